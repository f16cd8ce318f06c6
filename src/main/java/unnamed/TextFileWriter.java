/*
 * Writes a string to a file in append or overwrite mode, creating the file through FileHelper when
 * it is absent, and reports the outcome as a boolean instead of throwing.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class TextFileWriter {

    /**
     * 将字符串 写入 文件
     * 返回值：成功写入返回true，失败返回false
     */
    public static boolean writeStringToFile(File file, String message, boolean append) {
        if (file == null || message == null) {
            return false;
        }
        // When the file cannot be created, the failure is logged and false is returned before any
        // writer is opened.
        if (!FileHelper.createFileIfAbsent(file)) {
            Log.e("FileIOUtils", "create file <" + file + "> failed.");
            return false;
        }
        BufferedWriter bw = null;
        try {
            // FileWriter encodes with the platform default charset.
            bw = new BufferedWriter(new FileWriter(file, append));
            bw.write(message);
            bw.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // An error while closing is only printed; it does not change the value already chosen
            // for return.
            try {
                if (bw != null) {
                    bw.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将字符串写入路径filePath下的文件
     */
    public static boolean writeStringToPath(String path, String message, boolean append) {//true-追加模式，false-覆盖模式
        // The path is converted by FileHelper.fromPath; a null result makes the call return false.
        return writeStringToFile(FileHelper.fromPath(path), message, append);
    }

}
