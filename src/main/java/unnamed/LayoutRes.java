package unnamed;

/**
 * Resource ids (R.layout) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class LayoutRes {
    public static final int activity_bluetooth_lock_device_information = R.layout.activity_bluetooth_lock_device_information;
}
