package com.selsavex.lock.ui.device.wifilock.setting;

import static com.selsavex.lock.StandInSteps.idle;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.confirm;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.open;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.openSettingsFromTheLockCard;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.databinding.WifiLockAdvancedSettingsActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockSettingActivityBindingImpl;
import com.selsavex.lock.utils.FunctionUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloud.CloudStandIn;

/**
 * The lock's voicemail (the owner's message the lock plays to visitors), from the lock card's settings (advanced
 * settings): the page shows the recorded message the cloud keeps, and deleting it leaves none.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicemailTest {
    private static final String LOCK = "WF01A2300001";
    private CloudStandIn cloud;

    @Before
    public void signInWithALockThatHasAVoicemail() throws Exception {
        StandInSteps.forgetTaps();
        cloud = startCloud();
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("deviceType", "LOCK");
        lock.addProperty("isAdmin", 1);
        lock.addProperty("setAdmin", true);
        lock.addProperty("distributedNetwork", true);
        lock.addProperty("functionSet", "0x90");
        lock.addProperty("power", 80);
        long today = System.currentTimeMillis() / 1000 / 86400 * 86400;
        lock.add("voicemail", JsonParser.parseString("{\"url\":\"http://127.0.0.1/voice/5/mine.mp3\",\"md5\":\"v5\",\"createTime\":"
                + today + ",\"effectiveDate\":" + today + ",\"effectiveTime\":21600,\"expireTime\":43200,\"status\":1}"));
        // The voicemail (253).
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,253");
        signIn();
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    @Test
    public void theRecordedMessageIsShownAndDeleted() {
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        WiFiLockAdvancedSettingsActivity advanced = open(hub, WifiLockSettingActivityBindingImpl.AdvancedSettingsListener.class,
                WiFiLockAdvancedSettingsActivity.class);
        VoicemailActivity voicemail = open(advanced, WifiLockAdvancedSettingsActivityBindingImpl.VoicemailClickListener.class,
                VoicemailActivity.class);
        waitFor(voicemail.findViewById(R.id.view_type_layout_three)::isShown);
        assertFalse(voicemail.findViewById(R.id.view_type_layout_one).isShown());

        voicemail.findViewById(R.id.bt_delete).performClick();
        idle();
        confirm(voicemail);
        waitFor(() -> !cloud.state().device(LOCK).has("voicemail"));
        waitFor(voicemail.findViewById(R.id.view_type_layout_one)::isShown);
        assertFalse(voicemail.findViewById(R.id.view_type_layout_three).isShown());
    }
}
