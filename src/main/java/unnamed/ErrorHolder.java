/*
 * Immutable holder for a single ErrorType value; the nested enum defines only one constant, ERROR.
 */
package unnamed;

public final class ErrorHolder {
    public final ErrorType error;

    public ErrorHolder(ErrorType error) {
        this.error = error;
    }

    public ErrorType getError() {
        return error;
    }

    public enum ErrorType {
        ERROR,
    }
}
