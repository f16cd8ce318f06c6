/*
 * Adapts PermissionTipsUtil's callback to an IntelligentDistanceFragment. A grant calls
 * showConnecting on the fragment; the other three callbacks pass this instance to
 * PermissionCallbackDefaults.
 */
package unnamed;

import com.selsavex.lock.utils.PermissionTipsUtil;

public final class PermissionCallback implements PermissionTipsUtil.PermissionCallback {
  public final IntelligentDistanceFragment fragment;

  public PermissionCallback(IntelligentDistanceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onGranted() {
    this.fragment.showConnecting();
  }

  @Override
  public void onConfirmed() {
    PermissionCallbackDefaults.onConfirmed(this);
  }

  @Override
  public void onSettingsOpened() {
    PermissionCallbackDefaults.onSettingsOpened(this);
  }

  @Override
  public void cancel() {
    PermissionCallbackDefaults.cancel(this);
  }
}
