package unnamed;

/**
 * Adds a weekly-period password to an old Bluetooth lock: the password on the lock, then its week
 * plan (days and hours) and its user type, then the password in the cloud.
 */
public class MvpPresenter<T extends PasswordPeriodView> extends BlePresenter<T> {

    public void addCyclePassword(String password, String name, int startHour, int startMinute, int endHour, int endMinute, int[] dayMask) {
        if (isSafe()) {
            mViewRef.get().onAddPasswordFailed(noOldProtocol());
            mViewRef.get().onEndSetting();
        }
    }
}
