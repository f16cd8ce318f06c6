/*
 * ViewHolder that gets a DataBinding for its item view when it is constructed.
 */
package com.selsavex.library.adapter.base.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 默认的 ViewHolder 取到 [dataBinding] 即可进行数据绑定操作
 */
open class BaseDataBindingHolder<BD : ViewDataBinding>(view: View) :
    BaseViewHolder(view) {
    /**
     * Set once when the holder is built; the type is nullable, so callers must null-check it.
     */
    val dataBinding: BD? = DataBindingUtil.bind(view)
}
