/*
 * View callbacks for setting and getting a lock language, each with success data, plain failure,
 * or a thrown error.
 */
package unnamed;

public interface LockLangCallback extends BaseView {
    void setLockLangSuccess(String data);

    void setLockLangFail();

    void setLockLangThrowable(Throwable throwable);

    void getLockLangSuccess(String data);

    void getLockLangFail();

    void getLockLangThrowable(Throwable throwable);

}
