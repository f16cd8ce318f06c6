/*
 * Keeps one process-wide reader over a private shared preferences file and looks up the saved
 * default sign-in account. getInstance builds it lazily under a static lock from the application
 * context, and each read takes a per-instance lock. The account is found in two steps. The stored
 * default id forms a key "googleSignInAccount:<id>", and the JSON stored under that key is turned
 * into an account.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

/**
 * Reads the Google Sign-In data stored in the shared preferences of the device.
 */
public class SignInPreferences {
  public static final Lock sLock = new ReentrantLock();

  @GuardedBy("sLk")
  public static SignInPreferences sInstance;

  public final Lock lock = new ReentrantLock();

  @GuardedBy("mLk")
  public final SharedPreferences sharedPreferences;

  /**
   * Gets the shared instance of this class, creating it from the application context if needed.
   *
   * @param context any context of the application
   */
  public static SignInPreferences getInstance(Context context) {
    Preconditions2.checkNotNull(context);
    sLock.lock();
    try {
      // Because the check happens inside the lock, two threads calling at once still create only
      // one instance. Using the application context keeps the instance from holding on to an
      // activity.
      if (sInstance == null) {
        sInstance = new SignInPreferences(context.getApplicationContext());
      }
      return sInstance;
    } finally {
      sLock.unlock();
    }
  }

  public SignInPreferences(Context context) {
    sharedPreferences = context.getSharedPreferences("com.google.android.gms.signin",
        Context.MODE_PRIVATE);
  }

  /**
   * Joins the two parts with a colon. For example, ("googleSignInAccount", "abc") gives
   * "googleSignInAccount:abc". A null second part becomes "null" through String.valueOf.
   */
  public static final String buildKey(String part1, String part2) {
    String valueOf = String.valueOf(part2);
    String key = new StringBuilder(1 + valueOf.length() + part1.length())
        .append(part1)
        .append(":").append(valueOf)
        .toString();
    return key;
  }


  /** Returns the default {@link GoogleSignInAccount} saved. */
  public GoogleSignInAccount getSavedDefaultGoogleSignInAccount() {
    String value = retrieveValue("defaultGoogleSignInAccount");
    // An empty or missing default id, a missing account entry, or JSON that fails to parse all end
    // in null.
    if (!TextUtils.isEmpty(value)) {
      String key = buildKey("googleSignInAccount", value);
      String value2 = retrieveValue(key);
      if (value2 != null) {
        try {
          GoogleSignInAccount googleSignInAccount = GoogleSignInAccount.l0(value2);
          return googleSignInAccount;
        } catch (JSONException e) {
        }
      }
    }
    return null;
  }


  /**
   * Returns the stored string, or null when the key is absent, read while holding the instance
   * lock.
   */
  public final String retrieveValue(String str) {
    lock.lock();
    try {
      String string = sharedPreferences.getString(str, null);
      return string;
    } finally {
      lock.unlock();
    }
  }


}
