package com.selsavex.lock.ui.device.wifilock.setting.splashscreen;

import static com.selsavex.lock.StandInSteps.idle;
import static com.selsavex.lock.StandInSteps.signIn;
import static com.selsavex.lock.StandInSteps.startCloud;
import static com.selsavex.lock.StandInSteps.waitFor;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.open;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.tap;
import static com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps.withListener;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsavex.lock.R;
import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.databinding.SplashScreenMainFragmentBindingImpl;
import com.selsavex.lock.databinding.WifiLockDoorRearScreenActivityBindingImpl;
import com.selsavex.lock.databinding.WifiLockSettingActivityBindingImpl;
import com.selsavex.lock.ui.device.wifilock.setting.SettingsSteps;
import com.selsavex.lock.ui.device.wifilock.setting.WiFiLockSettingActivity;
import com.selsavex.lock.ui.device.wifilock.setting.WifiLockDoorRearScreenActivity;
import com.selsavex.lock.utils.FunctionUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cloud.CloudStandIn;

/**
 * The lock's splash picture, from the lock card's settings (rear screen): one of the pictures the cloud recommends
 * is chosen, the cloud keeps it as the lock's picture, and the page then offers to put the lock's own one back.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashPictureTest {
    private static final String LOCK = "WF01A23000001";
    private CloudStandIn cloud;

    @Before
    public void signInWithALockWithAScreen() throws Exception {
        StandInSteps.forgetTaps();
        cloud = startCloud();
        JsonObject lock = cloud.state().device(LOCK);
        lock.addProperty("deviceType", "LOCK");
        lock.addProperty("isAdmin", 1);
        lock.addProperty("setAdmin", true);
        lock.addProperty("distributedNetwork", true);
        lock.addProperty("functionSet", "0x90");
        lock.addProperty("power", 80);
        lock.add("screenImgs", JsonParser.parseString("{\"defaultImg\":{\"id\":\"own\",\"imgUrl\":\"http://127.0.0.1/img/own.png\",\"md5\":\"m0\"},"
                + "\"images\":[{\"id\":\"sea\",\"imgUrl\":\"http://127.0.0.1/img/sea.png\",\"md5\":\"m1\"},"
                + "{\"id\":\"forest\",\"imgUrl\":\"http://127.0.0.1/img/forest.png\",\"md5\":\"m2\"}],"
                + "\"resolutionWidth\":480,\"resolutionHeight\":800,\"maxSize\":200}"));
        // A rear screen (68).
        FunctionUtil.getInstance().updateFunctionSet("0x90", "136,137,117,7,8,68");
        signIn();
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void aRecommendedPictureBecomesTheLocksSplashPicture() {
        WiFiLockSettingActivity hub = SettingsSteps.openSettingsFromTheLockCard();
        WifiLockDoorRearScreenActivity rear = open(hub, WifiLockSettingActivityBindingImpl.RearScreenListener.class,
                WifiLockDoorRearScreenActivity.class);
        WifiLockSplashActivity splash = open(rear, WifiLockDoorRearScreenActivityBindingImpl.SplashScreenClickListener.class,
                WifiLockSplashActivity.class);
        // The lock shows its own picture (as the cloud answers), so there is nothing to put back.
        waitFor(() -> shown(splash.getSupportFragmentManager(), WifiLockSplashScreenFragment.class) != null
                && !withListener(splash, SplashScreenMainFragmentBindingImpl.RecoveryClickListener.class).isShown());

        withListener(splash, SplashScreenMainFragmentBindingImpl.ModifyClickListener.class).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), splash.getString(R.string.choose_splash_screen));
        RecyclerView pictures = waitFor(() -> recycler(shown(splash.getSupportFragmentManager(), RecommendSplashScreenFragment.class)));
        waitFor(() -> pictures.getAdapter() != null && pictures.getAdapter().getItemCount() == 2);
        pictures.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        pictures.layout(0, 0, 1000, 2000);
        pictures.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        View detail = waitFor(() -> shown(splash.getSupportFragmentManager(), RecommendDetailFragment.class));
        detail.findViewById(R.id.confirm).performClick();
        idle();
        assertTrue(confirm(splash.getSupportFragmentManager()));

        waitFor(() -> cloud.state().device(LOCK).getAsJsonObject("screenImgs").has("nowImgId")
                && "forest".equals(cloud.state().device(LOCK).getAsJsonObject("screenImgs").get("nowImgId").getAsString()));
        waitFor(() -> shown(splash.getSupportFragmentManager(), WifiLockSplashScreenFragment.class) != null
                && withListener(splash, SplashScreenMainFragmentBindingImpl.RecoveryClickListener.class).isShown());
    }

    /** The view of the shown fragment of this type, among the screen's fragments and theirs. */
    private static View shown(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) {
                return f.getView();
            }
            View inner = f.isAdded() ? shown(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The confirm button of the dialog shown by the screen or one of its fragments. */
    private static boolean confirm(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                f.getView().findViewById(R.id.right).performClick();
                idle();
                return true;
            }
            if (f.isAdded() && confirm(f.getChildFragmentManager())) {
                return true;
            }
        }
        return false;
    }
}
