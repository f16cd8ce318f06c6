/*
 * Data-binding holder for a screen with a title, a ViewPager2, three images and two radio-button
 * tabs, each exposed as a final field set once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MainTabsBinding extends ViewDataBinding {
    public final ImageView ivFirst;
    public final ImageView ivSecond;
    public final ImageView ivThird;
    public final RadioButton rbFirst;
    public final RadioButton rbSecond;
    public final TextView tvTitle;
    public final ViewPager2 viewPager;

    /**
     * The argument order differs from the field order. ivFirst takes the ImageView that comes
     * before the first TextView, and tvTitle takes textView2, the second TextView.
     */
    public MainTabsBinding(Object obj, View view, int i, ImageView imageView, TextView textView, ImageView imageView2, ImageView imageView3, RadioButton radioButton, RadioButton radioButton2, TextView textView2, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.ivFirst = imageView;
        this.ivSecond = imageView2;
        this.ivThird = imageView3;
        this.rbFirst = radioButton;
        this.rbSecond = radioButton2;
        this.tvTitle = textView2;
        this.viewPager = viewPager2;
    }
}
