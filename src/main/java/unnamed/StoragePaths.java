/*
 * Builds fixed paths for the app's pictures and videos under a doorlock folder in the app's
 * external files directory, computed once when the class loads.
 */
package unnamed;

import android.os.Environment;

import com.selsavex.lock.MyApplication;

import java.io.File;

public class StoragePaths {

    public static final String appDir =  MyApplication.getInstance().getExternalFilesDir("") +File.separator+ "doorlock";
    public static final String videoDir = appDir + "/videos";
    public static final String pictureDir = appDir + "/pictures";
    /**
     * Temporary recording file inside the video folder.
     */
    public static final String tempVideoPath = videoDir + "/temp.mkv";

    static {
        String sysCameraDir =  MyApplication.getInstance().getExternalFilesDir("") + File.separator+Environment.DIRECTORY_DCIM+File.separator+"Camera";
    }
}
