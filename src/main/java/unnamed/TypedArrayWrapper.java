/*
 * Reads styled attribute values from a TypedArray that the wrapper holds for its whole lifetime.
 * Most getters pass straight through to the array. Color state lists, drawables and fonts go
 * through DrawableUtils, DrawableManager and DrawableResources3 whenever the attribute holds a
 * resource id. The static factories get the array from a Context and keep that Context, which the
 * resolving getters need. Callers read values by attribute index and must call recycle when done,
 * after which the array may not be read.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Wraps a {@link TypedArray} and resolves colors, drawables and fonts through
 * the app's resource helpers.
 */
public class TypedArrayWrapper {

    /**
     * Owned by this wrapper: recycle() hands it back to the framework, so neither this field nor
     * getWrappedTypedArray's result may be read afterwards.
     */
    public final TypedArray typedArray;
    public final Context context;
    /**
     * Created lazily by getFont and reused on later calls, so a wrapper allocates at most one
     * TypedValue for font lookups.
     */
    public TypedValue tmpValue;

    public TypedArrayWrapper(Context context, TypedArray a) {
        this.context = context;
        this.typedArray = a;
    }

    /**
     * Each factory returns a new wrapper whose array the caller must release through recycle.
     */
    public static TypedArrayWrapper obtainStyledAttributes(Context context, int resid, int[] attrs) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(resid, attrs));
    }

    public static TypedArrayWrapper obtainStyledAttributesFromSet(Context context,
                                                                  AttributeSet set, int[] attrs) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(set, attrs));
    }

    /**
     * defStyleAttr and defStyleRes supply fallback values for attributes missing from the set, as
     * in Context.obtainStyledAttributes.
     */
    public static TypedArrayWrapper obtainStyledAttributesWithDefaults(Context context,
                                                                       AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(set, attrs,
                defStyleAttr, defStyleRes));
    }

    public boolean getBoolean(int index, boolean defValue) {
        return typedArray.getBoolean(index, defValue);
    }

    public int getColor(int index, int defValue) {
        return typedArray.getColor(index, defValue);
    }

    /**
     * Prefers DrawableUtils when the attribute references a resource. A literal color such as
     * #FF0000 has no resource id, so getResourceId gives 0 and the method drops to the TypedArray.
     * The TypedArray is also used when DrawableUtils returns null.
     */
    public ColorStateList getColorStateList(int index) {
        if (typedArray.hasValue(index)) {
            final int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                final ColorStateList value = DrawableUtils.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    public float getDimension(int index, float defValue) {
        return typedArray.getDimension(index,defValue);
    }

    public int getDimensionPixelOffset(int index, int defValue) {
        return typedArray.getDimensionPixelOffset(index, defValue);
    }

    public int getDimensionPixelSize(int index, int defValue) {
        return typedArray.getDimensionPixelSize(index, defValue);
    }

    /**
     * Unlike getColorStateList, a non-zero resource id returns DrawableUtils' result as it is,
     * even when that result is null. Only attributes without a resource reference reach the
     * TypedArray.
     */
    public Drawable getDrawable(int index) {
        if (typedArray.hasValue(index)) {
            final int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return DrawableUtils.getDrawable(context, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Returns the drawable for the attribute through the drawable manager,
     * or null if the attribute holds no resource.
     *
     * @param index Index of attribute to retrieve.
     */
    public Drawable getDrawableIfKnown(int index) {
        // Never falls back to the TypedArray: an absent attribute and a literal value without a
        // resource id both yield null.
        if (typedArray.hasValue(index)) {
            final int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return DrawableManager.get().getDrawable(context, resourceId,
                        true);
            }
        }
        return null;
    }

    public float getFloat(int index, float defValue) {
        return typedArray.getFloat(index, defValue);
    }

    public Typeface getFont(int index, int style,
                            DrawableResources3.FontResultReceiver res) {
        // Id 0 means the attribute is absent or not a resource reference, so no font lookup is
        // attempted and null is returned.
        final int id = typedArray.getResourceId(index, 0);
        if (id == 0) {
            return null;
        }
        if (tmpValue == null) {
            tmpValue = new TypedValue();
        }
        return DrawableResources3.getFont(context, id,
                tmpValue, style, res);
    }

    public int getInt(int index, int defValue) {
        return typedArray.getInt(index, defValue);
    }

    public int getInteger(int index, int defValue) {
        return typedArray.getInteger(index, defValue);
    }

    public int getLayoutDimension(int index, int defValue) {
        return typedArray.getLayoutDimension(index, defValue);
    }

    public int getResourceId(int index, int defValue) {
        return typedArray.getResourceId(index, defValue);
    }

    public String getString(int index) {
        return typedArray.getString(index);
    }

    public CharSequence getText(int index) {
        return typedArray.getText(index);
    }

    public CharSequence[] getTextArray(int index) {
        return typedArray.getTextArray(index);
    }

    /**
     * Returns the same array this wrapper reads, so recycling it directly also invalidates the
     * wrapper.
     */
    public TypedArray getWrappedTypedArray() {
        return typedArray;
    }

    public boolean hasValue(int index) {
        return typedArray.hasValue(index);
    }

    public void recycle() {
        typedArray.recycle();
    }
}
