/*
 * View callback that receives a single boolean status through onSettingCallBack.
 */
package unnamed;

public interface SettingCallback2 extends BaseView {
  void onSettingCallBack(boolean status);
}
