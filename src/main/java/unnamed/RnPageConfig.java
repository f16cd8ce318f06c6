package unnamed;

/** Settings of the React Native pages: the activity class that hosts a page opened by route. */
public class RnPageConfig {
    public static Class<?> reactNativeJSActivity;
}
