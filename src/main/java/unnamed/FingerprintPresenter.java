/*
 * Drives the fingerprint and pattern-password switches on a settings view. setFingerprintEnabled
 * runs a biometric prompt and, only when it succeeds, tells the attached view and saves the new
 * on/off value in FingerprintStatusManager. The two refresh methods redraw the switches from
 * stored data, not from the hardware: the fingerprint flag from FingerprintStatusManager, and the
 * pattern password from protected shared preferences under a key built from the user id. Auth
 * errors and failed attempts are only logged.
 */
package unnamed;

import android.text.TextUtils;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.selsavex.lock.MyApplication;

public class FingerprintPresenter<T> extends BasePresenter<FingerprintView> {

    /*
     * 判断手机指纹功能是否开启
     * */
    public boolean isFingerprintSupported() {
        // Checked with the application context, so it can be called when no activity is at hand.
        return BiometricHelper.isBiometricAvailable(MyApplication.getInstance(), false);
    }

    /*
     * 开启或关闭手机指纹
     * */
    public void setFingerprintEnabled(boolean open, FragmentActivity activity) {
        // When biometrics are not available, no prompt is shown; the view is told that the phone's
        // fingerprint is off and the stored setting stays the same.
        if (BiometricHelper.isBiometricAvailable(activity, false)) {
            BiometricHelper.getInstance().authenticate(activity, new BiometricHelper.AuthCallback() {
                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {

                    if (open) {
                        if (isViewAttached()) {
                            mViewRef.get().openFingerPrintSuccess();
                        }

                    } else {
                        if (isViewAttached()) {
                            mViewRef.get().closeFingerPrintSuccess();
                        }

                    }

                    // Saved after the view is notified, and even when no view is attached, so the
                    // stored value follows every successful prompt.
                    FingerprintStatusManager.setFingerprintEnabled(open);
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    // Neither an error nor a failed attempt changes the stored setting or notifies
                    // the view.
                    Logger5.log("authenticationError " + errorCode);
                }

                @Override
                public void onAuthenticationFailed() {
                    Logger5.log("onAuthenticationFailed ");
                }
            });
        } else {
            if (isViewAttached()) {
                mViewRef.get().phoneFigerprintClose();
            }

        }
    }

    public void refreshFingerprintState() {
        // Reads the saved switch value, not whether a fingerprint is enrolled on the phone.
        boolean hasFingerprint = FingerprintStatusManager.hasFingerprint();
        if (isViewAttached()) {
            if (hasFingerprint) {
                mViewRef.get().openFingerPrintSuccess();
            } else {
                mViewRef.get().closeFingerPrintSuccess();
            }
        }


    }

    public void refreshHandPwdState() {
        String handPasswordKey = MyApplication.getInstance().getUid() + "handPassword";
        // An empty default means no pattern password is saved, which shows the switch as off.
        String handPassword = (String) SpUtils.getProtectedShareData(handPasswordKey, "");
        if (TextUtils.isEmpty(handPassword)) {
            mViewRef.get().closeHandPwdSuccess();
        } else {
            mViewRef.get().openHandPwdSuccess();
        }
    }

}
