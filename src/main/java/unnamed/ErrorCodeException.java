/*
 * Checked throwable carrying an integer error code, whose string form is the code alone.
 */
package unnamed;

public class ErrorCodeException extends Throwable {
    private int errorCode = 0;

    public ErrorCodeException(int errorCode){
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return errorCode + "";
    }
}
