/*
 * Throwable that stores a caller-given code string and shows it after a fixed label in toString.
 */
package unnamed;

/**
 * Throwable carrying an error code.
 */
public class ErrorCodeException2 extends Throwable {

    private String errorCode = "-1";

    public ErrorCodeException2(String errorCodeAndType) {
        this.errorCode = errorCodeAndType;
    }

    @Override
    public String toString() {
        return "错误码是   " + errorCode;
    }
}
