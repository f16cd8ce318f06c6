/*
 * Queries MediaDatabase for one device id and passes each result to e.get(), only when d() returns
 * true. checkMedia reads a boolean on the calling thread; loadMedia subscribes to a list through
 * ioMainTransformer and hands the subscription to b.b.
 */
package unnamed;

import android.content.Context;

import com.selsavex.lock.utils.db.MediaItem;

import java.util.ArrayList;

public class MediaPresenter<T> extends BasePresenter2<MediaView> {
    public MediaDatabase mediaDatabase;

    public void checkMedia(String deviceId, Context context) {
        mediaDatabase = MediaDatabase.e(context);
        // Unlike loadMedia, this query runs directly on the caller's thread.
        boolean hasMedia = mediaDatabase.c(deviceId);
        if (d()) {
            e.get().o2(hasMedia);
        }
    }

    public void loadMedia(String deviceId, Context context) {
        mediaDatabase = MediaDatabase.e(context);
        Checkable2 disposable = mediaDatabase.a(deviceId)
                .j(RxSchedulers.ioMainTransformer())
                .U(new Consumer<ArrayList<MediaItem>>() {
                    @Override
                    public void accept(ArrayList<MediaItem> mediaItems) throws Exception {
                        if (d()) {
                            e.get().X6(mediaItems);
                        }
                    }
                });
        b.b(disposable);
    }
}
