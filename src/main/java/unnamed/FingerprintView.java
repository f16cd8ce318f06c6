package unnamed;

/** What FingerprintPresenter reports to the security settings: the fingerprint and gesture lock states. */
public interface FingerprintView {
    void openFingerPrintSuccess();

    void closeFingerPrintSuccess();

    /** The phone has no usable fingerprint (none enrolled or no sensor). */
    void phoneFigerprintClose();

    void openHandPwdSuccess();

    void closeHandPwdSuccess();
}
