/*
 * View callback reporting whether a setting is new.
 */
package unnamed;

public interface SettingCallback extends BaseView {
    void onSettingCallBack(boolean isNewSetting);
}
