package unnamed;

import com.p2p.pppp_api.st_PPCS_Session;

/** A session handle with the state PPCS_Check reported for it. */
public class SessionCheck {
    public final int sessionId;
    public final st_PPCS_Session session;

    public SessionCheck(int sessionId, st_PPCS_Session session) {
        this.sessionId = sessionId;
        this.session = session;
    }

    @Override
    public String toString() {
        return "session=" + sessionId + ", " + session;
    }
}
