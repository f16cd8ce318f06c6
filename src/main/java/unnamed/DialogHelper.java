package unnamed;

/**
 * {@link DialogHelper3} under the name the older screens use.
 */
public class DialogHelper extends DialogHelper3 {
    private static final DialogHelper INSTANCE = new DialogHelper();

    public static DialogHelper getInstance() {
        return INSTANCE;
    }
}
