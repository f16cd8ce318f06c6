package com.selsavex.lock.ui.device.wifilock.setting;

import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.next;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.open;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.openSettingsFromTheLockCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.databinding.WifiLockAdvancedSettingsActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockSettingActivityBindingImpl;
import com.selsavex.lock.utils.FunctionUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cloud.CloudStandIn;

/**
 * The lock's personalised voice prompts, from the lock card's settings (advanced settings): the prompts the cloud
 * keeps for the lock are listed, and one is switched from the lock's own recording to the owner's.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalizedVoiceTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;

    @Before
    public void signInWithALockThatHasVoicePrompts() throws Exception {
        StandInSteps.forgetTaps();
        cloud = startCloud();
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("deviceType", "LOCK");
        lock.addProperty("isAdmin", 1);
        lock.addProperty("setAdmin", true);
        lock.addProperty("distributedNetwork", true);
        lock.addProperty("functionSet", "0x90");
        lock.addProperty("power", 80);
        // The welcome prompt, which the owner has recorded once; the lock plays its own recording.
        lock.add("voiceSpecs", JsonParser.parseString("[{\"voiceId\":3,\"title\":\"Welcome\",\"content\":\"Welcome home\",\"changeContent\":\"by the owner\","
                + "\"defaultFile\":[{\"url\":\"http://127.0.0.1/voice/3/default.mp3\",\"md5\":\"d3\"}],"
                + "\"defineFile\":[{\"url\":\"http://127.0.0.1/voice/3/mine.mp3\",\"md5\":\"m3\"}],\"nowFile\":\"defaultFile\"}]"));
        // Custom voice prompts (148).
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,148");
        signIn();
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void aPromptIsSwitchedToTheOwnersRecordingAndStaysSoWhenOpenedAgain() {
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        WiFiLockAdvancedSettingsActivity advanced = open(hub, WifiLockSettingActivityBindingImpl.AdvancedSettingsListener.class,
                WiFiLockAdvancedSettingsActivity.class);
        PersonalizedVoiceActivity prompts = open(advanced, WifiLockAdvancedSettingsActivityBindingImpl.PersonalizedVoiceClickListener.class,
                PersonalizedVoiceActivity.class);
        PersonalizedVoiceInfoActivity welcome = openFirstPrompt(prompts);
        // The prompt as the cloud keeps it (the page's replace tip names it); its own recording is chosen (index 2
        // shows it), the owner's is not (index 5).
        waitFor(() -> ((TextView) row(welcome, 7)).getText().toString().contains("by the owner"));
        assertTrue(row(welcome, 2).isShown());
        assertFalse(row(welcome, 5).isShown());

        row(welcome, 6).performClick();
        waitFor(() -> "defineFile".equals(cloud.state().device(LOCK).getAsJsonArray("voiceSpecs").get(0).getAsJsonObject()
                .get("nowFile").getAsString()));
        waitFor(() -> row(welcome, 5).isShown());

        PersonalizedVoiceInfoActivity again = openFirstPrompt(prompts);
        waitFor(() -> row(again, 5).isShown());
        assertFalse(row(again, 2).isShown());
    }

    @Test
    public void aPromptThatCannotBeLoadedSaysSo() {
        WiFiLockSettingActivity hub = openSettingsFromTheLockCard();
        WiFiLockAdvancedSettingsActivity advanced = open(hub, WifiLockSettingActivityBindingImpl.AdvancedSettingsListener.class,
                WiFiLockAdvancedSettingsActivity.class);
        PersonalizedVoiceActivity prompts = open(advanced, WifiLockAdvancedSettingsActivityBindingImpl.PersonalizedVoiceClickListener.class,
                PersonalizedVoiceActivity.class);
        RecyclerView list = (RecyclerView) row(prompts, 0);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The cloud no longer keeps the prompt when its page asks for it.
        cloud.state().device(LOCK).remove("voiceSpecs");
        openFirstPrompt(prompts);
        waitFor(() -> ShadowToast.getLatestToast() != null && "no such voice prompt".equals(StandInSteps.latestToastText()));
    }

    /** The list of prompts as the cloud gives it; the first row opens its page. */
    private static PersonalizedVoiceInfoActivity openFirstPrompt(PersonalizedVoiceActivity prompts) {
        RecyclerView list = (RecyclerView) row(prompts, 0);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        PersonalizedVoiceInfoActivity page = next(PersonalizedVoiceInfoActivity.class, shadowOf(prompts).getNextStartedActivity());
        assertEquals(LOCK, page.getIntent().getStringExtra("esn"));
        return page;
    }

    /** The view at this place in the screen's layout. */
    private static View row(Activity screen, int index) {
        return ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
    }
}
