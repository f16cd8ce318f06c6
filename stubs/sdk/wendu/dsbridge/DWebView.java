// Stand-in for DSBridge (com.github.wendux:DSBridge-Android, not served): a WebView whose page calls
// the app's @JavascriptInterface methods through window._dsbridge.call(name, json) (the "data" of
// the JSON argument is passed on; a namespaced object is called as "namespace.method"), and whose
// app code calls the page's handlers (window.name(args...)).
package wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> objects = new HashMap<>();

    public DWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        objects.put(namespace == null ? "" : namespace, object);
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    public <T> void callHandler(String method, OnReturnValue<T> handler) {
        callHandler(method, new Object[0], handler);
    }

    @SuppressWarnings("unchecked")
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        JSONArray array = new JSONArray();
        for (Object arg : args) array.put(arg);
        String list = array.toString();
        String script = "window." + method + "(" + list.substring(1, list.length() - 1) + ")";
        evaluateJavascript(script, handler == null ? null : value -> handler.onValue((T) value));
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String name, String argJson) {
            int dot = name.lastIndexOf('.');
            Object target = objects.get(dot < 0 ? "" : name.substring(0, dot));
            String methodName = name.substring(dot + 1);
            if (target == null) return null;
            try {
                Object data = argJson == null ? null : new JSONObject(argJson).opt("data");
                for (Method method : target.getClass().getMethods()) {
                    if (method.getName().equals(methodName) && method.isAnnotationPresent(JavascriptInterface.class)
                            && method.getParameterTypes().length == 1) {
                        Object result = method.invoke(target, data);
                        return result == null ? null : String.valueOf(result);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
