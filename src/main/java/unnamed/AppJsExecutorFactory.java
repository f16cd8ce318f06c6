package unnamed;

import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.jscexecutor.JSCExecutorFactory;
import com.facebook.react.modules.systeminfo.AndroidInfoHelpers;

import com.selsavex.lock.base.mvvm.BaseMvvmApplication;

/** The JavaScript engine of the app's React Native pages: JavaScriptCore (Hermes is off). */
public class AppJsExecutorFactory implements JavaScriptExecutorFactory {
    private final JSCExecutorFactory jsc = new JSCExecutorFactory(
            BaseMvvmApplication.getInstance().getPackageName(), AndroidInfoHelpers.getFriendlyDeviceName());

    @Override
    public JavaScriptExecutor create() throws Exception {
        return jsc.create();
    }

    @Override
    public void startSamplingProfiler() {
        jsc.startSamplingProfiler();
    }

    @Override
    public void stopSamplingProfiler(String filename) {
        jsc.stopSamplingProfiler(filename);
    }
}
