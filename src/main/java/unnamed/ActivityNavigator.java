/*
 * Keeps one shared registry of activity classes, keyed by simple class name, and launches them by
 * name through Android intents. A class has to be passed to register before any start or create
 * call names it; otherwise the lookup fails and callers get null or false. The typed helpers pack
 * extras into a Bundle and go through startActivity, which builds its intent with createIntent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

public class ActivityNavigator {
  public static ActivityNavigator instance;
    /**
     * Keys come from getSimpleName, so two classes with the same simple name in different packages
     * collide and the later register call replaces the earlier one.
     */
    public final HashMap<String, Class<?>> activityClasses = new HashMap<>();

    /**
     * Creates the navigator on first use; the second null check inside the lock stops two racing
     * threads from each building one.
     */
    public static ActivityNavigator getInstance() {
        if (instance == null) {
            synchronized (ActivityNavigator.class) {
                if (instance == null) {
                    instance = new ActivityNavigator();
                }
            }
        }
        return instance;
    }

    public void register(Class<?> activityClass) {
        activityClasses.put(activityClass.getSimpleName(), activityClass);
    }

    public Intent createIntent(Context context, String activityName) {
        Class<?> activityClass = activityClasses.get(activityName);
        // An unregistered name gives null rather than an exception, so callers must check the
        // result.
        if (activityClass == null) {
            return null;
        }
        return new Intent(context, activityClass);
    }

    public boolean startActivity(Context context, String activityName, Bundle bundle) {
        Intent intent = createIntent(context, activityName);
        if (intent == null) {
            return false;
        }
        // A null bundle launches the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A true result only means the intent was handed to Context.startActivity.
        context.startActivity(intent);
        return true;
    }

    public boolean startMainActivity(Context context, Bundle bundle) {
        return startActivity(context, "MainActivity", bundle);
    }

    public boolean startVideoAlbumList(Context context, String wifiSn) {
        Bundle bundle = new Bundle();
        bundle.putString("wifiSn", wifiSn);
        return startActivity(context, "VideoAlbumListActivity", bundle);
    }

    public boolean startLockRecord(Context context, String wifiSn, int cameraType) {
        // Same as startLockRecordWithBack with back_to_main_page set to false.
        return startLockRecordWithBack(context, wifiSn, cameraType, false);
    }

    public boolean startLockRecordWithBack(Context context, String wifiSn, int cameraType, boolean backToMainPage) {
        Bundle bundle = new Bundle();
        bundle.putString("wifiSn", wifiSn);
        bundle.putInt("push_event_to_record_type", cameraType);
        bundle.putBoolean("back_to_main_page", backToMainPage);
        return startActivity(context, "LockRecordActivity", bundle);
    }

    /**
     * Adds only wifiSn and the record type, with no back_to_main_page extra, and returns null when
     * LockRecordActivity is not registered.
     */
    public Intent createLockRecordIntent(Context context, String wifiSn, int cameraType) {
        Intent intent = createIntent(context, "LockRecordActivity");
        if (intent != null) {
            intent.putExtra("wifiSn", wifiSn);
            intent.putExtra("push_event_to_record_type", cameraType);
        }
        return intent;
    }

    public boolean startPlayback(Context context, String wifiSn, long videoStartTime, long videoEndTimeSec, String videoPreviewImgUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("wifiSn", wifiSn);
        bundle.putLong("video_start_time", videoStartTime);
        bundle.putLong("video_end_time", videoEndTimeSec);
        bundle.putString("video_preview_img_url", videoPreviewImgUrl);
        return startActivity(context, "RecordPlaybackActivity", bundle);
    }

    /**
     * Null when LockRecordActivity has not been registered.
     */
    public Class<?> getLockRecordActivity() {
        return activityClasses.get("LockRecordActivity");
    }

}
