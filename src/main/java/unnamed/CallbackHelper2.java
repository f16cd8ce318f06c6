/*
 * Passes a source's option to a builder by calling setOption.
 */
package unnamed;

public final class CallbackHelper2 {

  public static void dispatch(OptionSource target, OptionTarget.Builder listener) {
    listener.setOption(target.getOption());
  }
}
