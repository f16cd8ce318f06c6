/*
 * View callbacks on top of ActionCallback2 that show FTP loading, an FTP error, or a received
 * FtpEnable result.
 */
package unnamed;

import com.selsavex.lock.publiclibrary.mqtt.publishresultbean.FtpEnable;

public interface FtpEnableView extends ActionCallback2 {

    void showFtpLoading();

    void showFtpError();

    void showFtpEnable(FtpEnable data);
}
