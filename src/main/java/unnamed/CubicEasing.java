/*
 * Cubic easing curves mapping time t of duration d to start b plus change c; at t = d/2
 * easeInCubic gives b + c/8, easeOutCubic b + 7c/8.
 */
package unnamed;

/**
 * 插值器
 */
public final class CubicEasing {
    //加速
    public static float easeInCubic(float t, float b, float c, float d) {
        return c * (t /= d) * t * t + b;
    }

    //减速
    public static float easeOutCubic(float t, float b, float c, float d) {
        return c * ((t = t / d - 1) * t * t + 1) + b;
    }


    //先加速后减速
    public static float easeInOutCubic(float t, float b, float c, float d) {
        if ((t /= d / 2) < 1)
            return c / 2 * t * t * t + b;
        return c / 2 * ((t -= 2) * t * t + 2) + b;
    }
}
