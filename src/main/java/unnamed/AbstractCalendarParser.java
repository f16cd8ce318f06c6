/*
 * Parses calendar strings through a delegate parser created in the constructor, and lets callers
 * configure that delegate with primary and secondary formats. configure fills any format left null
 * in the given config from createDefaults, which subclasses supply, then passes the config on; if
 * the delegate is not Configurable, nothing happens.
 */
package unnamed;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Base parser that delegates calendar parsing to a configurable parser.
 */
public abstract class AbstractCalendarParser extends BaseParser implements Configurable {
    public final CalendarParser delegate;

    public AbstractCalendarParser(final String tagName) {
        super(tagName);
        delegate = new DefaultCalendarParser();
    }

    public Calendar parseCalendar(final String s) throws ParseException {
        return this.delegate.parse(s);
    }

    public abstract ParserConfig createDefaults();

    @Override
    public void configure(final ParserConfig defaults) {
        if (this.delegate instanceof Configurable) {
            final ParserConfig calendarDefaults = this.createDefaults();
            // A null config hands the subclass defaults over unchanged; a non-null one is changed
            // in place, so the caller sees the filled-in formats afterward.
            if (defaults != null) {
                if (defaults.getPrimaryFormat() == null) {
                    defaults.setPrimaryFormat(calendarDefaults.getPrimaryFormat());
                }
                if (defaults.getSecondaryFormat() == null) {
                    defaults.setSecondaryFormat(calendarDefaults.getSecondaryFormat());
                }
                ((Configurable) this.delegate).configure(defaults);
            }
            else {
                ((Configurable) this.delegate).configure(calendarDefaults);
            }
        }
    }
}
