package unnamed;

/**
 * Resource ids (R.layout) under the names the code takes them by; each field is the R constant of the same name.
 */
public final class Layouts {
    public static final int mtrl_calendar_day_of_week = R.layout.mtrl_calendar_day_of_week;
}
