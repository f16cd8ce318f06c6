package unnamed;

/**
 * PKCS #9 attribute identifiers taken from pa8.
 */
public interface SmimeOids {
    /**
     * PKCS #9
     * SMIME CAPABILITIES 附加SMIME功能
     */
    p1 smimeCapabilities = pa8.pkcs_9_at_smimeCapabilities;

    /**
     * PKCS #9
     * 加密密钥首选项属性
     */
    p1 encrypKeyPref = pa8.id_aa_encrypKeyPref;
}
