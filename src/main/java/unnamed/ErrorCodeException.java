package unnamed;

public class ErrorCodeException extends Throwable {
    private int errorCode = 0;

    public ErrorCodeException(int errorCode1){
        errorCode = errorCode1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return errorCode + "";
    }
}
