/*
 * Binds one AreaBean to a row of three text views and an image view. setItem stores the bean, sets
 * dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead. executeBindings later
 * takes and clears the bits, reads the bean's fields, and writes all four views whenever either
 * bit was set. Every read or write of mDirtyFlags happens inside synchronized(this), so setters on
 * one thread and the binding pass on another share the flags under one lock.
 */
package com.selsavex.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SelectAreaItemBindingImpl extends SelectAreaItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public SelectAreaItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for five views, indices 0 to 4, with no included layouts and
        // no id-only views; the resulting array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectAreaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once it has been picked up from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setItem is never
        // called; with no item the text becomes the concatenated "null" forms described below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone means "rebind all", and the 0x3 mask in
                // executeBindings catches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, item change or full invalidate, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the same id setItem reports through notifyPropertyChanged; any other id returns
        // false so the caller knows this binding has no such variable. A value of the wrong type
        // fails the cast with ClassCastException.
        if (41 == variableId) {
            setItem((com.selsavex.lock.bean.AreaBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selsavex.lock.bean.AreaBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs so a pending full invalidate (0x2) is kept alongside the item bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the item change before the rebind is scheduled.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean item_Selected = false;
        java.lang.String item_UIShowNationCityCode = null;
        java.lang.String item_LanguageDesc = null;
        java.lang.String languageDescInParentheses = null;
        com.selsavex.lock.bean.AreaBean item = mItem;
        java.lang.String areaCodeAndUTCOffset = null;
        java.lang.String item_UTCOffsetForZoneId = null;
        java.lang.String item_AreaCode = null;

        // 0x3 covers both the item bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null, yet the concatenations below still
                // run: the second view gets "(null)" and the third "null\nnull". For a bean with
                // languageDesc "English", areaCode "+1" and offset "UTC-05:00", the results are
                // "(English)" and "+1\nUTC-05:00", the newline splitting the third view into two
                // lines.
                if (item != null) {
                    // read item.UIShowNationCityCode
                    item_UIShowNationCityCode = item.getUIShowNationCityCode();
                    // read item.languageDesc
                    item_LanguageDesc = item.getLanguageDesc();
                    // read item.isSelected
                    item_Selected = item.isSelected();
                    // read item.UTC_offsetForZoneId
                    item_UTCOffsetForZoneId = item.getUTCOffsetForZoneId();
                    // read item.areaCode
                    item_AreaCode = item.getAreaCode();
                }


                // read ((("(") + (item.languageDesc))) + (")")
                languageDescInParentheses = ((("(") + (item_LanguageDesc))) + (")");
                // read (((item.areaCode) + ("\n"))) + (item.UTC_offsetForZoneId)
                areaCodeAndUTCOffset = (((item_AreaCode) + ("\n"))) + (item_UTCOffsetForZoneId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item_UIShowNationCityCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, languageDescInParentheses);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, areaCodeAndUTCOffset);
            // setSelected only toggles the image view's selected state; it stays false when the
            // item is null.
            this.mboundView4.setSelected(item_Selected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
