/*
 * Calls JavaScript in a WebView by function name. callFunctionWithCallback builds
 * "javascript:name(args)", where joinArgs passes strings that parse as JSON through as literals
 * and wraps every other string in escaped double quotes. evaluate then runs the command with
 * evaluateJavascript from API 19 on, which can hand the result to a callback, and with loadUrl
 * below that, where no result comes back.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {

    public WebView webView;

    public JsBridge(WebView webView) {
        this.webView = webView;
    }

    /**
     * Null or empty text is not JSON. Text starting with "[" must parse as a JSONArray and
     * anything else as a JSONObject, so a bare value such as "42" or "true" counts as plain text
     * and gets quoted.
     */
    public static boolean isJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            if (json.startsWith("[")) {
                new JSONArray(json);
            } else {
                new JSONObject(json);
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    // Escapes characters that would otherwise end the JS string literal early
    private static String escape(String arg) {
        if (arg == null) {
            return null;
        }
        return arg.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Joins with " , ", so the args {"a":1} and hi give {"a":1} , "hi". A null arg becomes the
     * quoted text "null", because escape returns null and StringBuilder appends null as that word.
     */
    public final String joinArgs(String... args) {
        StringBuilder allArgs = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if (!isJson(arg)) {
                allArgs.append("\"");
                allArgs.append(escape(arg));
                allArgs.append("\"");
            } else {
                allArgs.append(arg);
            }
            if (i != args.length - 1) {
                allArgs.append(" , ");
            }
        }
        return allArgs.toString();
    }

    public final void evaluateJavascript(String command, ValueCallback<String> valueCallback) {
        webView.evaluateJavascript(command, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(value);
                }
            }
        });
    }

    public void runScript(String command) {
        evaluate(command, null);
    }

    /**
     * A null callback is tolerated on both paths. Below API 19 the javascript: prefix is added
     * only when it is missing, and a null command reaches loadUrl unchanged.
     */
    public void evaluate(String command, ValueCallback<String> callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(command, callback);
        } else {
            webView.loadUrl(command != null && !command.startsWith("javascript:") ? "javascript:" + command : command);
        }
    }

    public void callFunctionWithCallback(String name, ValueCallback<String> callback, String... args) {
        StringBuilder command = new StringBuilder();
        command.append("javascript:");
        command.append(name);
        // A null or empty argument list still yields name().
        if (args != null && args.length != 0) {
            command.append("(");
            command.append(joinArgs(args));
            command.append(")");
        } else {
            command.append("()");
        }
        evaluate(command.toString(), callback);
    }

    public void callFunction(String name, String... args) {
        callFunctionWithCallback(name, null, args);
    }
}
