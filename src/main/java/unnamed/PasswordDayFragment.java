package unnamed;

/**
 * Tab of the old Bluetooth lock's add-password page for a password for one day: the custom tab's
 * password from start to end, with the 24 hours from the moment it is sent.
 */
public class PasswordDayFragment extends PasswordCustomFragment {

    public static PasswordDayFragment newInstance() {
        return new PasswordDayFragment();
    }

    @Override
    public int layout() {
        return R.layout.fragment_password_day;
    }

    @Override
    public int validity() {
        return 2;
    }

    @Override
    public void beforeSend() {
        long now = System.currentTimeMillis();
        setWindow(now, now + 24 * 60 * 60 * 1000L);
    }
}
