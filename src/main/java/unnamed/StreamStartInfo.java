/*
 * Holds one or two stream strings plus two flags. toString prints the single-video form whenever
 * either string is empty, which the one-argument constructor ensures by setting video2 to "".
 */
package unnamed;

import android.text.TextUtils;

public class StreamStartInfo {
    public final String video1;
    public final String video2;
    public boolean primaryFlag;
    public boolean secondaryFlag;

    public StreamStartInfo(String videoOnly) {
        video1 = videoOnly;
        this.video2 = "";
    }

    public StreamStartInfo(String video1, String video2) {
        this.video1 = video1;
        this.video2 = video2;
    }

    @Override
    public String toString() {
        if (TextUtils.isEmpty(video1) || TextUtils.isEmpty(video2)) {
            return "{video=" + video1 + '}';
        }
        return "{video1=" + video1 + ", video2=" + video2 + '}';
    }
}
