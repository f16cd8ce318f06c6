package unnamed;

/**
 * Marks the classes that carry a video stream for a player: the sessions with a device and the
 * manager that joins a session to its player.
 */
public interface VideoPlayer {
}
