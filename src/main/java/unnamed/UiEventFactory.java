package unnamed;

/**
 * A user action on the live or door-call screen handed to its view model; eventType 2 is
 * "the call was answered".
 */
public class UiEventFactory {
    public final int eventType;

    public UiEventFactory(int eventType) {
        this.eventType = eventType;
    }

    public static UiEventFactory createAnswerEvent() {
        return new UiEventFactory(2);
    }

    public static UiEventFactory createEvent() {
        return createAnswerEvent();
    }
}
