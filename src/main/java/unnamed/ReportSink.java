/*
 * A presenter bound to ReportView that offers entry points for reporting an error with a label,
 * and code with its source and target.
 */
package unnamed;

public class ReportSink<T> extends BasePresenter<ReportView> {
    public void reportError(String error, String label) {
    }

    public void report(String code, String sourceCode, String target) {
    }
}
