/*
 * View callback told whether a setting has changed.
 */
package unnamed;

public interface SettingChangeListener extends BaseView {
    void onSettingCallBack(boolean settingIsChanged);
}
