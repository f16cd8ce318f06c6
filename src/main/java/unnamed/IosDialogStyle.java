/*
 * Supplies an iOS-look dialog style: the enter animation, the layout, button weight arrays, the
 * split line color and the background and button drawables, each picked by a light-or-dark flag.
 * The background and button background getters build a new anonymous object on every call, and
 * those objects make the same light or dark choice per button position. The corner radius is 15 dp
 * converted to pixels by dpToPx using the system display density.
 */
package unnamed;

import android.content.res.Resources;

public class IosDialogStyle extends DialogStyle {
    @Override
    public int getEnterAnim() {
        return AnimRes.anim_dialogx_ios_enter;
    }

    @Override
    public int[] getButtonWeights() {
        // A fresh array on each call, so a caller that modifies it does not change later results.
        return new int[]{2, 5, 3, 5, 1};
    }

    @Override
    public int[] getAltButtonWeights() {
        // Same five weights as getButtonWeights with the first and last entries swapped, so 2 and
        // 1 trade places.
        return new int[]{1, 5, 3, 5, 2};
    }

    @Override
    public int getLayoutRes(boolean light) {
        return light ? LayoutResources.layout_dialogx_ios : LayoutResources.layout_dialogx_ios_dark;
    }

    @Override
    public BackgroundStyle getBackgroundStyle() {
        return new BackgroundStyle() {
            @Override
            public int getBackgroundColor(boolean light) {
                return light ? ColorResources.dialogxIOSBkgLight : ColorResources.dialogxIOSBkgDark;
            }

            @Override
            public int getCornerRadius() {
                // Example: at density 2.0, 15 dp gives 30 + 0.5 = 30.5, which is truncated to 30
                // px.
                return dpToPx(15.0f);
            }

            @Override
            public boolean hasBlur() {
                return true;
            }
        };
    }

    @Override
    public ButtonBackgrounds getButtonBackgrounds() {
        return new ButtonBackgrounds() {
            @Override
            public int getLeftBackground(int over, boolean light) {
                // The over argument is ignored here and in getCenterBackground; only the right
                // button reads it.
                return light ? DrawableResources.button_dialogx_ios_left_light : DrawableResources.button_dialogx_ios_left_night;
            }

            @Override
            public int getRightBackground(int over, boolean light) {
                // An over value of exactly 1 selects the bottom drawable instead of the right one.
                // Any other value, including 0, gives the right drawable.
                return over == 1 ? (light ? DrawableResources.button_dialogx_ios_bottom_light : DrawableResources.button_dialogx_ios_bottom_night) : (light ? DrawableResources.button_dialogx_ios_right_light : DrawableResources.button_dialogx_ios_right_night);
            }

            @Override
            public int getCenterBackground(int over, boolean light) {
                return light ? DrawableResources.button_dialogx_ios_center_light : DrawableResources.button_dialogx_ios_center_night;
            }
        };
    }

    @Override
    public SingleButtonBackgrounds getSingleButtonBackgrounds() {
        return new SingleButtonBackgrounds() {
            @Override
            public int getSingleBackground(int over, boolean light) {
                // All three single-button methods ignore over, and the single and center
                // backgrounds resolve to the same drawables.
                return light ? DrawableResources.button_dialogx_ios_center_light : DrawableResources.button_dialogx_ios_center_night;
            }

            @Override
            public int getBottomBackground(int over, boolean light) {
                return light ? DrawableResources.button_dialogx_ios_bottom_light : DrawableResources.button_dialogx_ios_bottom_night;
            }

            @Override
            public int getCenterBackground(int over, boolean light) {
                return light ? DrawableResources.button_dialogx_ios_center_light : DrawableResources.button_dialogx_ios_center_night;
            }
        };
    }

    @Override
    public int getButtonStyle() {
        return 1;
    }

    @Override
    public int getSplitColor(boolean light) {
        return light ? ColorResources.dialogxIOSSplitLight : ColorResources.dialogxIOSSplitDark;
    }

    @Override
    public int getBackgroundType() {
        return 0;
    }

    public final int dpToPx(float dp) {
        // Density comes from Resources.getSystem() rather than from a context, so no context is
        // needed to convert.
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, 15 dp at density 2.75 is 41.25, plus 0.5 is 41.75, which casts to 41.
        return (int) (dp * density + 0.5f);
    }
}
