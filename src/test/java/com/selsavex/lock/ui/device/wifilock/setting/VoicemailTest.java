package com.selsavex.lock.ui.device.wifilock.setting;

import static com.selsavex.lock.StandInSteps.idle;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.confirm;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.next;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.open;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.openSettingsFromTheLockCard;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.databinding.VoicemailTimeSetActivityBindingImpl;
import com.selsavex.lock.databinding.VoicemailToGoOutActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockAdvancedSettingsActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockSettingActivityBindingImpl;
import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.thingsmodelmanager.ThingsModelManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloud.CloudStandIn;
import unnamed.ClickCallback;

/**
 * The lock's voicemail (the owner's message the lock plays to visitors), from the lock card's settings (advanced
 * settings): a message recorded on the page and given its play time is what the page then shows, and deleting it
 * leaves none.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicemailTest {
    private static final String LOCK = "WF01A2300253";
    private CloudStandIn cloud;

    @Before
    public void signInWithALockThatPlaysAVoicemail() throws Exception {
        StandInSteps.forgetTaps();
        cloud = startCloud();
        // A things-model lock whose product describes the voice service the play time is set in; it has a serial of
        // its own, as the app keeps a lock's things model for as long as it runs.
        String uid = cloud.state().owner("WF01A23000001");
        JsonObject lock = cloud.state().device("WF01A23000001").deepCopy();
        cloud.state().unbindDevice("WF01A23000001");
        lock.addProperty("wifiSN", LOCK);
        lock.addProperty("deviceType", "LOCK");
        lock.addProperty("isAdmin", 1);
        lock.addProperty("setAdmin", true);
        lock.addProperty("distributedNetwork", true);
        lock.addProperty("functionSet", "0x90");
        lock.addProperty("power", 80);
        lock.addProperty("pid", "W53");
        cloud.state().bindDevice(uid, lock);
        cloud.state().load("{\"products\":[{\"pid\":\"W53\",\"saleId\":\"W530\",\"functionSet\":\"0x90\",\"isThingModel\":1,"
                + "\"productAttributes\":1,\"thingModel\":{\"iid\":1,\"pid\":\"W53\",\"version\":\"1\",\"services\":[{\"siid\":9,"
                + "\"identifier\":\"lock_personalized_voice_service\",\"properties\":["
                + "{\"piid\":1,\"identifier\":\"p_spec_out_time_range\",\"data_type\":\"object\"},"
                + "{\"piid\":2,\"identifier\":\"p_effective_date\",\"data_type\":\"uint32\"},"
                + "{\"piid\":3,\"identifier\":\"p_expire_date\",\"data_type\":\"uint32\"},"
                + "{\"piid\":4,\"identifier\":\"p_effective_time\",\"data_type\":\"uint32\"},"
                + "{\"piid\":5,\"identifier\":\"p_expire_time\",\"data_type\":\"uint32\"}]}]}}]}");
        // The voicemail (253).
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,253");
        signIn();
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void aMessageRecordedOnThePageIsShownAndDeleted() {
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        waitFor(() -> ThingsModelManager.getInstance().getController(LOCK) != null);
        WiFiLockAdvancedSettingsActivity advanced = open(hub, WifiLockSettingActivityBindingImpl.AdvancedSettingsListener.class,
                WiFiLockAdvancedSettingsActivity.class);
        VoicemailActivity empty = open(advanced, WifiLockAdvancedSettingsActivityBindingImpl.VoicemailClickListener.class,
                VoicemailActivity.class);
        waitFor(empty.findViewById(R.id.view_type_layout_one)::isShown);

        // Hold the record button for three seconds (the microphone hears silence here), then upload the message.
        VoicemailRecordActivity record = open(empty, VoicemailToGoOutActivityBindingImpl.AddClickListener.class,
                VoicemailRecordActivity.class);
        TextView button = record.findViewById(R.id.audio_record_button);
        button.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        button.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
        // The upload button: the last of the page's tap targets, shown once there is a recording.
        View upload = SettingsSteps.withListener(record, ClickCallback.class);
        assertTrue(upload.isShown());
        upload.performClick();
        VoicemailTimeSetActivity time = waitFor(() -> shadowOf(record).peekNextStartedActivity() == null ? null
                : next(VoicemailTimeSetActivity.class, shadowOf(record).getNextStartedActivity()));

        // Its play time as offered (tomorrow, 06:00 to 12:00), confirmed: back on the voicemail page, which shows it.
        SettingsSteps.withListener(time, VoicemailTimeSetActivityBindingImpl.OnClickListenerImpl2.class).performClick();
        VoicemailActivity voicemail = waitFor(() -> shadowOf(time).peekNextStartedActivity() == null ? null
                : next(VoicemailActivity.class, shadowOf(time).getNextStartedActivity()));
        waitFor(voicemail.findViewById(R.id.view_type_layout_three)::isShown);
        assertFalse(voicemail.findViewById(R.id.view_type_layout_one).isShown());
        assertFalse(voicemail.findViewById(R.id.invalid_item).isShown());
        assertTrue(StandInSteps.texts(voicemail.findViewById(R.id.valid_time_item)).toString().contains("06:00-12:00"));

        voicemail.findViewById(R.id.bt_delete).performClick();
        idle();
        confirm(voicemail);
        waitFor(voicemail.findViewById(R.id.view_type_layout_one)::isShown);
        assertFalse(voicemail.findViewById(R.id.view_type_layout_three).isShown());
    }
}
