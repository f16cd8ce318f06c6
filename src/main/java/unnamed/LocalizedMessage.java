/*
 * Thin subclass of MessageBase that forwards its constructors and adds locale-only formatting.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public class LocalizedMessage extends MessageBase
{

    public LocalizedMessage(String messageKey, String bundle)
    {
        super(messageKey, bundle);
    }

    public LocalizedMessage(String messageKey, String bundle, String message)
            throws NullPointerException, UnsupportedEncodingException
    {
        super(messageKey, bundle, message);
    }

    public LocalizedMessage(String messageKey, String bundle, String message, Object[] arguments)
            throws NullPointerException, UnsupportedEncodingException
    {
        super(messageKey, bundle, message, arguments);
    }

    public String formatForLocale(Locale locale)
    {
        // Delegates to the inherited formatEntry with only the locale given; the other two
        // arguments are null.
        return formatEntry(null, locale, null);
    }

}
