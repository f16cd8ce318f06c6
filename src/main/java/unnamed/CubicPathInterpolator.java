/*
 * Turns a path, by default a cubic curve from (0,0) to (1,1), into an animation interpolator. The
 * constructor samples the path at evenly spaced arc lengths into parallel x and y arrays.
 * getInterpolation binary-searches the x samples for the pair that brackets the input and linearly
 * interpolates y between them.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

public class CubicPathInterpolator implements Interpolator {

    private static final float SAMPLE_PRECISION = 0.002f;

    public final float[] mXValues; // 横坐标
    public final float[] mYValues; // 纵坐标

    public CubicPathInterpolator(float startControlX, float startControlY, float endControlX,
                          float endControlY) {
        this(createCubicPath(startControlX, startControlY, endControlX, endControlY));
    }

    public CubicPathInterpolator(Path path) {
        PathMeasure pathMeasure = new PathMeasure(path, false); // 创建一个PathMeasure对象,测量路径
        float length = pathMeasure.getLength(); // 得到路径的长度
        // About one sample per 0.002 of path length, plus one so that both endpoints are sampled.
        int numSamples = (int) (length / SAMPLE_PRECISION) + 1; // 按样本精度0.002f计算样本数
        mXValues = new float[numSamples]; // 横坐标数组，长度为样本数
        mYValues = new float[numSamples]; // 纵坐标数组，长度为样本数

        float[] position = new float[2];
        for (int i = 0; i < numSamples; ++i) {
            // Spacing is by distance along the path, not by x, so steep parts of the curve get
            // fewer distinct x values than flat ones.
            float distance = (i * length) / (numSamples - 1);
            pathMeasure.getPosTan(distance, position, null);
            mXValues[i] = position[0];
            mYValues[i] = position[1];
        }
    }

    public static Path createCubicPath(float startControlX, float startControlY, float endControlX,
                                       float endControlY) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(startControlX, startControlY, endControlX, endControlY, 1f, 1f);
        return path;
    }

    @Override
    public float getInterpolation(float input) {
        // Inputs outside (0,1) are clamped to 0 and 1 without consulting the samples.
        if (input <= 0) {
            return 0;
        } else if (input >= 1) {
            return 1;
        }

        int startIndex = 0;
        int endIndex = mXValues.length - 1;

        // Narrows to two adjacent samples with x[start] <= input < x[end]; the bracket holds only
        // where x increases along the path.
        while (endIndex - startIndex > 1) {
            int midIndex = (startIndex + endIndex) / 2;
            if (input < mXValues[midIndex]) {
                endIndex = midIndex;
            } else {
                startIndex = midIndex;
            }
        }

        float xRange = mXValues[endIndex] - mXValues[startIndex];
        // Two samples with equal x would divide by zero, so the lower sample's y is returned.
        if (xRange == 0) {
            return mYValues[startIndex];
        }

        float tInRange = input - mXValues[startIndex];
        float fraction = tInRange / xRange;

        float startY = mYValues[startIndex];
        float endY = mYValues[endIndex];
        // For example, x samples 0.4 and 0.5 with y values 0.2 and 0.3 and input 0.42 give
        // fraction 0.2 and result 0.22.
        return startY + (fraction * (endY - startY));
    }
}
