/*
 * Callback that receives FLV data as byte arrays; KIoTMediaServer registers it.
 */
package com.selsavex.iot.media;

import androidx.annotation.Keep;

@Keep
public interface FLVListener {

    void onFLV(byte[] data);

}
