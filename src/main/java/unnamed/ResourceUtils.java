/*
 * Static helpers that read theme attribute values for widgets. Colors, drawables and text
 * appearances prefer a resource id resolved through CompatResources and fall back to the
 * TypedArray's own getter. Dimensions follow theme attribute references, and text sizes are
 * converted to pixels. Two further helpers compare the configured font scale against fixed
 * thresholds.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

public class ResourceUtils {

    /**
     * Tries a resource id first so that selector colors load through CompatResources. On API 15
     * and lower a plain color is wrapped, with -1 as the no-color marker. The array's own lookup
     * is the last resort.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        int resourceId;
        ColorStateList colorStateList;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (colorStateList = CompatResources.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        if (Build.VERSION.SDK_INT <= 15) {
            int color = typedArray.getColor(index, -1);
            if (color != -1) {
                return ColorStateList.valueOf(color);
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Same lookup order as getColorStateList, but it reads from a TypedArrayWrapper instead.
     */
    public static ColorStateList getTintColorStateList(Context context, TypedArrayWrapper typedArrayWrapper, int index) {
        int resourceId;
        ColorStateList colorStateList;
        if (typedArrayWrapper.hasValue(index) && (resourceId = typedArrayWrapper.getResourceId(index, 0)) != 0 && (colorStateList = CompatResources.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        if (Build.VERSION.SDK_INT <= 15) {
            int color = typedArrayWrapper.getColor(index, -1);
            if (color != -1) {
                return ColorStateList.valueOf(color);
            }
        }
        return typedArrayWrapper.getColorStateList(index);
    }

    public static int getComplexUnit(TypedValue typedValue) {
        // Before API 22 the unit is read from the low bits of data
        return Build.VERSION.SDK_INT >= 22 ? typedValue.getComplexUnit() : (typedValue.data >> 0) & 15;
    }

    public static int getDimensionPixelSize(Context context, TypedArray typedArray, int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        // An attribute reference is resolved against the current theme
        if (typedArray.getValue(index, typedValue) && typedValue.type == 2) {
            // The referenced attribute is read from a one-element array obtained from the theme,
            // and that array is recycled before returning.
            TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            int dimensionPixelSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(0, defaultValue);
            typedArrayObtainStyledAttributes.recycle();
            return dimensionPixelSize;
        }
        return typedArray.getDimensionPixelSize(index, defaultValue);
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        int resourceId;
        Drawable drawable;
        // A missing value or resource id 0 skips CompatResources and falls back to
        // typedArray.getDrawable.
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (drawable = CompatResources.getDrawable(context, resourceId)) != null) {
            return drawable;
        }
        return typedArray.getDrawable(index);
    }

    // Returns the index itself when it holds a value, otherwise the fallback index
    public static int getValueOrDefault(TypedArray typedArray, int index, int fallbackIndex) {
        return typedArray.hasValue(index) ? index : fallbackIndex;
    }

    public static TextAppearanceHolder createTextAppearance(Context context, TypedArray typedArray, int index) {
        int resourceId;
        // Returns null when the index has no value or no resource id, so callers must check the
        // result before using the holder.
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            return new TextAppearanceHolder(context, resourceId);
        }
        return null;
    }

    public static int getTextSizePixels(Context context, int textAppearanceResId, int defaultSize) {
        // Resource id 0 means no text appearance, so the default is returned without reading
        // resources; a missing textSize also yields the default.
        if (textAppearanceResId == 0) {
            return defaultSize;
        }
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(textAppearanceResId, TextAppearanceAttrs.TextAppearance);
        TypedValue typedValue = new TypedValue();
        boolean value = typedArrayObtainStyledAttributes.getValue(TextAppearanceAttrs.TextAppearance_android_textSize, typedValue);
        typedArrayObtainStyledAttributes.recycle();
        if (!value) {
            return defaultSize;
        }
        // Sizes in sp are scaled by density only, ignoring the font scale
        if (getComplexUnit(typedValue) == 2) {
            // Example: 14sp at density 2.0 gives round(14 × 2.0) = 28 px even when the user font
            // scale is 1.3; other units go through complexToDimensionPixelSize.
            return Math.round(TypedValue.complexToFloat(typedValue.data) * context.getResources().getDisplayMetrics().density);
        }
        return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
    }

    /**
     * A font scale of 1.5 makes isFontScaleLarge true and isFontScaleLarger false; both thresholds
     * are inclusive.
     */
    public static boolean isFontScaleLarge(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static boolean isFontScaleLarger(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }
}
