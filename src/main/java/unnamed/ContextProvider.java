/*
 * Supplies an Android Context, a CountryCode from getNavigator, strings looked up by name, and a
 * tag.
 */
package unnamed;

import android.content.Context;

public interface ContextProvider {
    Context getContext();

    CountryCode getNavigator();

    String getString(String name);

    String getTag();
}
