package com.selsavex.lock.ui.device.wifilock.setting.voipset;

import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.databinding.AnswerDoorbellCallPriorityActivityBindingImpl;
import com.selsavex.lock.databinding.DoorbellMessageSettingsToWeixinActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockSettingActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockSettingSingleSwitchActivityBindingImpl;
import com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps;
import com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity;
import com.selsavex.lock.ui.device.wifilock.setting.WifiLockSettingSingleSwitchActivity;
import com.selsavex.lock.ui.device.wifilock.setting.voipset.dialog.AddUserToAnswerDoorbellDialogFragment;
import com.selsavex.lock.utils.FunctionUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cloud.CloudStandIn;
import unnamed.UserSession;

/**
 * Doorbell calls answered through WeChat, from the lock card's settings (message push, then the WeChat entry): the
 * page shows that the owner has authorised WeChat for the lock, and the answering order lists the users who take
 * the calls in the order the cloud rings them.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorbellToWeixinTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;

    @Before
    public void signInWithAVoipLock() throws Exception {
        StandInSteps.forgetTaps();
        cloud = startCloud();
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("deviceType", "LOCK");
        lock.addProperty("isAdmin", 1);
        lock.addProperty("setAdmin", true);
        lock.addProperty("distributedNetwork", true);
        lock.addProperty("functionSet", "0x90");
        // Doorbell calls over WeChat (229).
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,229");
        signIn();
        // The owner authorised WeChat for a year and is rung second; a family member is rung first.
        long expires = System.currentTimeMillis() / 1000 + 365 * 86400;
        lock.add("voipUsers", JsonParser.parseString("[{\"uid\":\"" + UserSession.getInstance().getUid() + "\",\"esn\":\"" + LOCK
                + "\",\"userNickname\":\"Owner\",\"state\":1,\"enabled\":1,\"expireTime\":" + expires + ",\"sortNum\":1},"
                + "{\"uid\":\"family-1\",\"esn\":\"" + LOCK + "\",\"userNickname\":\"Mum\",\"state\":1,\"enabled\":1,\"expireTime\":"
                + expires + ",\"sortNum\":0}]"));
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void theWeixinPageShowsTheAuthorisationAndTheAnsweringOrder() {
        WiFiLockSettingActivity hub = SettingsSteps.openSettingsFromTheLockCard();
        WifiLockSettingSingleSwitchActivity push = open(hub, WifiLockSettingActivityBindingImpl.MessageListener.class,
                WifiLockSettingSingleSwitchActivity.class);
        DoorbellMessageSettingToWeixinActivity weixin = open(push, WifiLockSettingSingleSwitchActivityBindingImpl.SetForWeixinClickListener.class,
                DoorbellMessageSettingToWeixinActivity.class);
        View authorised = row(weixin, 2);
        waitFor(authorised::isShown);
        // WeChat is not on this phone: authorising asks the user to get it first
        SettingsSteps.withListener(weixin, DoorbellMessageSettingsToWeixinActivityBindingImpl.AuthClickListener.class).performClick();
        waitFor(() -> weixin.getString(R.string.please_download_wechat_first).equals(StandInSteps.latestToastText()));

        AnswerDoorbellCallPriorityActivity order = open(weixin,
                DoorbellMessageSettingsToWeixinActivityBindingImpl.ToWxUserSetClickListener.class, AnswerDoorbellCallPriorityActivity.class);
        RecyclerView list = order.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            names.add(((TextView) ((ViewGroup) list.findViewHolderForAdapterPosition(i).itemView).getChildAt(0)).getText().toString());
        }
        assertEquals(List.of("Mum", "Owner"), names);
    }

    @Test
    public void aUserWhoDoesNotTakeTheCallsIsOfferedWhenAdding() {
        // Dad has authorised WeChat for the lock but does not take the calls.
        long expires = System.currentTimeMillis() / 1000 + 365 * 86400;
        cloud.state().device(LOCK).getAsJsonArray("voipUsers").add(JsonParser.parseString("{\"uid\":\"family-2\",\"esn\":\"" + LOCK
                + "\",\"userNickname\":\"Dad\",\"state\":1,\"enabled\":0,\"expireTime\":" + expires + ",\"sortNum\":2}"));
        WiFiLockSettingActivity hub = SettingsSteps.openSettingsFromTheLockCard();
        WifiLockSettingSingleSwitchActivity push = open(hub, WifiLockSettingActivityBindingImpl.MessageListener.class,
                WifiLockSettingSingleSwitchActivity.class);
        DoorbellMessageSettingToWeixinActivity weixin = open(push, WifiLockSettingSingleSwitchActivityBindingImpl.SetForWeixinClickListener.class,
                DoorbellMessageSettingToWeixinActivity.class);
        AnswerDoorbellCallPriorityActivity order = open(weixin,
                DoorbellMessageSettingsToWeixinActivityBindingImpl.ToWxUserSetClickListener.class, AnswerDoorbellCallPriorityActivity.class);
        RecyclerView list = order.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SettingsSteps.withListener(order, AnswerDoorbellCallPriorityActivityBindingImpl.ClickEventListener.class).performClick();
        AddUserToAnswerDoorbellDialogFragment add = waitFor(() -> StandInSteps.findFragment(order.getSupportFragmentManager(),
                AddUserToAnswerDoorbellDialogFragment.class));
        RecyclerView offered = add.getView().findViewById(R.id.recyclerView);
        waitFor(() -> {
            StandInSteps.layOut(offered);
            return StandInSteps.texts(offered).contains("Dad");
        });
    }

    @Test
    public void theSwitchSavesThatTheOwnerTakesTheCallsAgain() {
        // The owner has stopped taking the calls.
        cloud.state().device(LOCK).getAsJsonArray("voipUsers").get(0).getAsJsonObject().addProperty("enabled", 0);
        WiFiLockSettingActivity hub = SettingsSteps.openSettingsFromTheLockCard();
        WifiLockSettingSingleSwitchActivity push = open(hub, WifiLockSettingActivityBindingImpl.MessageListener.class,
                WifiLockSettingSingleSwitchActivity.class);
        DoorbellMessageSettingToWeixinActivity weixin = open(push, WifiLockSettingSingleSwitchActivityBindingImpl.SetForWeixinClickListener.class,
                DoorbellMessageSettingToWeixinActivity.class);
        DoorbellMessageSettingToWeixinActivity.WeixinAuthClickHandler clicks = weixin.new WeixinAuthClickHandler();
        // the switch turns on once the page has read the lock's users
        waitFor(() -> {
            clicks.onSwitchClick(null);
            return Boolean.TRUE.equals(weixin.viewModel.open.getValue());
        });
        assertEquals(1, cloud.state().device(LOCK).getAsJsonArray("voipUsers").get(0).getAsJsonObject().get("enabled").getAsInt());
    }

    private static <T extends Activity> T open(Activity from, Class<?> listenerType, Class<T> screen) {
        View entry = SettingsSteps.withListener(from, listenerType);
        waitFor(entry::isShown);
        entry.performClick();
        return next(screen, shadowOf(from).getNextStartedActivity());
    }

    /** The view at this place in the screen's layout. */
    private static View row(Activity screen, int index) {
        return ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
    }
}
