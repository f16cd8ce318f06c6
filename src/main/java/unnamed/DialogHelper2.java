/*
 * Builds and shows the app's dialogs through static methods that keep no state of their own. The
 * three ad dialogs use one layout: each shows at once, then asks ApiRequests2 for the pictures of
 * its single ad id and loads the first picture with a matching dialog code, so the picture can
 * appear after the dialog does. Tapping the picture either requests activation and runs the
 * ActionCallback on success, or closes the dialog and runs the callback directly. The other
 * methods inflate a layout for DialogHelper3 or use the DialogX MessageDialog and CustomDialog
 * classes, wiring their buttons to the caller's listeners.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.util.TextInfo;
import com.selsavex.kaadasproducer.SelsavexProducer;
import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.bean.ADPicResult;
import com.selsavex.lock.bean.ActivateResult;
import com.selsavex.lock.data.add.bean.QueryProductByEsn;
import com.selsavex.lock.widget.autofitcolortextview.AutoFitColorTextView;
import com.zensatix.lock.R;

import java.util.ArrayList;
import java.util.List;

public class DialogHelper2 {
    /**
     * Returns the dialog already showing. The close icon only dismisses it, and the picture click
     * goes through AdClickListener, so a failed activation dismisses the dialog while a successful
     * one leaves closing to the callback.
     */
    public static Dialog showActivateAdDialog(final String adId, final Context context, final ActionCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.AdDialog);
        final View view = View.inflate(context, R.layout.dialog_ad, null);
        dialog.setContentView(view);
        // Back and outside taps cannot close it, so within this method the close icon and a failed
        // activation are the only ways out.
        dialog.setCancelable(false);
        // show() runs before the views are looked up and before the picture request, so the dialog
        // appears as inflated until the image arrives.
        dialog.show();
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        final ImageView ivAdBg = (ImageView) view.findViewById(R.id.iv_ad_bg);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ivAdBg.setOnClickListener(new AdClickListener(adId, callback, dialog));
        // The picture request takes a list, which here holds only this ad id.
        ArrayList<String> list = new ArrayList<>();
        list.add(adId);
        ApiRequests2.getAdPictures(list).subscribe(new ResultObserver<BaseResult<List<ADPicResult>>>() {
            @Override
            public void onSuccess(BaseResult<List<ADPicResult>> response) {
                // Entries are scanned in order and only the first whose dialog code is "3" is
                // loaded. If none matches or the list is empty, ivAdBg is left as inflated.
                if (response.getData().size() > 0) {

                    for (int i = 0; i < response.getData().size(); i++) {
                        ADPicResult adPicResult = response.getData().get(i);
                        if (adPicResult.getDialogCode().equals("3")) {
                            // DiskCacheStrategy.ALL keeps both the original and the transformed
                            // image on disk, so a later dialog for the same URL can load from the
                            // cache.
                            Glide.with(context).load(response.getData().get(i).getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivAdBg);
                            break;
                        }
                    }
                }
            }

            // A failed picture request is ignored, and the dialog stays open and clickable without
            // the picture.
            @Override
            public void onFailed(BaseResult<List<ADPicResult>> response) {

            }
        });

        return dialog;

    }

    /**
     * Works like showActivateAdDialog except that the close icon runs the caller's listener, which
     * is not wrapped with a dismiss, so the caller must close the returned dialog itself.
     */
    public static Dialog showActivateAdDialogWithClose(final String adId, final Context context, final ActionCallback callback, final View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.AdDialog);
        final View view = View.inflate(context, R.layout.dialog_ad, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        final ImageView ivAdBg = (ImageView) view.findViewById(R.id.iv_ad_bg);
        ivClose.setOnClickListener(listener);
        ivAdBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This inlines the AdClickListener and ActivateCallback path. Each tap sends a new
                // activation request; a failure toasts the message and dismisses, and a success
                // only runs callback.
                ApiRequests2.activateDevice(adId).subscribe(new ResultObserver<BaseResult<ActivateResult>>() {
                    @Override
                    public void onFailed(BaseResult<ActivateResult> response) {
                        ToastUtils.showShort(response.getMsg());
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(BaseResult<ActivateResult> response) {
                        callback.onAction();
                    }
                });

            }
        });

        ArrayList<String> list = new ArrayList<>();
        list.add(adId);
        ApiRequests2.getAdPictures(list).subscribe(new ResultObserver<BaseResult<List<ADPicResult>>>() {
            @Override
            public void onSuccess(BaseResult<List<ADPicResult>> response) {
                // Picks the first entry with dialog code "3", as showActivateAdDialog does.
                if (response.getData().size() > 0) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        ADPicResult adPicResult = response.getData().get(i);
                        if (adPicResult.getDialogCode().equals("3")) {
                            Glide.with(context).load(response.getData().get(i).getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivAdBg);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailed(BaseResult<List<ADPicResult>> response) {

            }
        });

        return dialog;

    }

    /**
     * Shows a popup ad whose picture click needs no request. The close icon runs the caller's
     * listener without dismissing the dialog.
     */
    public static Dialog showPopupAdDialog(final String adId, final Context context, final ActionCallback callback, final View.OnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.AdDialog);
        final View view = View.inflate(context, R.layout.dialog_ad, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        final ImageView ivAdBg = (ImageView) view.findViewById(R.id.iv_ad_bg);
        ivClose.setOnClickListener(listener);
        ivAdBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs first, so the popup is already closing by the time the callback
                // runs.
                dialog.dismiss();
                callback.onAction();

            }
        });

        ArrayList<String> list = new ArrayList<>();
        list.add(adId);
        ApiRequests2.getAdPictures(list).subscribe(new ResultObserver<BaseResult<List<ADPicResult>>>() {
            @Override
            public void onSuccess(BaseResult<List<ADPicResult>> response) {
                if (response.getData().size() > 0) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        ADPicResult adPicResult = response.getData().get(i);
                        // This dialog matches dialog code "2", not the "3" used by the activation
                        // dialogs.
                        if (adPicResult.getDialogCode().equals("2")) {
                            Glide.with(context).load(response.getData().get(i).getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivAdBg);

                            // The exposure event is sent right after the image load is queued, not
                            // when it finishes, and only when a code "2" picture exists.
                            SelsavexProducer.getClient().putEvent("selsavex_y1_homepage_popup1_exposure");
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailed(BaseResult<List<ADPicResult>> response) {

            }
        });

        return dialog;

    }

    /*
    展示请按haskey
     */
    public static AlertDialog showBleNeedPressDialog(Context context, View.OnClickListener listener, String pid) {

        // Logs the product id at error level, with this method's name as the tag.
        BleLog.errorWithTag("showBleNeedPressDialog", "pid " + pid);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ble_press, null);
        TextView tvButton = (TextView) view.findViewById(R.id.tv_button);
        TextView tvTip = (TextView) view.findViewById(R.id.tv_tips);
        ImageView ivImg = (ImageView) view.findViewById(R.id.iv_img);


        AlertDialog dialog = DialogHelper3.getInstance().createDialog(context, view);
        // Back and outside taps may close this dialog as well as the button.
        dialog.setCancelable(true);
        // The button dismisses first, then passes the same view on to the caller's listener.
        tvButton.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(v);
        });
        // The product picture is fetched by pid and loaded only on success. Failures and errors do
        // nothing, so ivImg stays as inflated.
        ApiRequests2.queryProduct(pid).subscribe(new ResultObserver<BaseResult<QueryProductByEsn>>() {
            @Override
            public void onFailed(BaseResult<QueryProductByEsn> response) {
            }

            @Override
            public void onError(Throwable e, String msg) {
            }

            @Override
            public void onSuccess(BaseResult<QueryProductByEsn> response) {

                // The image URL comes from getNotificationImgSetUrl and is cached on disk like the
                // ad pictures.
                Glide.with(context).load(response.getData().getNotificationImgSetUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivImg);
            }


        });
        return dialog;
    }

    /*
    改名字dialog
     */
    public static void showEditNameDialog(Context context, DialogHelper3.DialogInputListener listener) {
        // The dialog is built but not returned, so outside code learns of it only through the
        // listener. Every callback checks listener for null first, so a null listener gives a
        // dialog whose buttons just close it.
        View view = LayoutInflater.from(context).inflate(R.layout.edit_name_dialog, null);
        EditText etContent = (EditText) view.findViewById(R.id.et_content);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_left);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_right);

        AlertDialog dialog = DialogHelper3.getInstance().createDialog(context, view);

        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onLeftClick();
            }
        });

        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onRightClick();
            }
        });

        // Each edit sends the whole current text, after the change is applied, to onTextChanged2.
        // The other two watcher hooks do nothing.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onTextChanged2(s.toString());
                }

            }
        });
    }

    /**
     * Shows a two-button message dialog without attaching any click listeners of its own. show
     * creates it with button2 as the OK text, and the calls that follow restyle it in place.
     */
    public static void showMessageDialog(String title, String content, String button1, String button2) {

        // Any exception during building or styling is caught and dropped, and the method has no
        // return value to report it.
        try {
            // button2 is passed to show and button1 to setCancelButton. The same order is used in the
            // other message dialog helpers.
            MessageDialog dialogBuilder = MessageDialog.show(title, content, button2);
            dialogBuilder.setCancelButton(button1);
            TextInfo textInfo = new TextInfo();
            // The grey colour goes to setCancelTextInfo and the blue #4E95FF to setOkTextInfo. These
            // colours are repeated in the other message dialog helpers.
            textInfo.setFontColor(Color.parseColor("#666666"));
            dialogBuilder.setCancelTextInfo(textInfo);


            TextInfo textInfo_sure = new TextInfo();
            textInfo_sure.setFontColor(Color.parseColor("#4E95FF"));
            dialogBuilder.setOkTextInfo(textInfo_sure);

            TextInfo textInfo_btn = new TextInfo();
            // Centred, size-14 message text; the same TextInfo settings recur in the two callback
            // variants.
            textInfo_btn.setGravity(Gravity.CENTER);
            textInfo_btn.setFontSize(14);
            dialogBuilder.setMessageTextInfo(textInfo_btn);


        } catch (Exception e) {
        }

    }

    /*
    左右按钮均有点击回调
     */
    public static void showMessageDialogWithCallbacks(String title, String content, String button1, String button2, OnDialogButtonClickListener cancelCallback, OnDialogButtonClickListener callback) {

        // Like showMessageDialog, but each button also gets a listener. setCancelButton is
        // therefore called twice: once with the text and once with the listener.
        try {
            MessageDialog dialogBuilder = MessageDialog.show(title, content, button2);
            dialogBuilder.setCancelButton(button1);
            TextInfo textInfo = new TextInfo();
            textInfo.setFontColor(Color.parseColor("#666666"));
            dialogBuilder.setCancelTextInfo(textInfo);
            // cancelCallback goes to setCancelButton and callback goes to setOkButton.
            dialogBuilder.setCancelButton(cancelCallback);

            dialogBuilder.setOkButton(callback);
            TextInfo textInfo_sure = new TextInfo();
            textInfo_sure.setFontColor(Color.parseColor("#4E95FF"));
            dialogBuilder.setOkTextInfo(textInfo_sure);

            TextInfo textInfo_btn = new TextInfo();
            textInfo_btn.setGravity(Gravity.CENTER);
            textInfo_btn.setFontSize(14);
            dialogBuilder.setMessageTextInfo(textInfo_btn);


        } catch (Exception e) {
        }

    }

    public static void showNonCancelableMessageDialog(String title, String content, String button1, String button2, OnDialogButtonClickListener cancelCallback, OnDialogButtonClickListener callback) {

        try {
            // Exceptions are swallowed as in the other MessageDialog helpers, and no dialog is
            // returned.
            MessageDialog dialogBuilder = MessageDialog.show(title, content, button2);
            dialogBuilder.setCancelButton(button1);
            TextInfo textInfo = new TextInfo();
            textInfo.setFontColor(Color.parseColor("#666666"));
            dialogBuilder.setCancelTextInfo(textInfo);
            dialogBuilder.setCancelButton(cancelCallback);

            dialogBuilder.setOkButton(callback);
            TextInfo textInfo_sure = new TextInfo();
            textInfo_sure.setFontColor(Color.parseColor("#4E95FF"));
            dialogBuilder.setOkTextInfo(textInfo_sure);

            TextInfo textInfo_btn = new TextInfo();
            textInfo_btn.setGravity(Gravity.CENTER);
            textInfo_btn.setFontSize(14);
            dialogBuilder.setMessageTextInfo(textInfo_btn);
            // This setCancelable(false) call is the only difference from showMessageDialogWithCallbacks.
            dialogBuilder.setCancelable(false);


        } catch (Exception e) {
        }

    }

    /**
     * Both tv_content3 and the button run the same listener, and nothing here dismisses the
     * dialog. The non-cancelable dialog therefore stays open until the caller dismisses the
     * returned one.
     */
    public static AlertDialog showNoCertificationDialog(Context context, View.OnClickListener listener, String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.no_certification_dialog, null);
        TextView tvButton = (TextView) view.findViewById(R.id.tv_button);
        TextView tvContent2 = (TextView) view.findViewById(R.id.tv_content2);
        TextView tvJump = view.findViewById(R.id.tv_content3);
        // content fills tv_content2 only; the other texts come from the layout.
        tvContent2.setText(content);
        tvJump.setOnClickListener(listener);
        AlertDialog dialog = DialogHelper3.getInstance().createDialog(context, view);
        dialog.setCancelable(false);
        tvButton.setOnClickListener(listener);
        return dialog;
    }


    /*
    请联系售后调用
     */
    public static AlertDialog showNoEsnDialog(Context context, View.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.no_esn_dialog, null);
        AutoFitColorTextView iv_tel = (AutoFitColorTextView) view.findViewById(R.id.iv_tel);
        // The number is drawn in the same blue as the OK buttons. The dial URI below uses the same
        // digits without the dashes.
        iv_tel.setTextWithColor("400-555-0100", Color.parseColor("#4E95FF"));
        TextView tvButton = (TextView) view.findViewById(R.id.tv_button);

        iv_tel.setOnClickListener(v -> {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + "4005550100");
            intent.setData(data);//将拨号页面的号设置为YOUR_PHONE_NUMBER  ，data是电话号码
            context.startActivity(intent);
        });

        AlertDialog dialog = DialogHelper3.getInstance().createDialog(context, view);
        // The dialog is cancelable, and its button runs the caller's listener without dismissing.
        dialog.setCancelable(true);
        tvButton.setOnClickListener(listener);
        return dialog;
    }


    /*
    未按门锁按键重试
     */
    public static AlertDialog showNoPressedDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.no_pressed_dialog, null);
        TextView tvButton = (TextView) view.findViewById(R.id.tv_button);

        // The only button just dismisses, and back or outside taps can close the dialog too.
        AlertDialog dialog = DialogHelper3.getInstance().createDialog(context, view);
        dialog.setCancelable(true);
        tvButton.setOnClickListener(v -> {
            dialog.dismiss();
        });
        return dialog;
    }


    /**
     * Shows a CustomDialog built from layout_dialog_no_title, with dialogString as its text, and
     * returns nothing.
     */
    public static void showNoTitleDialog(Context mContext, String dialogString, OnDialogButtonClickListener callbackCancel, OnDialogButtonClickListener callbackSure) {
        try {
            // The views are looked up and wired inside onBind, on the view that CustomDialog
            // passes in. The mask colour is read through the application context's resources, and
            // any exception is caught and ignored.
            CustomDialog.show(new OnBindView<CustomDialog>(R.layout.layout_dialog_no_title) {

                @Override
                public void onBind(CustomDialog cd, View view) {
                    TextView txtDialogtip = view.findViewById(R.id.txt_dialog_tip);
                    txtDialogtip.setText(dialogString);
                    TextView tv_cancel = view.findViewById(R.id.tv_left);
                    TextView tv_confirm = view.findViewById(R.id.tv_right);

                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel calls cd.dismiss() before callbackCancel. Confirm does not, so
                            // callbackSure receives cd and decides what to do with it.
                            cd.dismiss();
                            callbackCancel.onClick(cd, v);
                        }
                    });
                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callbackSure.onClick(cd, v);

                        }
                    });
                }
            }).setMaskColor(mContext.getApplicationContext().getResources().getColor(R.color.black30));
        } catch (Exception e) {
        }

    }

    /**
     * Unlike showNoTitleDialog, this method is not wrapped in try and returns the CustomDialog, so
     * the caller can close it.
     */
    public static CustomDialog showNoWifiDialog(Context mContext, View.OnClickListener listener) {
        CustomDialog customDialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.layout_no_wifi_dialog) {

            @Override
            public void onBind(CustomDialog dialog, View view) {
                ImageView ivClose = view.findViewById(R.id.iv_close_dialog);
                TextView tvNext = view.findViewById(R.id.tv_search_again);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // The retry button uses the caller's listener unchanged and does not call dialog.dismiss().
                tvNext.setOnClickListener(listener);
            }
        });
        // The mask colour is applied after show returns, on the dialog already displayed.
        customDialog.setMaskColor(mContext.getApplicationContext().getResources().getColor(R.color.black30));
        return customDialog;
    }

    public static void showConfirmCancelDialog(String title, String content, OnDialogButtonClickListener cancelCallback) {

        // The texts are read through the static LanguageUtil.appContext rather than a parameter.
        // If that field is null, the call fails inside the try and no dialog appears.
        Context context = LanguageUtil.appContext;
        try {
            MessageDialog dialogBuilder = MessageDialog.show(title, content, context.getResources().getString(R.string.confirm));
            dialogBuilder.setCancelButton(context.getResources().getString(R.string.cancel));
            TextInfo textInfo = new TextInfo();
            textInfo.setFontColor(Color.parseColor("#666666"));
            dialogBuilder.setCancelTextInfo(textInfo);

            // cancelCallback is given to setOkButton, the setter that receives callback in the helpers
            // above. No listener is passed to setCancelButton here.
            dialogBuilder.setOkButton(cancelCallback);
            TextInfo textInfo_sure = new TextInfo();
            textInfo_sure.setFontColor(Color.parseColor("#4E95FF"));
            dialogBuilder.setOkTextInfo(textInfo_sure);

            TextInfo textInfo_btn = new TextInfo();
            // The message text is left-aligned here, whereas the other MessageDialog helpers
            // centre it.
            textInfo_btn.setGravity(Gravity.LEFT);
            textInfo_btn.setFontSize(14);
            dialogBuilder.setMessageTextInfo(textInfo_btn);


        } catch (Exception e) {
        }

    }

    /*
    WiFi搜索中的进度框
     */
    public static CustomDialog showWifiSearchingDialog(Context mContext) {
        // Shows a searching dialog whose only control is the close icon, and returns it so the
        // caller can dismiss it.
        CustomDialog customDialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.layout_wifi_searching_dialog) {

            @Override
            public void onBind(CustomDialog dialog, View view) {
                ImageView ivClose = view.findViewById(R.id.iv_close_dialog);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        customDialog.setMaskColor(mContext.getApplicationContext().getResources().getColor(R.color.black30));
        return customDialog;
    }

    /**
     * Runs after a successful activation in the two activation ad dialogs, or after the popup
     * picture is tapped.
     */
    public interface ActionCallback {
        void onAction();
    }
}
