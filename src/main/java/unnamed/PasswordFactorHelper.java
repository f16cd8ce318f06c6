package unnamed;

import com.selsavex.lock.publiclibrary.http.result.BaseResult;

/**
 * The lock's password factor (0x92) on the Wi-Fi channel: put together from its pieces by
 * PwdFactorParser, and checked against the admin password the user types by PasswordVerifier.
 */
public class PasswordFactorHelper {

    /** Forgets the pieces of a factor not yet whole. */
    public static void reset() {
        PwdFactorParser.reset();
    }

    public static void parseFactor(byte[] frame, PasswordFactorCallback callback) {
        PwdFactorParser.parsePacket(frame, callback::onPasswordFactor);
    }

    /** Success when the password opens the factor, else a failure; then onFinish. */
    public static void verifyPassword(String password, byte[] passwordFactor, ResultCallback5 callback) {
        PasswordVerifier.Result result = PasswordVerifier.verify(password,
                passwordFactor == null ? null : HexUtil.bytesToHex(passwordFactor));
        if (result.result == 0) {
            BaseResult ok = new BaseResult();
            ok.setCode("200");
            callback.onSuccess(ok);
        } else {
            callback.onFailure(new IllegalArgumentException("admin password check failed: " + result.result));
        }
        callback.onFinish();
    }
}
