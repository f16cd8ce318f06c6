/*
 * The same permission row as PermissionSettingItem, but bound to a separate V6 item layout. Title
 * and description come from XML attributes, and the state text is left for setState. Every
 * constructor chains to the three-argument one, which builds the binding that all setters use.
 */
package com.selsavex.lock.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selsavex.lock.R;
import com.selsavex.lock.databinding.LayoutItemPermissionSettV6Binding;

public class PermissionSettingItemV6 extends FrameLayout {

    Context mContext;
    LayoutItemPermissionSettV6Binding mBinding;

    public PermissionSettingItemV6(@NonNull Context context) {
        this(context, null);
    }

    public PermissionSettingItemV6(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionSettingItemV6(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // This class takes its layout and styleable from com.selsavex.lock, not from
        // com.selsavex.lock2 like PermissionSettingItem.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_item_permission_sett_v6, null, false);
        addView(mBinding.getRoot());
        // Uses the PermissionSettingItem styleable, so the same XML attributes apply to this view.
        // The raw indices read below must match the positions in that styleable array, and they
        // need updating if it gains or reorders attributes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PermissionSettingItem);
        // styleable indices: 1 = title, 0 = description
        String title = typedArray.getString(1);
        setTitleText(title);
        String des=typedArray.getString(0);
        setDesText(des);
        // Recycled after both reads. When a short constructor passes a null attribute set, both
        // strings are null and the views show empty text.
        typedArray.recycle();
    }




    public void setDesText(String des) {
        mBinding.tvDes.setText(des);
    }


    public void setState(String status) {
        // Only callers set the state text; the constructor leaves it as the layout defines it.
        mBinding.tvState.setText(status);
    }


    public void setTitleText(String title) {
        mBinding.tvTitle.setText(title);
    }

}
