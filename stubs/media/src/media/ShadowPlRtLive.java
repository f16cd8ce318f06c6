// Stand-in for the PL locks' live-video native library (librtlive-jni behind
// com.selsavex.video.plrtlive.PlRtLive), which cannot load here. A Robolectric shadow (test side
// only, registered in robolectric.properties): the library "loads"; create with the live info the
// cloud gave reports connecting, run reports connected (or failed when the info names no session),
// free ends the link; talk audio that is sent is dropped and no video frame ever comes back.
package media;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.selsavex.video.plrtlive.PlRtLive;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PlRtLive.class)
public class ShadowPlRtLive {
    private static String session;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static void rtlive_create(String info) {
        JsonElement parsed = info == null ? null : JsonParser.parseString(info);
        JsonElement named = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject().get("session") : null;
        session = named == null || named.isJsonNull() ? null : named.getAsString();
        status(PlRtLive.STATUS_CONNECTING);
    }

    @Implementation
    protected static void rtlive_run() {
        status(!TextUtils.isEmpty(session) ? PlRtLive.STATUS_CONNECTED : PlRtLive.STATUS_IDLE);
    }

    @Implementation
    protected static void rtlive_free() {
        session = null;
    }

    /** The live session the app's info named, until the link is freed; null for none. */
    public static String session() {
        return session;
    }

    /** Muting or unmuting always succeeds. */
    @Implementation
    protected static int rtlive_mute(int mute) {
        return 0;
    }

    @Implementation
    protected static void rtlive_send(int codec, byte[] data, int length) {
    }

    private static void status(int status) {
        ReflectionHelpers.callStaticMethod(PlRtLive.class, "onP2PStatus",
                ClassParameter.from(int.class, status), ClassParameter.from(int.class, 0));
    }
}
