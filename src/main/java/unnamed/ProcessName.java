/*
 * Finds the name of the current process by reading the first line of /proc/<pid>/cmdline, and
 * caches the name and pid in static fields.
 */
package unnamed;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

public class ProcessName {

    public static int processId;
    @Nullable
    public static String processName;

    public static String getProcessName() {

        String cmdline = null;
        // A failed read stores null, so later calls try again.
        if (processName == null) {
            if (processId == 0) {
                processId = android.os.Process.myPid();
            }
            if (processId > 0) {
                BufferedReader bufferedReader = null;
                try {
                    String pathname = "/proc/" + processId + "/cmdline";
                    // Disk reads are allowed only while the file is opened, and the previous
                    // policy is restored even if opening throws.
                    StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();

                    try{
                        bufferedReader = new BufferedReader(new FileReader(pathname));
                    }finally {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    cmdline = Preconditions2.checkNotNull(bufferedReader.readLine()).trim();
                }catch (IOException e){
                    // process name stays unknown
                }finally {
                    IoUtils.closeQuietly(bufferedReader);
                }
            }
            processName = cmdline;
        }
        return processName;


    }



}
