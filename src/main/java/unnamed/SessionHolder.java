/*
 * Holds a session and a callback. release drops both references by setting them to null.
 */
package unnamed;

public final class SessionHolder {
    public Session session;
   public Format callback;

    public void release() {
        session = null;
       callback = null;

    }
}
