/*
 * Turns a doorbell push into the Intent for the screen to open. The screen is chosen from the
 * function-set string stored for the push's serial and from the lock's power-save setting.
 * createDoorbellIntent does all the routing, and createDoorbellIntentFromIds wraps bare values in
 * a DoorbellingResult and delegates to it. Branches that take a new Intent from ActivityRouter
 * drop the extras set at the start and put back only some of them.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.wifilock.videolock.WifiVideoLockCallingActivity;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.DoorbellingResult;

public class DoorbellIntentFactory {
    public static Intent createDoorbellIntent(Context context, DoorbellingResult doorbellPushBean, boolean is) {
        boolean powerSave;
        Intent doorbellIntent;
        Class cls;
        String wifiSN = doorbellPushBean.getWfId();
        String functionEx = WifiLockInfoHelper.getInstance().getFunctionSet3(wifiSN);
        doorbellIntent = new Intent();
        doorbellIntent.putExtra("video_preview_img_url", doorbellPushBean.getThumbUrl());
        doorbellIntent.putExtra("back_to_main_page", is);
        doorbellIntent.putExtra("wifiSn", wifiSN);
        // The record-screen path runs when a function set exists but containsCode59To183 reports
        // false for it; a null function set always falls through to the video branch.
        if (functionEx != null
                && !DfsCodes.containsCode59To183(functionEx)
                ) {
            cls = ActivityRouter.getInstance().getLockRecordClass();
            doorbellIntent.setComponent(new ComponentName(context, cls));
            doorbellIntent.putExtra("push_event_to_record_type", 1);
            doorbellIntent.putExtra("push_doorbell_is_video", false);
            doorbellIntent.putExtra("", "");
            doorbellIntent.putExtra("push_doorbell_is_video", false);
            Logger2.debug("doorbell push", "jump record, " + functionEx);
        } else {
            doorbellIntent.putExtra("push_doorbell_is_video", true);
            WifiLockInfo wifiLockInfo = MyApplication.getInstance().getWifiLockInfoBySn(wifiSN);
            // Power save counts as on for any nonzero getPowerSave value; an unknown serial, which
            // gives null lock info, counts as off.
            powerSave = wifiLockInfo != null && wifiLockInfo.getPowerSave() != 0;
            if (powerSave) {
                Logger2.info("doorbell powerSave");
            }
             if (powerSave) {
                // Replaces the intent built so far; of the extras set above, only
                // back_to_main_page is put again here.
                doorbellIntent = ActivityRouter.getInstance().buildLockRecordIntent(context, wifiSN, 1);
                doorbellIntent.putExtra("back_to_main_page", is);
                return doorbellIntent;
            } else if (DfsCodes.containsCode111(functionEx)
                    || DfsCodes.containsCode183(functionEx)
                    || DfsCodes.containsCode112Only(functionEx)
                    ) {
                // VideoLiveActivity is chosen unless the set reports both containsCode112Only and
                // containsCode199, which selects PlVideoLiveActivity.
                if (!DfsCodes.containsCode112Only(functionEx)
                        || !DfsCodes.containsCode199(functionEx)
                        ) {
                    doorbellIntent = ActivityRouter.getInstance().createIntent(context, "VideoLiveActivity");
                } else {
                    doorbellIntent = ActivityRouter.getInstance().createIntent(context, "PlVideoLiveActivity");
                    Logger2.debug("doorbell push", "jump plvideo, " + functionEx);
                }
                // trigger_from is 1 for event type alarm and 2 for door_panel_call; it is left
                // unset for any other type, including null.
                if (TextUtils.equals(doorbellPushBean.getEventtype(), "alarm")) {
                    doorbellIntent.putExtra("trigger_from", 1);
                } else if (TextUtils.equals(doorbellPushBean.getEventtype(), "door_panel_call")) {
                    doorbellIntent.putExtra("trigger_from", 2);
                }
                doorbellIntent.putExtra("video_preview_img_url", doorbellPushBean.getThumbUrl());
                doorbellIntent.putExtra("back_to_main_page", is);
                doorbellIntent.putExtra("wifiSn", wifiSN);
                // The serial is also persisted under the key wifiSN for the current user id,
                // besides being passed as an extra.
                MmkvUtils.putStringById(UserSession.getInstance().getUserId(), "wifiSN", wifiSN);
                Logger2.debug("doorbell push", "jump kiotvideo, " + functionEx);

            } else {
                // Keeps the intent built at the top, so this target receives the preview URL, the
                // serial, the back flag and push_doorbell_is_video set to true.
                doorbellIntent.setComponent(new ComponentName(context, WifiVideoLockCallingActivity.class));
                doorbellIntent.putExtra("wifi_video_lock_calling", 1);
                Logger2.debug("doorbell push", "jump xmvideo, " + functionEx);
            }
        }
        return doorbellIntent;
    }

    public static Intent createDoorbellIntentFromIds(Context context, String wifiSN, String func, boolean is) {
        // Builds a push with an empty thumbnail and func field. The func argument becomes the
        // event type, which only the live-video branch reads.
        DoorbellingResult doorbellingResult = new DoorbellingResult();
        doorbellingResult.setWfId(wifiSN);
        doorbellingResult.setThumbUrl("");
        doorbellingResult.setFunc("");
        doorbellingResult.setEventtype(func);
        return createDoorbellIntent(context, doorbellingResult, is);
    }
}
