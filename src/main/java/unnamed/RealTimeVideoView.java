package unnamed;

/** The live-video page of a video lock's camera module. */
public interface RealTimeVideoView extends ActionCallback2 {
}
