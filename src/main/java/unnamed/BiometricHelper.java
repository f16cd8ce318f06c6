package unnamed;

import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.selsavex.lock.R;

/** The system's biometric prompt (androidx.biometric) for the app lock by fingerprint. */
public class BiometricHelper {
    private static final BiometricHelper INSTANCE = new BiometricHelper();

    public static BiometricHelper getInstance() {
        return INSTANCE;
    }

    /** The phone can check a fingerprint now: strong asks for a class 3 (strong) biometric, else any. */
    public static boolean isBiometricAvailable(Context context, boolean strong) {
        int authenticators = strong ? BiometricManager.Authenticators.BIOMETRIC_STRONG : BiometricManager.Authenticators.BIOMETRIC_WEAK;
        return BiometricManager.from(context).canAuthenticate(authenticators) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public void authenticate(FragmentActivity activity, AuthCallback callback) {
        BiometricPrompt prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                callback.onAuthenticationSucceeded(result);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onAuthenticationFailed();
            }
        });
        prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.fingerprint))
                .setNegativeButtonText(activity.getString(R.string.cancel))
                .build());
    }

    public interface AuthCallback {
        void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result);

        void onAuthenticationError(int errorCode, CharSequence errString);

        void onAuthenticationFailed();
    }
}
