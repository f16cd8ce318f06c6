package com.selsavex.lock.ui.my;

import static com.selsavex.lock.StandInSteps.findFragment;
import static com.selsavex.lock.StandInSteps.layOut;
import static com.selsavex.lock.StandInSteps.logInOnTheScreen;
import static com.selsavex.lock.StandInSteps.waitFor;
import static com.selsavex.lock.StandInSteps.idle;
import static com.selsavex.lock.StandInSteps.latestToastText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selsavex.lock.StandInSteps;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.selsavex.lock.R;
import com.selsavex.lock.activity.my.AccountLogoutConfirmActivity;
import com.selsavex.lock.activity.my.AccountLogoutInputCodeActivity;
import com.selsavex.lock.activity.my.PersonalUserAgreementActivity;
import com.selsavex.lock.activity.my.PrivacyActivity;
import com.selsavex.lock.ui.MainActivity;
import com.selsavex.lock.ui.login.LoginV6Activity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cloud.CloudStandIn;
import unnamed.Permissions;
import unnamed.SpUtil;
import unnamed.UserSession;
import unnamed.ViewIds4;

/**
 * The personal centre tab of the main screen as the login screen opens it, against the stand-in
 * cloud: the account's name, a nickname change on the profile screen, the log-out in the system
 * settings, the account's cancellation and the marketing switch.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {
    private CloudStandIn cloud;
    private ActivityController<MainActivity> mainScreen;
    private MainActivity main;
    private PersonalCenterFragmentV6 centre;

    @Before
    public void startCloud() throws Exception {
        cloud = StandInSteps.startCloud();
        SpUtil.putSystem("show_statement_and_terms", false);
    }

    /** Logs in on the login screen and opens the personal centre tab of the screen it starts. */
    private void openTheCentre(String phone, String password) {
        mainScreen = Robolectric.buildActivity(MainActivity.class, logInOnTheScreen(phone, password)).setup().visible();
        main = mainScreen.get();
        main.findViewById(R.id.menu_mine).performClick();
        centre = waitFor(() -> findFragment(main.getSupportFragmentManager(), PersonalCenterFragmentV6.class));
    }

    @After
    public void stopCloud() {
        StandInSteps.stopCloud(cloud);
    }

    @Test
    public void showsTheAccountAndChangesTheNicknameOnTheProfileScreen() {
        openTheCentre("13800138000", "Passw0rd123");
        TextView name = centre.getView().findViewById(R.id.head_portrait_name);
        waitFor(() -> "Demo".contentEquals(name.getText()));
        TextView account = centre.getView().findViewById(R.id.head__accout);
        waitFor(() -> account.getText().toString().endsWith(" 138****8000"));

        centre.getView().findViewById(R.id.head_second).performClick();
        Intent profileIntent = shadowOf(main).getNextStartedActivity();
        PersonalUpdateHeadDataActivityV6 profile = Robolectric.buildActivity(PersonalUpdateHeadDataActivityV6.class, profileIntent).setup().get();
        profile.findViewById(R.id.head_nickname_layout).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_content)).setText("Anna");
        edit.findViewById(R.id.tv_right).performClick();

        waitFor(() -> "Anna".equals(cloud.state().findAccount("8613800138000").nickName));
        TextView shown = profile.findViewById(R.id.head_portrait_name);
        waitFor(() -> "Anna".contentEquals(shown.getText()));

        // binding WeChat asks the WeChat app, which this phone does not have
        profile.findViewById(R.id.head_wechat_layout).performClick();
        assertEquals(profile.getString(R.string.device_wechat_not_installed), latestToastText());
    }

    @Test
    public void logOutInTheSystemSettingsEndsTheSessionAndOpensTheLoginScreen() {
        openTheCentre("13800138000", "Passw0rd123");
        String token = UserSession.getInstance().getToken();
        centre.getView().findViewById(R.id.system_setting_layout).performClick();
        Intent settingsIntent = shadowOf(main).getNextStartedActivity();
        PersonalSystemSettingActivityV6 settings = Robolectric.buildActivity(PersonalSystemSettingActivityV6.class, settingsIntent).setup().get();

        settings.findViewById(R.id.log_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(settings::isFinishing);
        assertEquals(null, cloud.state().accountByToken(token));
        assertEquals("", UserSession.getInstance().getUid());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginV6Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void showsTheSystemMessagesAndOpensTheFaqPageSignedIn() {
        JsonObject message = new JsonObject();
        message.addProperty("id", "m1");
        message.addProperty("title", "Firmware 2.1 is out");
        message.addProperty("content", "<p>Update your lock</p>");
        message.addProperty("time", System.currentTimeMillis() / 1000);
        cloud.state().findAccount("8613800138000").messages.add(message);
        openTheCentre("13800138000", "Passw0rd123");

        centre.getView().findViewById(R.id.message_layout).performClick();
        PersonalMessageActivityV6 messages = Robolectric.buildActivity(PersonalMessageActivityV6.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        RecyclerView list = messages.findViewById(R.id.message_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, messages.findViewById(R.id.rl_no_message).getVisibility());
        layOut(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Firmware 2.1 is out", ((TextView) row.findViewById(R.id.tv_cloud_title)).getText().toString());
        assertEquals("Update your lock", ((TextView) row.findViewById(R.id.tv_cloud_context)).getText().toString());

        centre.getView().findViewById(R.id.faq_layout).performClick();
        Intent page = waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(JavascriptCallNativeActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("smart-h5/app_web_h5/#/common_problem"));
        // The page is signed in as the same account.
        assertEquals("Demo", cloud.state().accountByToken(page.getStringExtra("dataToken")).nickName);
        Robolectric.buildActivity(JavascriptCallNativeActivity.class, page).setup();
    }

    @Test
    @SuppressWarnings("removal")
    public void systemSettingsOpenTheirPagesAndAChangedLanguageIsSavedBeforeTheAppRestarts() {
        openTheCentre("13800138000", "Passw0rd123");
        centre.getView().findViewById(R.id.system_setting_layout).performClick();
        PersonalSystemSettingActivityV6 settings = Robolectric.buildActivity(PersonalSystemSettingActivityV6.class, shadowOf(main).getNextStartedActivity()).setup().get();
        int[] rows = {R.id.user_agreement_layout, R.id.primary_layout, R.id.privacy_manage_layout, R.id.permission_manage_layout};
        Class<?>[] pages = {PersonalUserAgreementActivity.class, PrivacyActivity.class, PrivacyManageActivityV6.class, SystemPermissionManageActivityV6.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            Intent page = shadowOf(settings).getNextStartedActivity();
            assertEquals(pages[i].getName(), page.getComponent().getClassName());
            Robolectric.buildActivity(pages[i].asSubclass(Activity.class), page).setup();
        }

        settings.findViewById(R.id.rl_language_setting).performClick();
        PersonalLanguageSettingActivityV6 language = Robolectric.buildActivity(PersonalLanguageSettingActivityV6.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        language.findViewById(R.id.zh_layout).performClick();
        // Leaving with a new language restarts the app: the process exits, which the test stops.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            language.findViewById(R.id.iv_back).performClick();
            throw new AssertionError("the app did not restart");
        } catch (SecurityException exited) {
            assertEquals("exit 0", exited.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertEquals("zh", language.getSharedPreferences("protect_share_data", 0).getString("language_set", ""));
        Intent relaunch = shadowOf(language).getNextStartedActivity();
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(language.getPackageManager().getLaunchIntentForPackage(language.getPackageName()).getComponent(), relaunch.getComponent());
    }

    @Test
    public void bindsAnEmailAddressToAPhoneAccountOnTheProfileScreen() {
        cloud.state().addAccount(null, "8613600136000", null, "Passw0rd321", "Phone only");
        openTheCentre("13600136000", "Passw0rd321");
        centre.getView().findViewById(R.id.head_second).performClick();
        PersonalUpdateHeadDataActivityV6 profile = Robolectric.buildActivity(PersonalUpdateHeadDataActivityV6.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> "8613600136000".equals(SpUtil.get("phone", "")));
        idle();

        profile.findViewById(R.id.head_emailNum_layout).performClick();
        Intent bindIntent = shadowOf(profile).getNextStartedActivity();
        assertEquals(BindEmailOrTelActivityV6.class.getName(), bindIntent.getComponent().getClassName());
        BindEmailOrTelActivityV6 bind = Robolectric.buildActivity(BindEmailOrTelActivityV6.class, bindIntent).setup().get();
        ((EditText) bind.findViewById(R.id.et_account)).setText("phone.only@example.com");
        bind.findViewById(R.id.tv_get_verification).performClick();
        waitFor(() -> cloud.state().lastCode("phone.only@example.com") != null);
        ((EditText) bind.findViewById(R.id.et_verification)).setText(cloud.state().lastCode("phone.only@example.com"));
        bind.findViewById(R.id.btn_register).performClick();

        waitFor(bind::isFinishing);
        assertEquals("phone.only@example.com", cloud.state().findAccount("8613600136000").email);
    }

    @Test
    public void cancellingTheAccountChecksTheCodeSentToItsAddressAndReturnsToTheLoginScreen() {
        cloud.state().addAccount(null, null, "leaving@example.com", "Passw0rd456", "Leaving");
        openTheCentre("leaving@example.com", "Passw0rd456");
        centre.getView().findViewById(R.id.system_setting_layout).performClick();
        PersonalSystemSettingActivityV6 settings = Robolectric.buildActivity(PersonalSystemSettingActivityV6.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.close_account_layout).performClick();
        AccountLogoutActivityV6 notice = Robolectric.buildActivity(AccountLogoutActivityV6.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // The button can be pressed once its seven-second countdown is over.
        TextView next = notice.findViewById(R.id.btn_closeAccount);
        waitFor(() -> notice.getString(R.string.account_logout_continue).contentEquals(next.getText()));
        next.performClick();

        Intent codeIntent = shadowOf(notice).getNextStartedActivity();
        assertEquals(true, codeIntent.getBooleanExtra("isBindEmail", false));
        AccountLogoutInputCodeActivity codeScreen = Robolectric.buildActivity(AccountLogoutInputCodeActivity.class, codeIntent).setup().get();
        codeScreen.findViewById(R.id.tvGetCode).performClick();
        waitFor(() -> cloud.state().lastCode("leaving@example.com") != null);
        ((EditText) codeScreen.findViewById(R.id.editSmsCode)).setText(cloud.state().lastCode("leaving@example.com"));
        codeScreen.findViewById(R.id.btn_confirm_verification_code).performClick();

        Intent confirmIntent = waitFor(() -> shadowOf(codeScreen).getNextStartedActivity());
        AccountLogoutConfirmActivity confirm = Robolectric.buildActivity(AccountLogoutConfirmActivity.class, confirmIntent).setup().get();
        confirm.findViewById(ViewIds4.btnLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> cloud.state().findAccount("leaving@example.com") == null);
        Intent after = waitFor(() -> shadowOf(confirm).getNextStartedActivity());
        assertEquals(LoginV6Activity.class.getName(), after.getComponent().getClassName());
    }

    @Test
    public void theMarketingSwitchShowsTheAccountsChoiceAndTurnsItOffInTheCloud() {
        StandInSteps.signIn();
        cloud.state().findAccount("8613800138000").eventMarketingSwitch = true;
        AdSwitchActivity screen = Robolectric.buildActivity(AdSwitchActivity.class).setup().get();
        ViewGroup rows = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ImageView marketing = rows.getChildAt(1).findViewById(R.id.arrow);
        waitFor(() -> shadowOf(marketing.getDrawable()).getCreatedFromResId() == R.mipmap.ic_veri_swithc_on);

        marketing.performClick();
        waitFor(() -> !cloud.state().findAccount("8613800138000").eventMarketingSwitch);
        waitFor(() -> shadowOf(marketing.getDrawable()).getCreatedFromResId() == R.mipmap.ic_veri_swithc_off);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureChosenFromTheAlbumIsUploadedAndShownAsTheAvatar() throws Exception {
        openTheCentre("13800138000", "Passw0rd123");
        centre.getView().findViewById(R.id.head_second).performClick();
        PersonalUpdateHeadDataActivityV6 profile = Robolectric.buildActivity(PersonalUpdateHeadDataActivityV6.class, shadowOf(main).getNextStartedActivity()).setup().get();
        mainScreen.pause().stop();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.PermissionLists.storagePermissions);

        profile.findViewById(R.id.rl_head).performClick();
        ViewGroup rows = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (profile.getString(R.string.select_photo_album).contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        ShadowActivity.IntentForResult album = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), album.intent.getComponent().getClassName());

        // The album's result: one picture, cropped to a file.
        Bitmap picture = Bitmap.createBitmap(37, 23, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 30, 60));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        File file = new File(profile.getCacheDir(), "crop.png");
        Files.write(file.toPath(), png.toByteArray());
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        ArrayList<ImageItem> chosen = new ArrayList<>();
        chosen.add(item);
        shadowOf(profile).receiveResult(album.intent, 1004, new Intent().putExtra("extra_result_items", chosen));

        waitFor(() -> cloud.state().findAccount("8613800138000").avatar != null);
        assertArrayEquals(png.toByteArray(), cloud.state().findAccount("8613800138000").avatar);
        ImageView head = profile.findViewById(R.id.iv_head);
        waitFor(() -> head.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth() == 37);

        // Back on the personal centre, the picture comes from the cloud.
        profile.finish();
        mainScreen.restart().resume();
        ImageView shown = centre.getView().findViewById(R.id.iv_photo);
        waitFor(() -> shown.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() == 37);
        assertEquals(Color.rgb(200, 30, 60), ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(5, 5));
    }

}
