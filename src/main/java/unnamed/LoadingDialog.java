/*
 * Shows a blocking loading dialog with a spinning icon and a tip text, cached as a static instance
 * together with the context it was built for. getInstance builds the view, the animation and the
 * Dialog once per context; show restarts the spin, sets black text and shows the dialog only if
 * hidden; dismissDialog hides it and logs any exception.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

@Deprecated
public class LoadingDialog {
    public Dialog dialog;
    public ImageView loadingIcon;
    public TextView tipText;
    public RotateAnimation rotateAnimation;

    //全局变量
    public static LoadingDialog instance = null;
    public static Context appContext = null;

    public LoadingDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(LayoutRes.loading_dialog, null);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(ViewIds4.dialog_view);
        loadingIcon = (ImageView) view.findViewById(ViewIds4.img);
        tipText = (TextView) view.findViewById(ViewIds4.tipTextView);
        // Rotates a full turn, 0 to 360 degrees, pivoting on the icon's own center (0.5 of its
        // width and height).
        rotateAnimation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
        // Repeats without end at one turn per 1300 ms; the linear interpolator keeps the speed
        // constant.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1300);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        loadingIcon.startAnimation(rotateAnimation);
        // White at construction; show() switches the text to black.
        tipText.setTextColor(Color.WHITE);
        dialog = new Dialog(context, StyleRes.loading_dialog);
        dialog.setCanceledOnTouchOutside(false);
        // The content view fills the dialog window in both directions.
        dialog.setContentView(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // A new dialog is created whenever a different context is passed in
    public static LoadingDialog getInstance(Context context) {
        // The context check uses reference identity (!=), not equals, so only the same Context
        // object reuses the cached dialog.
        if (instance == null || appContext != context) {
            instance = new LoadingDialog(context);
            appContext = context;
        }
        return instance;
    }

    public void dismissDialog() {
        try {
            // Dismisses only a visible dialog; any exception is caught and logged under the tag
            // "Exception" instead of propagating.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
    }

    public void show(String text) {
        // Reapplied on every show: the back key and outside taps no longer cancel the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The spin restarts on each show so the icon animates again after an earlier stop.
        loadingIcon.startAnimation(rotateAnimation);
        tipText.setTextColor(Color.BLACK);
        tipText.setText(text);
        // An already visible dialog is not shown again, yet its text still updates.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener){
        dialog.setOnCancelListener(listener);
    }

    public void setOnKeyListener(DialogInterface.OnKeyListener listener){
        dialog.setOnKeyListener(listener);
    }

}
