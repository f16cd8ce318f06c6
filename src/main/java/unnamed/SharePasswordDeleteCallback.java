/*
 * View callbacks for deleting a shared password: success with data, failure, or thrown error.
 */
package unnamed;

public interface SharePasswordDeleteCallback extends BaseView {
    void shareDeletePasswordSuccess(String data);

    void shareDeletePasswordFail();

    void shareDeletePasswordThrowable(Throwable throwable);

}
