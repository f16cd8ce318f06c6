package unnamed;

/**
 * Base of the click handlers that pages hand to their layouts as a binding variable.
 */
public class BaseClickProxy {
}
