/*
 * Shows a horizontal row of up to seven lock status icons: Bluetooth, Wi-Fi, safe mode, mute,
 * antilock, defense mode and power save. Each icon can show a popup tip when tapped. initViews
 * builds the icons once, in a fixed order, from styled XML attributes. Data-binding adapters then
 * push a StatusData snapshot into per-icon setters, which set visibility, the on/off image and a
 * remembered status flag. A tap goes through onStatusClick, which uses that flag to pick the tip
 * text. showPopTip then places a PopupWindow under the icon and closes it after five seconds
 * through an RxJava timer kept in disOP.
 */
package com.selsavex.lock.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.selsavex.lock.utils.FunctionUtil;
import com.selsavex.lock2.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import unnamed.DensityUtils;
import unnamed.GsonFactory;
import unnamed.ResultTransformers;

public  class MainLockStatus extends LinearLayout {
    private ImageView ivAntilock;
    private ImageView ivPowerSave;
    private ImageView ivBleStatus;
    private ImageView ivWiFiStatus;
    private ImageView ivSafeMode;
    private ImageView ivDefensMode;


    /**
     * These flags record the last on/off value passed to each icon's setIv...On setter.
     * onStatusClick reads them to choose between the "on" and "off" tip text.
     */
    private boolean antilockStatus;
    private boolean powerSaveStatus;
    private boolean bleStatus;
    private boolean wifiStatus;
    private boolean safeModeStatus;
    private boolean defensMode;


    /**
     * Starts as true, so setMainStatusWidthFunc does nothing until setBleMode(false) is called.
     */
    private boolean isBleMode = true;


    private boolean isShowed=false;
    private Disposable disOPShowTime;
    private ImageView ivMute;
    private String wifiIntensityStr;
    private Disposable disOP;
    /**
     * Holds the popup that is currently showing, so the next showPopTip can close it first and
     * only one tip is visible at a time.
     */
    PopupWindow popWindow;
    /**
     * Called after the tip for the tapped icon is shown, but only when it is non-null.
     */
    private StatusClickListener mainLockStatusClick;
    /**
     * Field initializers run after the LinearLayout super constructor returns, so getContext()
     * already works here. Index 0 must be the disconnected text, because the Wi-Fi tap branch
     * compares against it. Indices 1 to 3 are the low, medium and excellent strength texts.
     */
    private String[] wifiStrengthTips = {getContext().getString(R.string.wi_fi_disconnect),
    getContext().getString(R.string.strength_differ_from),getContext().getString(R.string.strength_medium),
    getContext().getString(R.string.strength_excellent)};


    /**
     * Every constructor hands its arguments to initViews. With no attributes, each icon reads its
     * defaults: hidden, off image, and Wi-Fi shown as disconnected.
     */
    public MainLockStatus(Context context) {
        super(context);
        initViews(context, null, 0, 0);
    }

    public MainLockStatus(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews(context, attrs, 0, 0);
    }

    public MainLockStatus(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context, attrs, defStyleAttr, 0);
    }

    public MainLockStatus(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Applies a whole StatusData to the view. A null value returns early and leaves every icon as
     * it was. Visibility is set first, then the on/off images, then the Wi-Fi level. Each on/off
     * setter also updates the flag that later drives the tap tip.
     */
    @BindingAdapter(value = "onMSDataChange")
    public static void bindStatusData(MainLockStatus mainLockStatus, MainLockStatus.StatusData statusData) {
        Log.e("hhhhhh ", GsonFactory.getGson().toJson(statusData));
        if (statusData==null){
            return;
        }
        mainLockStatus.setShowDefensMode(statusData.isShowDefensMode());
        mainLockStatus.setShowBleStatus(statusData.isShowBleStatus());
        mainLockStatus.setShowSafeMode(statusData.isShowSafeMode());
        mainLockStatus.setShowAntilock(statusData.isShowAntilockStatus());
        mainLockStatus.setShowPowerSave(statusData.isShowPowerSave());
        mainLockStatus.setShowWiFiStatus(statusData.isShowWiFI());
        mainLockStatus.setShowMuteStatus(statusData.isMute());
        mainLockStatus.setIvBleStatusOn(statusData.isOnBleStatus());
        mainLockStatus.setIvAntilockOn(statusData.isOnAntilockStatus());
        mainLockStatus.setIvSafeModeOn(statusData.isOnSafeMode());
        mainLockStatus.setIvDefensModeOn(statusData.isOnDefensMode());
        mainLockStatus.setIvPowerSaveOn(statusData.isOnPowerSave());
        // Only the raw RSSI value drives the Wi-Fi icon here; lvForWiFI and isOnWiFI are not read.
        // A StatusData whose RSSI was never set holds 0, and 0 is not below -50, so it shows the
        // strongest-signal icon.
        int lvForWiFIWithRssi = MainLockStatus.StatusData.getLvForWiFIWithRssi(statusData);
        mainLockStatus.setIvWiFiStatusLvWithRssi(lvForWiFIWithRssi);
        // Runs after the Bluetooth icon has already been switched to its off image. In this class
        // the hook is empty.
        if (!statusData.isOnBleStatus()) {
            mainLockStatus.onBleOff();
        }
    }

    /**
     * Used as the timer callback in showPopTip. The Long tick value is ignored.
     */
    public static void dismissPopWindow(PopupWindow popupWindow, Long aLong) throws Exception {
        popupWindow.dismiss();
    }

    /**
     * Only changes the flag. Icons already shown stay as they are until setMainStatusWidthFunc is
     * called again.
     */
    @BindingAdapter(value = "isBleMode")
    public static void bindBleMode(MainLockStatus mainLockStatus, boolean isBleMode) {
        mainLockStatus.setBleMode(isBleMode);
    }


    /**
     * Reads MainLockStatusAttrs once and creates the icon views. The addView calls add them left
     * to right in this order: Bluetooth, Wi-Fi, safe mode, mute, antilock, defense mode, power
     * save. Every icon gets the shared click listener and a ViewType tag that onStatusClick uses
     * to tell icons apart.
     */
    public final void initViews(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainLockStatusAttrs);

        // When no size is given, the width defaults to 30 dp and the height to the width. For
        // example, at density 3.0 each icon is 90 by 90 px.
        int widthIcon = (int) typedArray.getDimension(R.styleable.MainLockStatusAttrs_ivStatusWidth, 30*displayMetrics.density);
        int heightIcon = (int) typedArray.getDimension(R.styleable.MainLockStatusAttrs_ivStatusHeight, widthIcon);
        // The 12 dp value is used both as this row's side padding and as each icon's left and
        // right margin.
        int padding = (int) (12 * displayMetrics.density);

        this.setPadding(padding, 0, padding, 0);
        this.setGravity(Gravity.CENTER);

        // One LayoutParams instance is passed to every addView below, so all icons share the same
        // size and margins.
        LayoutParams layoutParams = new LayoutParams(widthIcon, heightIcon);
        layoutParams.leftMargin = padding;
        layoutParams.rightMargin = padding;

        ivBleStatus = new ImageView(context);
        ivBleStatus.setTag(ViewType.IVBLESTATUS);
        ivBleStatus.setOnClickListener(onClickListener);


        Drawable drawableBleStatus = typedArray.getDrawable(R.styleable.MainLockStatusAttrs_ivBleStatus);
        // The show attributes default to false, so an icon stays GONE unless the XML asks for it.
        boolean showBleStatus = typedArray.getBoolean(R.styleable.MainLockStatusAttrs_showBleStatus, false);
        setShowBleStatus(showBleStatus);
        // A drawable from XML replaces the image only. Without one, the off setter sets both the
        // off image and the bleStatus flag.
        if (drawableBleStatus != null) {
            ivBleStatus.setImageDrawable(drawableBleStatus);
        } else {
            setIvBleStatusOn(false);
        }
        addView(ivBleStatus, layoutParams);

        ivWiFiStatus = new ImageView(context);
        ivWiFiStatus.setTag(ViewType.IVWIFISTATUS);
        ivWiFiStatus.setOnClickListener(onClickListener);

        Drawable drawableWiFIStatus = typedArray.getDrawable(R.styleable.MainLockStatusAttrs_ivWiFiStatus);
        boolean showWiFiStatus = typedArray.getBoolean(R.styleable.MainLockStatusAttrs_showWiFiStatus, false);
        setShowWiFiStatus(showWiFiStatus);

        if (drawableWiFIStatus != null) {
            ivWiFiStatus.setImageDrawable(drawableWiFIStatus);
        } else {
            // -999 is the value setIvWiFiStatusLvWithRssi treats as disconnected. It picks the
            // disconnected icon and tip text.
            setIvWiFiStatusLvWithRssi(-999);
        }
        addView(ivWiFiStatus, layoutParams);


        ivSafeMode = new ImageView(context);
        ivSafeMode.setTag(ViewType.IVSAFEMODE);
        ivSafeMode.setOnClickListener(onClickListener);

        Drawable ivSafeModeDrawable = typedArray.getDrawable(R.styleable.MainLockStatusAttrs_ivSafeMode);
        boolean showSafeMode = typedArray.getBoolean(R.styleable.MainLockStatusAttrs_showSafeMode, false);
        setShowSafeMode(showSafeMode);
        if (ivSafeModeDrawable != null) {
            ivSafeMode.setImageDrawable(ivSafeModeDrawable);
        } else {
            setIvSafeModeOn(false);
        }
        addView(ivSafeMode, layoutParams);

        ivMute = new ImageView(context);
        ivMute.setTag(ViewType.IVMUTESTATUS);
        ivMute.setOnClickListener(onClickListener);

        Drawable drawableMuteStatus = typedArray.getDrawable(R.styleable.MainLockStatusAttrs_ivMute);
        // For mute, the ivMuteOn attribute decides visibility; there is no separate show
        // attribute.
        boolean showBledMute = typedArray.getBoolean(R.styleable.MainLockStatusAttrs_ivMuteOn, false);
        setShowMuteStatus(showBledMute);
        if (drawableMuteStatus != null) {
            ivMute.setImageDrawable(drawableMuteStatus);
        } else {
            // Without a custom drawable, the default mute image is set but the icon is forced
            // hidden, whatever ivMuteOn said.
            ivMute.setImageResource(R.mipmap.ic_main_mute);
            setShowMuteStatus(false);
        }
        addView(ivMute, layoutParams);


        ivAntilock = new ImageView(context);
        ivAntilock.setTag(ViewType.IVANTILOCK);
        ivAntilock.setOnClickListener(onClickListener);

        Drawable drawableAntilock = typedArray.getDrawable(R.styleable.MainLockStatusAttrs_ivAntilock);
        boolean showAntilock = typedArray.getBoolean(R.styleable.MainLockStatusAttrs_showAntilock, false);
        setShowAntilock(showAntilock);
        if (drawableAntilock != null) {
            ivAntilock.setImageDrawable(drawableAntilock);
        } else {
            setIvAntilockOn(false);
        }
        setShowAntilock(typedArray.getBoolean(R.styleable.MainLockStatusAttrs_showAntilock, false));
        addView(ivAntilock, layoutParams);

        ivDefensMode = new ImageView(context);
        ivDefensMode.setTag(ViewType.IVDEFENSMODE);
        ivDefensMode.setOnClickListener(onClickListener);

        Drawable drawableDefensMode = typedArray.getDrawable(R.styleable.MainLockStatusAttrs_ivDefensMode);
        boolean showDefensMode = typedArray.getBoolean(R.styleable.MainLockStatusAttrs_showDefensMode, false);
        setShowDefensMode(showDefensMode);
        if (drawableDefensMode != null) {
            ivDefensMode.setImageDrawable(drawableDefensMode);
        } else {
            setIvDefensModeOn(false);
        }
        addView(ivDefensMode, layoutParams);

        ivPowerSave = new ImageView(context);
        ivPowerSave.setTag(ViewType.IVPOWERSAVE);
        ivPowerSave.setOnClickListener(onClickListener);

        Drawable drawablePowerSave = typedArray.getDrawable(R.styleable.MainLockStatusAttrs_ivPowerSave);
        boolean showPowerSave = typedArray.getBoolean(R.styleable.MainLockStatusAttrs_showPowerSave, false);
        setShowPowerSave(showPowerSave);
        if (drawablePowerSave != null) {
            ivPowerSave.setImageDrawable(drawablePowerSave);
        } else {
            setIvPowerSaveOn(false);
        }
        addView(ivPowerSave, layoutParams);

        // The attribute is only applied when present. It still has no effect while isBleMode is
        // true.
        String mainStatusWidthFunc = typedArray.getString(R.styleable.MainLockStatusAttrs_mainStatusWidthFunc);
        if (mainStatusWidthFunc != null) {
            setMainStatusWidthFunc(mainStatusWidthFunc);
        }
        // Must come after every read above, because a recycled TypedArray can no longer be used.
        typedArray.recycle();
    }

    public final void setBleMode(boolean bleMode) {
        isBleMode = bleMode;
    }

    public void setShowAntilock(boolean show) {
        ivAntilock.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * The flag must change together with the image, so the tip text shown on tap matches the icon.
     */
    public void setIvAntilockOn(boolean on) {
        antilockStatus = on;
        ivAntilock.setImageResource(on ? R.mipmap.ic_main_defens_mode_on : R.mipmap.ic_main_defens_mode_off);
    }

    public void setShowPowerSave(boolean show) {
        ivPowerSave.setVisibility(show ? VISIBLE : GONE);
    }

    public void setIvPowerSaveOn(boolean on) {
        powerSaveStatus = on;
        ivPowerSave.setImageResource(on ? R.mipmap.ic_main_save_mode_on : R.mipmap.ic_main_save_mode_off);
    }

    public void setShowBleStatus(boolean show) {
        ivBleStatus.setVisibility(show ? VISIBLE : GONE);
    }

    public void setIvBleStatusOn(boolean on) {
        bleStatus = on;
        ivBleStatus.setImageResource(on ? R.mipmap.ic_main_ble_on : R.mipmap.ic_main_ble_off);
    }

    public void setShowMuteStatus(boolean show) {
        ivMute.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShowWiFiStatus(boolean show) {
        ivWiFiStatus.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Maps RSSI in dBm to an icon and tip text. -999 means disconnected; below -65 is low; below
     * -50 is medium; anything else is excellent. Examples: -70 gives low, -60 gives medium, and
     * -50 gives excellent, because the comparisons are strict. wifiIntensityStr is kept for the
     * Wi-Fi tap tip.
     */
    public void setIvWiFiStatusLvWithRssi(int rssi) {
        int resourceId;
        if (rssi == -999) {
            wifiIntensityStr = wifiStrengthTips[0];
            resourceId = R.mipmap.wifi_disconnect_state;
        } else if (rssi < -65) { //差
            wifiIntensityStr = wifiStrengthTips[1];

            resourceId = R.mipmap.wifi_low; //差
        } else if (rssi < -50) { //中
            wifiIntensityStr = wifiStrengthTips[2];
            resourceId = R.mipmap.wifi_mid; //中
        } else { //优
            wifiIntensityStr = wifiStrengthTips[3];
            resourceId = R.mipmap.wifi_good; //优
        }
        ivWiFiStatus.setImageResource(resourceId);
    }

    /**
     * Replaces the four tip texts in the order disconnected, low, medium, excellent. Any other
     * count, or null, throws. wifiIntensityStr keeps the old text until the next RSSI update.
     */
    public void setIvWiFiStatusTipsData(String... wifiStrengthTips) {
        if (wifiStrengthTips == null || wifiStrengthTips.length != 4) {
            throw new RuntimeException("tips size must be 4");
        }
        this.wifiStrengthTips = wifiStrengthTips;
    }

    public void setShowDefensMode(boolean show) {
        ivDefensMode.setVisibility(show ? VISIBLE : GONE);
    }

    public void setIvDefensModeOn(boolean on) {
        defensMode = on;
        ivDefensMode.setImageResource(on ? R.mipmap.ic_main_antilock_mode_on : R.mipmap.ic_main_antilock_mode_off);
    }

    public void setShowSafeMode(boolean show) {
        ivSafeMode.setVisibility(show ? VISIBLE : GONE);
    }

    public void setIvSafeModeOn(boolean on) {
        safeModeStatus = on;
        ivSafeMode.setImageResource(on ? R.mipmap.ic_main_safe_mode_on : R.mipmap.ic_main_safe_mode_off);
    }


    /**
     * Turns icon visibility on or off from a function descriptor string, using the FunctionUtil
     * checks. Mute and Wi-Fi are not touched. The method returns early in Bluetooth mode.
     */
    public void setMainStatusWidthFunc(String mainStatusWidthFunc) {
        if (isBleMode) {
            return;
        }

        setShowAntilock(FunctionUtil.isAntilockNoSet(mainStatusWidthFunc));
        setShowPowerSave(FunctionUtil.isSupportPowerSave(mainStatusWidthFunc));
        setShowBleStatus(FunctionUtil.isFunction137(mainStatusWidthFunc));
        setShowSafeMode(FunctionUtil.isSafeMode(mainStatusWidthFunc));
        setShowDefensMode(FunctionUtil.isDefensMode(mainStatusWidthFunc));

    }

    /**
     * Chooses the branch by the ViewType tag on the tapped view. Calling equals on the enum
     * constant handles a null tag without error. In each branch the tip is shown first and the
     * listener is notified after.
     */
    public final void onStatusClick(View view) {
        Object tag = view.getTag();
        if (ViewType.IVANTILOCK.equals(tag)) {
            showPopTip(view, antilockStatus ?
                            getResources().getString(R.string.anti_lock_mode_on)
                            : getResources().getString(R.string.anti_lock_mode_not_enabled)
                    , getResources().getString(R.string.anti_lock_mode_tips));
            if (mainLockStatusClick != null) {
                mainLockStatusClick.onAntilockClick();
            }
        } else if (ViewType.IVPOWERSAVE.equals(tag)) {
            showPopTip(view, powerSaveStatus ?
                            getResources().getString(R.string.eco_mode_enabled)
                            : getResources().getString(R.string.energy_saving_mode_turned)
                    , getResources().getString(R.string.eco_mode_tips));
            if (mainLockStatusClick != null) {
                mainLockStatusClick.onPowerSaveClick();
            }
        } else if (ViewType.IVBLESTATUS.equals(tag)) {
            showPopTip(view, bleStatus ?
                            getResources().getString(R.string.bluetooth_connected)
                            : getResources().getString(R.string.bluetooth_no_connect)
                    , getResources().getString(R.string.bluetooth_connected_tips));
            if (mainLockStatusClick != null) {
                mainLockStatusClick.onBleClick();
            }
            } else if (ViewType.IVMUTESTATUS.equals(tag)) {
                showPopTip(view,getResources().getString(R.string.doorbell_do_not_disturb_is_on),"");
                if (mainLockStatusClick != null) {
                    mainLockStatusClick.onMuteClick();
                }
            } else if (ViewType.IVWIFISTATUS.equals(tag)) {
            // The second line of the Wi-Fi tip depends on whether the current strength text equals
            // the disconnected text at index 0.
            showPopTip(view,wifiIntensityStr,TextUtils.equals(wifiIntensityStr, wifiStrengthTips[0]) ? 
                            getResources().getString(R.string.wifi_connect_tips):getResources().getString(R.string.wifi_connected_tips));
            if (mainLockStatusClick != null) {
                mainLockStatusClick.onWifiClick();
            }
        } else if (ViewType.IVSAFEMODE.equals(tag)) {
            showPopTip(view, safeModeStatus ? getResources().getString(R.string.two_step_verification_turned_on) : getResources().getString(R.string.two_step_verification_turned),
                    getResources().getString(R.string.two_step_verification_tips));
            if (mainLockStatusClick != null) {
                mainLockStatusClick.onSafeModeClick();
            }
        } else if (ViewType.IVDEFENSMODE.equals(tag)) {
            showPopTip(view, defensMode ? getResources().getString(R.string.arming_mode_turned) + " " : getResources().getString(R.string.arming_mode_not_turned),
                    getResources().getString(R.string.arming_mode_tips));
            if (mainLockStatusClick != null) {
                mainLockStatusClick.onDefensModeClick();
            }
        }
    }

    /**
     * Cancels a pending auto-dismiss timer. A timer that was already disposed or never started is
     * left alone.
     */
    public final void disposeTimer(){
        if (disOP!=null && !disOP.isDisposed()){
            disOP.dispose();
        }
    }

    /**
     * All field initializers run before the constructor body, so this listener is already set when
     * initViews attaches it to the icons.
     */
    private OnClickListener onClickListener = v -> onStatusClick(v);

    /**
     * Called from bindStatusData when Bluetooth is reported off. The method is not final, so a
     * subclass can add its own behavior.
     */
    public void onBleOff(){

    }

    /**
     * Builds a two-line tip box with an arrow image, in a RelativeLayout. It measures the box,
     * moves it horizontally so it lines up with the tapped icon, shows it below the icon and
     * starts a five-second auto-dismiss timer.
     */
    public final void showPopTip(View v, String firstTitle, String secondTitle) {
        // Closing the earlier popup also runs its dismiss listener, which cancels that popup's
        // timer.
        if (popWindow != null) {
            popWindow.dismiss();
        }
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        View rootView = new RelativeLayout(getContext());
        LinearLayout contentView = new LinearLayout(getContext());
        contentView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_status_pop));
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setGravity(Gravity.START);
        contentView.setPadding(DensityUtils.dpToPx(16.0F), DensityUtils.dpToPx(16.0F), DensityUtils.dpToPx(16.0F), DensityUtils.dpToPx(16.0F));
        ((ViewGroup)rootView).addView(contentView);

        TextView tvTitle1 = new TextView(getContext());
        tvTitle1.setText(firstTitle);
        tvTitle1.setTextColor(Color.parseColor("#333333"));
        tvTitle1.setGravity(Gravity.START);
        contentView.addView(tvTitle1);

        TextView tvTitle2 = new TextView(getContext());
        tvTitle2.setText(secondTitle);
        tvTitle2.setTextColor(Color.parseColor("#999999"));
        tvTitle2.setGravity(Gravity.START);
        contentView.addView(tvTitle2);

        // The box is measured without limits first to learn its natural width. If that width
        // reaches three quarters of the screen, the width is capped there. For example, on a 1080
        // px screen the cap is 810 px.
        contentView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int maxWidth = getContext().getResources().getDisplayMetrics().widthPixels * 3 / 4;
        if (contentView.getMeasuredWidth() >= maxWidth) {
            // addView on a RelativeLayout gives the child RelativeLayout.LayoutParams by default,
            // so this cast matches.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
            params.width = maxWidth;
        }

        ImageView ivTop = new ImageView(getContext());
        ivTop.setImageResource(R.drawable.bg_main_status_pop_top);
        ((ViewGroup)rootView).addView(ivTop);
        // The root is measured so the popup can be given a fixed width before it is shown.
        rootView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        PopupWindow pop = new PopupWindow(rootView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                false);

        pop.setOutsideTouchable(true);
        pop.setWidth(pop.getContentView().getMeasuredWidth());
        // showLeftX is how far left the popup must move to center it on the icon. Example: a 400
        // px popup over a 90 px icon gives popLeftX 200 and showLeftX 155. The popup's center then
        // lands at 155 px left of the icon's left edge plus 200, which is the icon's center.
        int popLeftX = pop.getContentView().getMeasuredWidth() / 2;
        int showLeftX = popLeftX - v.getWidth() / 2;
        // The arrow's margins depend on which half of the screen the icon's left edge falls in.
        RelativeLayout.LayoutParams toplayoutParams = (RelativeLayout.LayoutParams) ivTop.getLayoutParams();
        //location[0] 距离屏幕左边的距离
        if (getContext().getResources().getDisplayMetrics().widthPixels - location[0] > getContext().getResources().getDisplayMetrics().widthPixels / 2) {
            // Here centering would need more room to the left of the icon's center than the screen
            // has. So the arrow margin is the icon's center, measured from the screen's left edge,
            // minus half the arrow width.
            if (popLeftX > location[0] + v.getWidth() / 2) {
                toplayoutParams.leftMargin = location[0] + v.getWidth() / 2- ivTop.getMeasuredWidth() / 2;
            } else {
                toplayoutParams.leftMargin = showLeftX + ivTop.getMeasuredWidth() / 2;
            }

        } else {
            // Here centering would run past the right screen edge. The arrow is pinned to the
            // right side at the icon center's distance from that edge. showLeftX is set to 0, so
            // the popup is shown at the icon's left edge with no shift.
            if (popLeftX > getContext().getResources().getDisplayMetrics().widthPixels - location[0] - v.getWidth() / 2) {
                toplayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                toplayoutParams.rightMargin = getContext().getResources().getDisplayMetrics().widthPixels- location[0] -v.getWidth() / 2-ivTop.getMeasuredWidth() / 2;
                showLeftX = 0;
            }else {
                toplayoutParams.leftMargin = showLeftX + ivTop.getMeasuredWidth() / 2;
            }
        }

        pop.setOutsideTouchable(true);
        // Not focusable, so the tip does not take input focus from the screen underneath.
        pop.setFocusable(false);
        pop.showAsDropDown(v, -showLeftX, 0);
        popWindow = pop;
        // Whenever the popup closes, by tap, timer or replacement, any pending timer for it is
        // cancelled.
        pop.setOnDismissListener(() -> {
            disposeTimer();
        });
        // Any earlier timer is cleared before disOP is overwritten with the new five-second timer,
        // so an old timer cannot close the newer popup.
        if (disOP!=null && !disOP.isDisposed()){
            disOP.dispose();
        }
        // auto-dismiss the tip after 5 seconds
        disOP = Observable.timer(5, TimeUnit.SECONDS).compose(ResultTransformers.applySchedulers()).subscribe(aLong -> dismissPopWindow(pop, aLong));

    }

    /**
     * Click tags that tie each icon view to its branch in onStatusClick.
     */
    public enum ViewType {
        IVANTILOCK,
        IVPOWERSAVE,
        IVBLESTATUS,
        IVMUTESTATUS,
        IVWIFISTATUS,
        IVSAFEMODE,
        IVDEFENSMODE;
    }

    /**
     * Callbacks for icon taps. Each one runs after that icon's tip has been shown.
     */
    public interface StatusClickListener {
        void onAntilockClick();

        void onPowerSaveClick();

        void onBleClick();

        void onWifiClick();

        void onSafeModeClick();

        void onDefensModeClick();

        void onMuteClick();
    }


    /**
     * Mutable snapshot passed through the onMSDataChange binding. Booleans default to false and
     * ints to 0, so any field left unset hides its icon or shows it off, and RSSI reads as 0.
     */
    public static class StatusData {
        private String tag;
        private boolean showAntilockStatus;
        private boolean showPowerSave;
        private boolean showBleStatus;

        private boolean isOnAntilockStatus;
        private boolean isOnPowerSave;
        private boolean isOnBleStatus;

        private boolean showWiFI;
        private boolean showSafeMode;
        private boolean showDefensMode;
        private boolean isOnWiFI; //wifi的状态
        private boolean isOnSafeMode;
        private boolean isOnDefensMode;
        //wifi的信号强弱等级
        private int lvForWiFI;
        /**
         * Raw RSSI value. bindStatusData passes it to setIvWiFiStatusLvWithRssi, where -999 means
         * disconnected.
         */
        private int lvForWiFIWithRssi;
        private boolean isMute;

        /**
         * Static form of the instance getter below; both return the same field.
         */
        public static int getLvForWiFIWithRssi(StatusData statusData){
            return statusData.lvForWiFIWithRssi;
        }

        public void setShowAntilockStatus(boolean showAntilockStatus) {
            this.showAntilockStatus = showAntilockStatus;
        }
        public void setShowBleStatus2(boolean showBleStatus) {
            this.showBleStatus = showBleStatus;
        }
        public void setShowDefensMode2(boolean showDefensMode) {
            this.showDefensMode = showDefensMode;
        }
        public void setShowPowerSave2(boolean showPowerSave) {
            this.showPowerSave = showPowerSave;
        }
        public void setShowSafeMode2(boolean showSafeMode) {
            this.showSafeMode = showSafeMode;
        }
        public void setShowWiFI(boolean showWiFI) {
            this.showWiFI = showWiFI;
        }


        public void setTag2(String tag) {
            this.tag = tag;
        }

        public int getLvForWiFI() {
            return lvForWiFI;
        }

        public int getLvForWiFIWithRssi() {
            return lvForWiFIWithRssi;
        }

        public String getTag() {
            return tag;
        }

        public boolean isMute() {
            return isMute;
        }

        public boolean isOnAntilockStatus() {
            return isOnAntilockStatus;
        }

        public boolean isOnBleStatus() {
            return isOnBleStatus;
        }

        public boolean isOnDefensMode() {
            return isOnDefensMode;
        }

        public boolean isOnPowerSave() {
            return isOnPowerSave;
        }

        public boolean isOnSafeMode() {
            return isOnSafeMode;
        }

        public boolean isOnWiFI() {
            return isOnWiFI;
        }

        public boolean isShowAntilockStatus() {
            return showAntilockStatus;
        }

        public boolean isShowBleStatus() {
            return showBleStatus;
        }

        public boolean isShowDefensMode() {
            return showDefensMode;
        }

        public boolean isShowPowerSave() {
            return showPowerSave;
        }

        public boolean isShowSafeMode() {
            return showSafeMode;
        }

        public boolean isShowWiFI() {
            return showWiFI;
        }

        public void setLvForWiFI(int lvForWiFI) {
            this.lvForWiFI = lvForWiFI;
        }

        public void setLvForWiFIWithRssi(int lvForWiFIWithRssi) {
            this.lvForWiFIWithRssi = lvForWiFIWithRssi;
        }

        public void setMute(boolean mute) {
            isMute = mute;
        }

        public void setOnAntilockStatus(boolean onAntilockStatus) {
            isOnAntilockStatus = onAntilockStatus;
        }

        public void setOnBleStatus(boolean onBleStatus) {
            isOnBleStatus = onBleStatus;
        }

        public void setOnDefensMode(boolean onDefensMode) {
            isOnDefensMode = onDefensMode;
        }

        public void setOnPowerSave(boolean onPowerSave) {
            isOnPowerSave = onPowerSave;
        }

        public void setOnSafeMode(boolean onSafeMode) {
            isOnSafeMode = onSafeMode;
        }

        public void setOnWiFI(boolean onWiFI) {
            isOnWiFI = onWiFI;
        }
    }
}
