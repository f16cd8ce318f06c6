/*
 * A custom row view that inflates a permission item layout with title, description and state text.
 * It fills the title and description from XML attributes at creation, while the state text is set
 * only by callers through setState. The two shorter constructors chain to the three-argument one,
 * so every instance has its binding before any setter runs.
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

import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.LayoutItemPermissionSettBinding;

public class PermissionSettingItem extends FrameLayout {

    Context mContext;
    LayoutItemPermissionSettBinding mBinding;

    public PermissionSettingItem(@NonNull Context context) {
        this(context, null);
    }

    public PermissionSettingItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionSettingItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflated detached, then added as the single child of this frame.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_item_permission_sett, null, false);
        addView(mBinding.getRoot());
        // attrs is null when the one-argument constructor is used. A missing attribute yields a
        // null string, which leaves that TextView empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PermissionSettingItem);
        String title = typedArray.getString(R.styleable.PermissionSettingItem_title);
        setTitleText(title);
        String des=typedArray.getString(R.styleable.PermissionSettingItem_describe);
        setDesText(des);
        // Recycled once both strings are read; the array must not be used after this.
        typedArray.recycle();
    }




    public void setDesText(String des) {
        mBinding.tvDes.setText(des);
    }


    public void setState(String status) {
        mBinding.tvState.setText(status);
    }


    public void setTitleText(String title) {
        mBinding.tvTitle.setText(title);
    }

}
