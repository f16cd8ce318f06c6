/*
 * Forwards EditText edits to the cell's InputListener only when the trimmed text differs from the
 * last trimmed text seen. For example, going from "ab" to "ab " fires nothing.
 */
package com.selsavex.widget

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class EditCellTextWatcher(private var lastText:String?,
                          private val cell: EditCell): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        s?.let { editable ->
            editable.toString().trim().let {
                if(lastText != it){
                    EditCell.getInputListenerFrom(cell)?.afterTextChanged(editable)
                }
                lastText = it
                // Visibility uses the untrimmed text, so a lone space still shows the clear icon
                // while the field is focused.
                if(EditCell.getHasClearIconFrom(cell)){
                    EditCell.getRightClearIconFrom(cell).visibility =
                        if(editable.toString().isNotEmpty() and EditCell.getEditTextFrom(cell).isFocused) View.VISIBLE
                        else View.GONE
                }
            }
        }


    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
