package unnamed;

import android.os.Looper;

/**
 * Manages a set of {@link Session DRM sessions}.
 */
public interface SessionManager {

  /** A manager which does not support DRM. */
  SessionManager DISABLED = new SessionManager() {

    // Nothing to keep here: this manager never opens a working session.
    @Override
    public void attachPlayer(Looper looper, FormatList formatList) {
      // Do nothing
    }

    @Override
    public void prepare() {
      SessionManagerDefaults.prepare(this);
    }

    @Override
    public void release() {
      SessionManagerDefaults.release(this);
    }

    @Override
    public int getCryptoType(Format format) {
      // Any format carrying DRM init data reports type 1 and others 0, even though such formats
      // are only given a failed session.
      return format.drmInitData != null ? 1 : 0;
    }

    @Override
    public Session acquireSession(
        DrmEventListener.DrmEventDispatcher eventDispatcher, Format format) {
      // Formats that need DRM get a session that has already failed, with code 6001, rather than
      // null, so the error comes out through the session. Clear formats get null, meaning no
      // session is needed.
      return format.drmInitData != null
          ? new FailedSession(
              new Session.SessionException(
                  new MediaDrmKeyException(1),
                  6001))
          : null;
    }

    @Override
    public SessionReference preacquireSession(
        DrmEventListener.DrmEventDispatcher eventDispatcher, Format format) {
      // Pre-acquiring uses the shared default logic with no extra handling.
      return SessionManagerDefaults.preacquireSession(this, eventDispatcher, format);
    }
  };

  /**
   * A reference to a DRM session.
   */
  interface SessionReference {

    /**
     * A reference whose release does nothing.
     */
    SessionReference NOOP =
        () -> {};

    /**
     * Releases the referenced session.
     */
    void release();
  }

  /**
   * Attaches the playback looper and the {@link FormatList} to the manager.
   */
  void attachPlayer(Looper playbackLooper, FormatList formatList);

  /**
   * Prepares the manager.
   */
  void prepare();

  /**
   * Indicates the need to release resources associated with managed sessions.
   */
  void release();

  /**
   * Returns the crypto type for the given {@link Format}.
   */
  int getCryptoType(Format format);

  /**
   * Obtains a session for the given {@link Format}.
   *
   * @param eventDispatcher The dispatcher to be notified of events related to this session.
   * @param format The {@link Format} for which a DRM session is required.
   * @return The DRM session, or null if none is needed.
   */
  Session acquireSession(DrmEventListener.DrmEventDispatcher eventDispatcher, Format format);

  /**
   * Pre-acquires a session for the given {@link Format}.
   *
   * @param eventDispatcher The dispatcher to be notified of events related to this session.
   * @param format The {@link Format} for which a DRM session is required.
   * @return A reference to the pre-acquired session.
   */
  SessionReference preacquireSession(
      DrmEventListener.DrmEventDispatcher eventDispatcher, Format format);
}
