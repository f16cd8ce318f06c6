/*
 * Declares operations on b11 requests plus b and getRoot, and a nested enum of request states. In
 * that enum SUCCESS and FAILED count as complete, while RUNNING, PAUSED and CLEARED do not.
 */
package unnamed;

public interface c11 {

    void a(b11 request);

    boolean b();

    boolean c(b11 request);

    boolean e(b11 request);

    void g(b11 request);

    c11 getRoot();

    boolean i(b11 request);

    /**
     * 表示请求当前所处的状态。
     */
    enum a {
        RUNNING(false),
        PAUSED(false),
        CLEARED(false),
        SUCCESS(true),
        FAILED(true);

        private final boolean isComplete;

        a(boolean isComplete) {
            this.isComplete = isComplete;
        }

        public boolean a() {
            return isComplete;
        }
    }
}
