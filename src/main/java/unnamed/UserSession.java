package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selsavex.lock.base.mvvm.BaseMvvmApplication;
import com.selsavex.lock.bean.AreaBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The signed-in user: token and uid, kept in the "user_session" preferences so they survive a
 * restart. Listeners hear of uid changes and of log-in and log-out.
 */
public class UserSession {
    private static final String FILE = "user_session";
    private static final String LOGIN_ACTIVITY = "com.selsavex.lock.ui.login.LoginV6Activity";
    private static UserSession instance;

    private final List<LoginStateListener> loginStateListeners = new CopyOnWriteArrayList<>();
    private final List<UidChangeListener> uidChangeListeners = new CopyOnWriteArrayList<>();
    private boolean loginPageStarted;
    private Context app;

    public interface LoginStateListener {
        void onLoginStateChanged(Boolean isLogin, String reason);
    }

    public interface UidChangeListener {
        void onUidChanged(String uid);
    }

    /** One session for the running Application: its listeners belong to that Application. */
    public static synchronized UserSession getInstance() {
        Context current = BaseMvvmApplication.getInstance();
        if (instance == null || (current != null && instance.app != current)) {
            instance = new UserSession();
            instance.app = current;
        }
        return instance;
    }

    public static UserSession getCurrent() {
        return getInstance();
    }

    public Context getContext() {
        return BaseMvvmApplication.getInstance();
    }

    public void addLoginStateListener(LoginStateListener listener) {
        loginStateListeners.add(listener);
    }

    public void addUidChangeListener(UidChangeListener listener) {
        uidChangeListeners.add(listener);
    }

    public String getToken() {
        return PreferenceUtils.getString(FILE, "token", "");
    }

    /** The session is complete, a log-in, once both a token and a uid are stored. */
    public void setToken(String token) {
        boolean wasLoggedIn = isLoggedIn();
        PreferenceUtils.putString(FILE, "token", token);
        if (!wasLoggedIn && isLoggedIn()) {
            notifyLoginState(true, null);
        }
    }

    private boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken()) && !TextUtils.isEmpty(getUid());
    }

    public String getUid() {
        return PreferenceUtils.getString(FILE, "uid", "");
    }

    public String getUserId() {
        return getUid();
    }

    public void setUid(String uid) {
        boolean wasLoggedIn = isLoggedIn();
        boolean changed = !TextUtils.equals(uid, getUid());
        PreferenceUtils.putString(FILE, "uid", uid);
        if (changed) {
            for (UidChangeListener listener : uidChangeListeners) {
                listener.onUidChanged(uid);
            }
        }
        if (!wasLoggedIn && isLoggedIn()) {
            notifyLoginState(true, null);
        }
    }

    /** The key of the session's encrypted data: the token. */
    public String getSessionKey() {
        return getToken();
    }

    /** The phone number or e-mail address the user last logged in with. */
    public String getAccount() {
        return (String) SpUtil.get("account", "");
    }

    /** The name of the data centre (server area) the account is served from. */
    public String getDataCenter() {
        return AreaBean.getDefault().getAddrName();
    }

    /** Used by the login screen once a login succeeded, so that a later log-out opens it again. */
    public void setLoginPageStarted(boolean started) {
        loginPageStarted = started;
    }

    /**
     * Ends the session: clears token and uid, tells the listeners, and opens the login screen in a
     * new task (once, until the next login). showDialog makes that screen explain why.
     */
    public void logout(boolean showDialog, String reason) {
        PreferenceUtils.putString(FILE, "token", "");
        setUid("");
        notifyLoginState(false, reason);
        if (!loginPageStarted) {
            loginPageStarted = true;
            Intent intent = new Intent();
            intent.setClassName(getContext(), LOGIN_ACTIVITY);
            intent.putExtra("isShowDialog", showDialog);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getContext().startActivity(intent);
        }
    }

    private void notifyLoginState(boolean isLogin, String reason) {
        for (LoginStateListener listener : loginStateListeners) {
            listener.onLoginStateChanged(isLogin, reason);
        }
    }
}
