package unnamed;

import android.view.SurfaceView;

/**
 * Live video from the camera module of the lock that the settings pages connected to last: the
 * module's video is drawn on the page's surface once the connection is up.
 */
public class RealTimeVideoPresenter<T extends RealTimeVideoView> extends BasePresenter2<T> {

    public void startVideo(SurfaceView surfaceView) {
        XmDelegate.getInstance().setSurfaceView2(surfaceView);
        DeviceManager.getInstance().setConnectListener(new DeviceManager.DeviceCallback() {
            @Override
            public void onConnected() {
                XmDelegate.getInstance().startVideo();
                XmDelegate.getInstance().startAudio();
                XmDelegate.getInstance().play2();
            }
        });
        DeviceManager.getInstance().reconnect(3);
    }

    public void stopVideo() {
        XmDelegate.getInstance().stopVideo();
        XmDelegate.getInstance().stopAudio();
        DeviceManager.getInstance().release();
    }
}
