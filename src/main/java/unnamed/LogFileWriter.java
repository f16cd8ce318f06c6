package unnamed;

import com.selsavex.lock.base.mvvm.BaseMvvmApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends log lines, each with its time, to one .txt file a day in the app's external files
 * directory, where the developer toolkit lists and shares them.
 */
public class LogFileWriter {
    private static final LogFileWriter INSTANCE = new LogFileWriter();

    public static LogFileWriter getInstance() {
        return INSTANCE;
    }

    public synchronized void write(String line) {
        Date now = new Date();
        File dir = BaseMvvmApplication.getInstance().getExternalFilesDir("");
        File file = new File(dir, "log_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".txt");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + line + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
