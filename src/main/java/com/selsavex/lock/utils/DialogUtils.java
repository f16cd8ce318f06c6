/*
 * Builds and shows the app's dialogs through static helpers. DialogX MessageDialog and
 * CustomDialog handle confirm prompts, two-button prompts and custom-layout prompts. Inflated
 * layouts become Android AlertDialogs through DialogHelper, and plain Dialogs carry the ad
 * pop-ups. Each ad helper returns its dialog unshown; it appears only if the asynchronous
 * ad-picture request succeeds and finds an entry with the right dialog code. Button callbacks come
 * from callers: some helpers dismiss before delegating, while others leave dismissal to the
 * listener. The confirm-style helpers read button labels through LanguageUtil.mContext, so it must
 * be set before they run.
 */
package com.selsavex.lock.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.kaadasproducer.SelsavexProducer;
import com.selsavex.lock.R;
import com.selsavex.lock.bean.ADPicResult;
import com.selsavex.lock.bean.ActivateResult;
import com.selsavex.lock.data.add.bean.QueryProductByEsn;
import com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.util.TextInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogClickListener;
import unnamed.DialogHelper3;
import unnamed.DeviceApi;
import unnamed.ApiRequests2;
import unnamed.Logger;
import unnamed.ResultObserver;

/**
 * Stateless apart from one static field. Every method is static and creates a fresh dialog per
 * call.
 */
public class DialogUtils {

    /**
     * Holds the last dialog built by showTwoButtonDialog or showTwoButtonNonCancelableDialog, and
     * each call overwrites it. The other MessageDialog helpers use a local variable of the same
     * name, which shadows this field and leaves it unchanged.
     */
    private static MessageDialog messageDialog;

    /**
     * One-button prompt whose label is the localized confirm string. Any exception, such as
     * LanguageUtil.mContext being null, is caught and ignored, so the caller gets no dialog and no
     * error.
     */
    public static void showConfirmDialog(String title, String message, DialogClickListener okListener) {
        try {
            // The dialog is created and shown first; the returned instance is then styled through
            // the setters below.
            MessageDialog messageDialog = MessageDialog.show(title, message, LanguageUtil.mContext.getResources().getString(R.string.confirm))
                    .setOkButton(okListener);
            messageDialog.setOkTextInfo(new TextInfo().setFontColor(Color.parseColor("#4E95FF")));
            messageDialog.setMessageTextInfo(new TextInfo().setGravity(Gravity.CENTER).setFontSize(14));
        } catch (Exception exception) {

        }
    }

    /**
     * 显示可以取消的dialog
     */
    public static void showCancelableMessageDialog(String title, String message, String ok, String cancel) {
        try {
            // Only button labels are set and no listeners are attached, so the caller is never
            // told which button was pressed.
            MessageDialog messageDialog = MessageDialog.show(title, message, ok)
                    .setCancelButton(cancel);
            messageDialog.setCancelTextInfo(new TextInfo().setFontColor(Color.parseColor("#666666")));
            messageDialog.setOkTextInfo(new TextInfo().setFontColor(Color.parseColor("#4E95FF")));
            messageDialog.setMessageTextInfo(new TextInfo().setGravity(Gravity.CENTER).setFontSize(14));
        } catch (Exception e) {
        }
    }


    /**
     * leftButJon becomes the cancel-button label and rightButtonName the ok-button label, and each
     * gets its own listener. The result is stored in the static messageDialog field.
     */
    public static void showTwoButtonDialog(String title, String message, String leftButJon, String rightButtonName, DialogClickListener cancelListener, DialogClickListener okListener) {
        try {
            messageDialog = MessageDialog.show(title, message, rightButtonName)
                    .setCancelButton(leftButJon);
            messageDialog.setCancelTextInfo(new TextInfo().setFontColor(Color.parseColor("#666666")));
            messageDialog.setCancelButton(cancelListener);
            messageDialog.setOkButton(okListener);
            messageDialog.setOkTextInfo(new TextInfo().setFontColor(Color.parseColor("#4E95FF")));
            messageDialog.setMessageTextInfo(new TextInfo().setGravity(Gravity.CENTER).setFontSize(14));
        } catch (Exception e) {
        }
    }

    /**
     * Same as showTwoButtonDialog except for setCancelable(false) at the end. That keeps
     * back-press and outside taps from closing the dialog, so the user must pick one of the two
     * buttons.
     */
    public static void showTwoButtonNonCancelableDialog(String title, String message, String leftButJon, String rightButtonName, DialogClickListener cancelListener, DialogClickListener okListener) {
        try {
            messageDialog = MessageDialog.show(title, message, rightButtonName)
                    .setCancelButton(leftButJon);
            messageDialog.setCancelTextInfo(new TextInfo().setFontColor(Color.parseColor("#666666")));
            messageDialog.setCancelButton(cancelListener);
            messageDialog.setOkButton(okListener);
            messageDialog.setOkTextInfo(new TextInfo().setFontColor(Color.parseColor("#4E95FF")));
            messageDialog.setMessageTextInfo(new TextInfo().setGravity(Gravity.CENTER).setFontSize(14));
            messageDialog.setCancelable(false);
        } catch (Exception e) {
        }
    }

    /**
     * Returns a non-cancelable AlertDialog from DialogHelper. The text t fills tv_content2.
     */
    public static AlertDialog showNoCertificationDialog(Context context, View.OnClickListener clickListener, String t) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.no_certification_dialog, null);
        TextView tvButton = (TextView) inflate.findViewById(R.id.tv_button);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_content2);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_content3);
        textView2.setText(t);
        // The same listener serves both tv_content3 and tv_button, so a listener that must tell
        // them apart has to check the clicked view's id.
        textView.setOnClickListener(clickListener);
        AlertDialog alertDialog = DialogHelper.getInstance().createDialog(context, inflate);
        alertDialog.setCancelable(false);
        tvButton.setOnClickListener(clickListener);
        return alertDialog;
    }

    /**
     * Returns a cancelable AlertDialog whose highlighted phone-number text opens the dialer
     * through ACTION_DIAL.
     */
    public static AlertDialog showNoEsnDialog(Context context, View.OnClickListener clickListener) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.no_esn_dialog, null);
        AutoFitColorTextView iv_tel = (AutoFitColorTextView) inflate.findViewById(R.id.iv_tel);
        // The displayed number keeps its dashes, while the dial URI below uses the digits alone;
        // the two strings must be changed together.
        iv_tel.setTextArrColor("400-123-4567", Color.parseColor("#4E95FF"));
        TextView tvButton = (TextView) inflate.findViewById(R.id.tv_button);
        iv_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4001234567");
                intent.setData(data);
                // Uses the Context passed in, so an Activity context is expected here; it keeps
                // the dialer in the caller's task.
                context.startActivity(intent);
            }
        });
        AlertDialog alertDialog = DialogHelper.getInstance().createDialog(context, inflate);
        alertDialog.setCancelable(true);
        tvButton.setOnClickListener(clickListener);
        return alertDialog;
    }


    /**
     * Builds a non-cancelable ad dialog and returns it unshown. It shows itself only after
     * getAdPictures succeeds with an entry whose dialog code is "3". Tapping the image starts a
     * device-activation request for esn.
     */
    public static Dialog showAdDialog(String esn, Context context, ActivateCallback activateCallback) {
        Dialog dialog = new Dialog(context, R.style.AdDialog);
        View inflate = View.inflate(context, R.layout.dialog_ad, null);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        ImageView iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        ImageView iv_bg = (ImageView) inflate.findViewById(R.id.iv_ad_bg);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon only dismisses; neither the caller nor the callback is told.
                dialog.dismiss();
            }
        });
        iv_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap subscribes a new activation request, so repeated taps before a response
                // send repeated requests.
                ApiRequests2.activateDevice(esn).subscribe(new ResultObserver<BaseResult<ActivateResult>>() {
                    @Override
                    public void onFail(BaseResult<ActivateResult> response) {
                        ToastUtils.showShort(response.getMsg());
                        // On failure the server message is toasted and the dialog closes.
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(BaseResult<ActivateResult> response) {
                        // On success only the callback runs and the dialog stays open, so closing
                        // it is up to the caller.
                        activateCallback.onActivate();
                    }
                });

            }
        });
        //获取图片
        ArrayList<String> arrayList = new ArrayList<>();
        // The picture request takes a list, and here it always holds just this one esn.
        arrayList.add(esn);
        ApiRequests2.getAdPictures(arrayList).subscribe(new ResultObserver<BaseResult<List<ADPicResult>>>() {
            @Override
            public void onFail(BaseResult<List<ADPicResult>> response) {

            }

            @Override
            public void onSuccess(BaseResult<List<ADPicResult>> response) {
                if (response.getData().size() > 0) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        // The first entry with code "3" wins and the loop breaks. For data [code
                        // "2", code "3", code "3"], only the second entry's image is loaded and
                        // shown. If there is no match, or the list is empty, the dialog is never
                        // shown.
                        if (response.getData().get(i).getDialogCode().equals("3")) {
                            Glide.with(context)
                                    .load(response.getData().get(i).getImageUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(iv_bg);
                            // show() runs right after the Glide request is queued, so the dialog
                            // can appear before the image has finished loading.
                            dialog.show();
                            break;
                        }
                    }
                }
            }
        });
        return dialog;
    }

    /**
     * Same as showAdDialog except that the close icon is wired straight to clickListener. Closing
     * the dialog then depends on the caller's listener calling dismiss on the returned Dialog.
     */
    public static Dialog showAdDialogWithListener(String esn, Context context, ActivateCallback activateCallback, View.OnClickListener clickListener) {
        Dialog dialog = new Dialog(context, R.style.AdDialog);
        View inflate = View.inflate(context, R.layout.dialog_ad, null);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        ImageView iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        ImageView iv_bg = (ImageView) inflate.findViewById(R.id.iv_ad_bg);
        // Nothing here dismisses on close; the supplied listener gets the click instead.
        iv_close.setOnClickListener(clickListener);
        iv_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApiRequests2.activateDevice(esn).subscribe(new ResultObserver<BaseResult<ActivateResult>>() {
                    @Override
                    public void onFail(BaseResult<ActivateResult> response) {
                        ToastUtils.showShort(response.getMsg());
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(BaseResult<ActivateResult> response) {
                        activateCallback.onActivate();
                    }
                });

            }
        });
        //获取图片
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(esn);
        ApiRequests2.getAdPictures(arrayList).subscribe(new ResultObserver<BaseResult<List<ADPicResult>>>() {
            @Override
            public void onFail(BaseResult<List<ADPicResult>> response) {

            }

            @Override
            public void onSuccess(BaseResult<List<ADPicResult>> response) {
                if (response.getData().size() > 0) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        // Matches dialog code "3", as showAdDialog does; only the first match is
                        // displayed.
                        if (response.getData().get(i).getDialogCode().equals("3")) {
                            Glide.with(context)
                                    .load(response.getData().get(i).getImageUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(iv_bg);
                            dialog.show();
                            break;
                        }
                    }

                }
            }
        });
        return dialog;
    }


    /**
     * Pop-up variant that looks for dialog code "2". Tapping the image sends no activation request
     * here: it dismisses and then calls the callback.
     */
    public static Dialog showPopupAdDialog(String esn, Context context, ActivateCallback activateCallback, View.OnClickListener clickListener) {
        Dialog dialog = new Dialog(context, R.style.AdDialog);
        View inflate = View.inflate(context, R.layout.dialog_ad, null);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        ImageView iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        ImageView iv_bg = (ImageView) inflate.findViewById(R.id.iv_ad_bg);
        iv_close.setOnClickListener(clickListener);
        iv_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before the callback lets the callback open other UI without this
                // dialog sitting on top.
                dialog.dismiss();
                activateCallback.onActivate();

            }
        });
        //获取图片
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(esn);
        ApiRequests2.getAdPictures(arrayList).subscribe(new ResultObserver<BaseResult<List<ADPicResult>>>() {
            @Override
            public void onFail(BaseResult<List<ADPicResult>> response) {

            }

            @Override
            public void onSuccess(BaseResult<List<ADPicResult>> response) {
                if (response.getData().size() > 0) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        if (response.getData().get(i).getDialogCode().equals("2")) {
                            // An entry with code "2" but an empty or null image URL is skipped,
                            // and the loop keeps looking for a later code "2" entry that has a
                            // URL.
                            if (!TextUtils.isEmpty(response.getData().get(i).getImageUrl())) {
                                Glide.with(context)
                                        .load(response.getData().get(i).getImageUrl())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(iv_bg);
                                // The exposure event is sent only when the dialog is actually
                                // about to be shown, once per matching response.
                                SelsavexProducer.getClient().putEvent("selsavex_y1_homepage_popup1_exposure");
                                dialog.show();
                                break;
                            }
                        }
                    }


                }
            }
        });
        return dialog;
    }

    /**
     * Callback used by the three ad helpers: it runs after a successful activation, or after a tap
     * on the pop-up image.
     */
    public interface ActivateCallback {
        void onActivate();
    }


    /**
     * Exactly one of tv_tips and ll_tips is visible, depending on the check against
     * LanguageUtil.getLanguage().
     */
    public static AlertDialog showNoPressedDialog(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.no_pressed_dialog, null);
        TextView tvButton = (TextView) inflate.findViewById(R.id.tv_button);
        AlertDialog alertDialog = DialogHelper.getInstance().createDialog(context, inflate);
        TextView tv_tips = inflate.findViewById(R.id.tv_tips);
        LinearLayout ll_tips = inflate.findViewById(R.id.ll_tips);
        // Uses contains rather than a prefix test, so any language string with "zh" in it, such as
        // "zh_TW", picks ll_tips.
        if (LanguageUtil.getLanguage().contains("zh")) {
            tv_tips.setVisibility(View.GONE);
            ll_tips.setVisibility(View.VISIBLE);
        } else {
            tv_tips.setVisibility(View.VISIBLE);
            ll_tips.setVisibility(View.GONE);
        }
        // The only button just dismisses the dialog, and no listener is reported to the caller.
        alertDialog.setCancelable(true);
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        return alertDialog;
    }

    /**
     * Empty title and message are passed because the custom layout replaces the body. The message
     * text is written into txt_dialog_tip when the view is bound.
     */
    public static void showCustomTipDialog(String message, DialogClickListener okListener) {
        try {
            MessageDialog messageDialog = MessageDialog.show("", "", LanguageUtil.mContext.getResources().getString(R.string.confirm))
                    .setCustomView(new OnBindView<MessageDialog>(R.layout.layout_dialog_no_title) {
                        // The field lives in the anonymous binder; it is reassigned on every
                        // onBind, so no state is carried across binds.
                        private TextView txtDialogTip;

                        @Override
                        public void onBind(MessageDialog baseDialog, View view) {
                            txtDialogTip = view.findViewById(R.id.txt_dialog_tip);
                            txtDialogTip.setText(message);
                        }
                    });
            messageDialog.setOkTextInfo(new TextInfo().setFontColor(Color.parseColor("#4E95FF")));
        } catch (Exception exception) {

        }

    }

    /**
     * Two-button custom dialog whose buttons come from the layout, not from DialogX. The cancel
     * and upgrade listeners are called without a null check, so both must be non-null. Both are
     * invoked only on a click, after this try block has returned, so exceptions they throw are not
     * caught here.
     */
    public static void showCustomOkCancelDialog(Context context, String message, DialogClickListener cancel, DialogClickListener upgrade) {
        try {
            CustomDialog customDialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.layout_dialog_no_title) {

                        @Override
                        public void onBind(CustomDialog baseDialog, View view) {
                            TextView txtDialogTip = view.findViewById(R.id.txt_dialog_tip);
                            txtDialogTip.setText(message);
                            TextView tv_left = view.findViewById(R.id.tv_left);
                            TextView tv_right = view.findViewById(R.id.tv_right);
                            tv_left.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The left button dismisses before calling cancel, so cancel
                                    // runs with the dialog already closing.
                                    baseDialog.dismiss();
                                    cancel.onClick(baseDialog, v);
                                }
                            });
                            tv_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The right button does not dismiss; upgrade receives
                                    // baseDialog and must dismiss it if the dialog should close.
                                    upgrade.onClick(baseDialog, v);

                                }
                            });
                        }
                    });
            // The mask colour is read through the application context, and it is applied after
            // show has already returned the dialog.
            customDialog.setMaskColor(context.getApplicationContext().getResources().getColor(R.color.black30));
        } catch (Exception exception) {

        }

    }


    /**
     * Returns the shown CustomDialog so the caller can dismiss it later, for example when a search
     * starts again.
     */
    public static CustomDialog showNoWifiDialog(Context context, View.OnClickListener clickListener) {
        CustomDialog customDialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.layout_no_wifi_dialog) {

            @Override
            public void onBind(CustomDialog baseDialog, View view) {
                ImageView iv_close_dialog = view.findViewById(R.id.iv_close_dialog);
                TextView tv_search_again = view.findViewById(R.id.tv_search_again);
                iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseDialog.dismiss();
                    }
                });
                // "Search again" goes straight to the caller's listener without dismissing, so the
                // dialog stays open unless that listener closes it.
                tv_search_again.setOnClickListener(clickListener);
            }
        });
        customDialog.setMaskColor(context.getApplicationContext().getResources().getColor(R.color.black30));
        return customDialog;
    }


    /**
     * Confirm/cancel prompt with localized labels. Only the ok button has a listener, and, unlike
     * the other MessageDialog helpers, the message is left-aligned.
     */
    public static void showConfirmCancelDialog(String title, String message, DialogClickListener okListener) {
        try {
            MessageDialog messageDialog = MessageDialog.show(title, message, LanguageUtil.mContext.getResources().getString(R.string.confirm))
                    .setCancelButton(LanguageUtil.mContext.getResources().getString(R.string.cancel));
            messageDialog.setCancelTextInfo(new TextInfo().setFontColor(Color.parseColor("#666666")));
            messageDialog.setOkButton(okListener);
            messageDialog.setOkTextInfo(new TextInfo().setFontColor(Color.parseColor("#4E95FF")));
            messageDialog.setMessageTextInfo(new TextInfo().setGravity(Gravity.LEFT).setFontSize(14));
        } catch (Exception exception) {

        }
    }


    public static AlertDialog showBlePressDialog(Context context, View.OnClickListener clickListener, String pid) {
        // Logs the pid at error level every time the dialog is built.
        Logger.error("showBleNeedPressDialog", "pid " + pid);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_ble_press, null);
        TextView tvButton = (TextView) inflate.findViewById(R.id.tv_button);
        TextView tv_tips = inflate.findViewById(R.id.tv_tips);
        ImageView iv_img = inflate.findViewById(R.id.iv_img);
        AlertDialog alertDialog = DialogHelper.getInstance().createDialog(context, inflate);
        alertDialog.setCancelable(true);
        // The button dismisses first, then passes the click on to the caller's listener.
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                clickListener.onClick(view);
            }
        });
        // The product image loads asynchronously after the dialog is returned. On error or failure
        // nothing happens, and iv_img keeps whatever the layout defines.
        ApiRequests2.queryProduct(pid).subscribe(new ResultObserver<BaseResult<QueryProductByEsn>>() {
            @Override
            public void onError(Throwable e, String desc) {

            }

            @Override
            public void onFail(BaseResult<QueryProductByEsn> response) {

            }

            @Override
            public void onSuccess(BaseResult<QueryProductByEsn> response) {
                // Uses getData() on the success response directly, so the success path expects a
                // non-null product carrying the notification image URL.
                Glide.with(context)
                        .load(response.getData().getNotificationImgSetUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_img);
            }
        });
        return alertDialog;
    }

    /**
     * 编辑昵称弹框
     */
    public static void showEditNameDialog(Context context, DialogHelper3.DialogInputListener dialogCallback) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.edit_name_dialog, null);
        EditText et_content = (EditText) inflate.findViewById(R.id.et_content);
        TextView tv_left = (TextView) inflate.findViewById(R.id.tv_left);
        TextView tv_right = (TextView) inflate.findViewById(R.id.tv_right);
        AlertDialog alertDialog = DialogHelper.getInstance().createDialog(context, inflate);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // dialogCallback may be null; every callback site checks for it, and the dialog is
                // still dismissed either way.
                if (dialogCallback != null) {
                    dialogCallback.onLeftClick();
                }
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // The entered text is not passed on a button click, so a caller that needs the
                // final name must keep the latest value from onTextChanged2.
                if (dialogCallback != null) {
                    dialogCallback.onRightClick();
                }
            }
        });
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (dialogCallback != null) {
                    // Sends the whole current text after every edit, including when it becomes
                    // empty, for example "ab" then "a" then "".
                    dialogCallback.onTextChanged2(s.toString());
                }
            }
        });


    }

    /**
     * Progress-style dialog with only a close icon. It is returned shown so the caller can dismiss
     * it once the Wi-Fi search ends.
     */
    public static CustomDialog showWifiSearchingDialog(Context context) {
        CustomDialog customDialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.layout_wifi_searching_dialog) {

            @Override
            public void onBind(CustomDialog baseDialog, View view) {
                ImageView iv_close_dialog = view.findViewById(R.id.iv_close_dialog);
                iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The close icon dismisses without telling the caller, so callers cannot
                        // tell a user cancel from their own dismiss.
                        baseDialog.dismiss();
                    }
                });
            }
        });
        customDialog.setMaskColor(context.getApplicationContext().getResources().getColor(R.color.black30));
        return customDialog;
    }

}
