/*
 * Data-binding base for a layout holding three TabMenu tabs and a ViewPager2, plus a MainViewModel
 * variable. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and keeps the view references.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selsavex.lock.viewModel.MainViewModel;
import com.selsavex.lock.widget.TabMenu;

public abstract class MainViewBinding extends ViewDataBinding {
  /**
   * Not set by the constructor, so it stays null until assigned.
   */
  public MainViewModel viewModel;

  public final TabMenu tabFirst;

  public final TabMenu tabSecond;

  public final TabMenu tabThird;

  public final ViewPager2 viewPager;

  public MainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabMenu tabFirst, TabMenu tabSecond, TabMenu tabThird, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabFirst = tabFirst;
    this.tabSecond = tabSecond;
    this.tabThird = tabThird;
    this.viewPager = viewPager;
  }
}
