/*
 * Source of Locale values looked up by an integer index, together with an accessor for its
 * underlying source object.
 */
package unnamed;

import java.util.Locale;

public interface LocaleSource {
    Locale get(int index);
    Object getSource();
}
