package unnamed;

/**
 * Receives the password factor the lock sends in pieces (0x92) as PwdFactorParser puts it
 * together: the index of the last piece, the factor so far, and whether it is whole.
 */
public interface PasswordFactorCallback {
    void onPasswordFactor(int status, byte[] pwdFactor, boolean enabledPwd);
}
