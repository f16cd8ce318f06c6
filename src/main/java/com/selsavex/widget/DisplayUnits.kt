/*
 * Converts dp and sp sizes to pixels through TypedValue.applyDimension, using the display metrics
 * of a Context's resources or of a View's context.
 */
package com.selsavex.widget

import android.content.Context
import android.util.TypedValue
import android.view.View

/**
 * 单位转换工具类
 */
class DisplayUnits {
    companion object {
        /**
         * dp转px
         *
         * @param context 上下文
         * @param value dp值
         * @return px值
         */
        fun dpToPx(context: Context, value: Float): Float {
            // applyDimension multiplies by the screen density, so 16 dp at density 2.0 gives 32
            // px; the result is a float and is not rounded.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                context.getResources().displayMetrics
            );
        }

        /**
         * Same result as dpToPx, with the metrics read through the view's context.
         */
        fun dpToPxForView(view: View, value: Float): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                view.getContext().getResources().displayMetrics
            )
        }

        /**
         * sp转px
         *
         * @param context 上下文
         * @param value sp值
         * @return px值
         */
        fun spToPx(context: Context, value: Float): Float {
            // For sp the factor also follows the user's font size setting, so 16 sp can be larger
            // than 16 dp on the same screen.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                value,
                context.getResources().displayMetrics
            );
        }

        fun spToPxForView(view: View, value: Float): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                value,
                view.getContext().getResources().displayMetrics
            )
        }
    }
}
