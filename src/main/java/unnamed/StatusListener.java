/*
 * Callbacks for setting and reading two statuses, AM and arm-locked. Each operation reports
 * success, a failure, or a thrown error, and the reads also deliver an integer status.
 */
package unnamed;

public interface StatusListener extends BaseView {
    void setAMSuccess();

    void setAMFail();

    void setAMThrowable(Throwable throwable);

    void setArmLockedSuccess();

    void setArmLockedFail();

    void setArmLockedThrowable(Throwable throwable);

    void getAMSuccess(int status);

    void getAMFail();

    void getAMThrowable(Throwable throwable);

    void getArmLockedSuccess(int status);

    void getArmLockedFail();

    void getArmLockedThrowable(Throwable throwable);
}
