package unnamed;

/**
 * Names of the GattOperation action codes, for logs.
 */
public class ActionNames {
    public static String nameOf(int action) {
        switch (action) {
            case 1:
                return "read";
            case 2:
                return "write";
            case 3:
                return "enableIndicate";
            case 4:
                return "requestMtu";
            case 5:
                return "readRssi";
            case 6:
                return "enableNotify";
            case 7:
                return "disableNotify";
            default:
                return String.valueOf(action);
        }
    }

    public static String getName(int action) {
        return nameOf(action);
    }
}
