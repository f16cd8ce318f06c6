/*
 * Maps page names to activity classes and launches those pages through intents. Classes are
 * registered under their simple class name. Each start helper packs its arguments into a Bundle,
 * looks the class up by name and starts it from the given Context. An unregistered name gives a
 * null intent or a false return rather than an exception. One shared instance holds the map, so
 * pages must be registered before they are started, and clearRoutes empties the map for every
 * caller.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class ActivityRouter {

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static ActivityRouter sPageRouter;

    /**
     * Keys are simple class names set by register, so a second class with the same simple name
     * replaces the first.
     */
    private final HashMap<String, Class<?>> clsMap = new HashMap<>();


    public static ActivityRouter getInstance() {
        if (sPageRouter == null) {
            synchronized (ActivityRouter.class) {
                if (sPageRouter == null) {
                    sPageRouter = new ActivityRouter();
                }
            }
        }
        return sPageRouter;
    }

    public void clearRoutes() {
        clsMap.clear();
    }


    /**
     * Returns false without starting anything when name is not registered, and a null data bundle
     * adds no extras.
     */
    public boolean startActivity(@NonNull Context context, @NonNull String name, Bundle data) {
        Intent intent = createIntent(context, name);
        if (intent == null) {
            return false;
        }
        if (data != null) {
            intent.putExtras(data);
        }
        context.startActivity(intent);
        return true;
    }

    public boolean startActivity(@NonNull Context context, @NonNull String name) {
        return startActivity(context, name, null);
    }


    /**
     * Returns null for an unregistered name, so callers must check the result before using it.
     */
    public Intent createIntent(@NonNull Context context, @NonNull String name) {
        Class<?> page = clsMap.get(name);
        if (page == null) {
            return null;
        }
        return new Intent(context, page);
    }

    // Pages are looked up by their simple class name.
    public void register(Class<?> pageClass) {
        // For example, registering a class named LockRecordActivity makes it reachable under
        // "LockRecordActivity", the key the lock record helpers below use.
        clsMap.put(pageClass.getSimpleName(), pageClass);
    }


    public boolean startVideoAlbumList(@NonNull Context context, @NonNull String sn) {
        Bundle bundle = new Bundle();
        bundle.putString("wifiSn", sn);
        return startActivity(context, "VideoAlbumListActivity", bundle);
    }

    /**
     * Same as startLockRecordPage with back_to_main_page set to false.
     */
    public boolean startLockRecord(Context context, String wifiSn, int pushEventToRecordType) {
        return startLockRecordPage(context, wifiSn, pushEventToRecordType, false);
    }

    public boolean startLockRecordPage(Context context, String wifiSn, int pushEventToRecordType, boolean backToMainPage) {
        Bundle bundle = new Bundle();
        bundle.putString("wifiSn", wifiSn);
        bundle.putInt("push_event_to_record_type", pushEventToRecordType);
        bundle.putBoolean("back_to_main_page", backToMainPage);
        return startActivity(context, "LockRecordActivity", bundle);
    }

    /**
     * Builds the intent without starting it and sets no back_to_main_page extra, unlike
     * startLockRecordPage; returns null when the page is not registered.
     */
    public Intent buildLockRecordIntent(Context context, String wifiSn, int pushEventToRecordType) {
        Intent intent = createIntent(context, "LockRecordActivity");
        if (intent != null) {
            intent.putExtra("wifiSn", wifiSn);
            intent.putExtra("push_event_to_record_type", pushEventToRecordType);
        }
        return intent;
    }

    /**
     * Null when LockRecordActivity has not been registered.
     */
    public Class<?> getLockRecordClass() {
        return clsMap.get("LockRecordActivity");
    }


    public boolean startMainActivity(@NonNull Context context, Bundle bundle) {
        return startActivity(context, "MainActivity", bundle);
    }

    public boolean startRecordPlayback(Context context, String wifiSn, long startTime, long endTime, String previewImgUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("wifiSn", wifiSn);
        bundle.putLong("video_start_time", startTime);
        bundle.putLong("video_end_time", endTime);
        bundle.putString("video_preview_img_url", previewImgUrl);
        return startActivity(context, "RecordPlaybackActivity", bundle);
    }

    public boolean startVideoPlayback(Context context, String wifiSn, String previewImgUrl, String localUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("wifiSn", wifiSn);
        bundle.putString("video_preview_img_url", previewImgUrl);
        bundle.putString("video_local_url", localUrl);
        return startActivity(context, "VideoPlaybackActivity", bundle);
    }

}
