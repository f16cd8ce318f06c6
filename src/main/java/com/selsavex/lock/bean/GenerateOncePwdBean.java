package com.selsavex.lock.bean;

import com.selsavex.lock.video.bean.TempPwd;

/**
 * The cloud's answer to "generate a one-time password": the same fields as the video lock's
 * TempPwd (the encrypted temporaryPwd, its validity, and the decrypted pwd and display time that
 * the app sets).
 */
public class GenerateOncePwdBean extends TempPwd {
}
