/*
 * Validator whose check takes a String and reports whether it passes.
 */
package unnamed;

public interface StringValidator extends Validator {
    boolean validate(String input);
}
