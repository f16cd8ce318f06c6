/*
 * Abstract data-binding base holding a back ImageView and nine PermissionSettingItem views, all
 * fixed at construction, with the leading arguments passed on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.widget.PermissionSettingItem;

public abstract class PermissionSettingBinding extends ViewDataBinding {
  public final ImageView backIcon;

  public final PermissionSettingItem eighthPermission;

  public final PermissionSettingItem fifthPermission;

  public final PermissionSettingItem firstPermission;

  public final PermissionSettingItem fourthPermission;

  public final PermissionSettingItem ninthPermission;

  public final PermissionSettingItem secondPermission;

  public final PermissionSettingItem seventhPermission;

  public final PermissionSettingItem sixthPermission;

  public final PermissionSettingItem thirdPermission;

  /**
   * The nine items are taken in alphabetical order of their names, not numeric order: eighth,
   * fifth, first, fourth, ninth, second, seventh, sixth, third. They share one type, so the
   * compiler cannot catch a swapped pair, and callers must match this order exactly.
   */
  public PermissionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, PermissionSettingItem eighthPermission,
      PermissionSettingItem fifthPermission, PermissionSettingItem firstPermission,
      PermissionSettingItem fourthPermission, PermissionSettingItem ninthPermission,
      PermissionSettingItem secondPermission, PermissionSettingItem seventhPermission,
      PermissionSettingItem sixthPermission, PermissionSettingItem thirdPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.eighthPermission = eighthPermission;
    this.fifthPermission = fifthPermission;
    this.firstPermission = firstPermission;
    this.fourthPermission = fourthPermission;
    this.ninthPermission = ninthPermission;
    this.secondPermission = secondPermission;
    this.seventhPermission = seventhPermission;
    this.sixthPermission = sixthPermission;
    this.thirdPermission = thirdPermission;
  }
}
