/*
 * Looks up string resources by hashed key. A key is SHA-256 hashed, encoded by ByteEncoder and
 * prefixed with agc_ to form a resource name, which is then looked up as a string in the given
 * package. resolveName returns the supplied default whenever the name is empty, no such resource
 * exists, or reading it fails.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ResourceValueResolver implements ResourceResolver {
    public final Context context;
    public final String packageName;

    public ResourceValueResolver(Context context, String appId) {
        this.context = context;
        this.packageName = appId;
    }

    /**
     * Returns an empty string if UTF-8 or SHA-256 is unavailable, and resolveName treats that as
     * not found.
     */
    public static String toResourceName(String key) {
        try {
            byte[] hashBytes = sha256Digest(key.getBytes("UTF-8"));
            String prefix = "agc_";
            return prefix + ByteEncoder.encode(hashBytes);
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static byte[] sha256Digest(byte[] input) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(input);
        return messageDigest.digest();
    }

    @Override
    public String resolveName(String key, String defaultValue) {
        String str = defaultValue;
        String resourceName = toResourceName(key);
        if (TextUtils.isEmpty(resourceName)) {
            return str;
        }
        // getIdentifier returns 0 when no string resource with that name exists in packageName.
        int resId = context.getResources().getIdentifier(resourceName, "string", packageName);
        if (resId == 0) {
            return str;
        }
        try {
            return context.getResources().getString(resId);
        } catch (Resources.NotFoundException e) {
            return str;
        }
    }
}
