/*
 * Holds a shared string constant that labels a download exception.
 */
package unnamed;

public class DownloadConstants {
    /**
     * 下载异常
     */
    public static final String DOWNLOADEXCEPTION = "DOWNLOADEXCEPTION";
}
