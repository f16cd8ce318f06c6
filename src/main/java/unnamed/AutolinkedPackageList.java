package unnamed;

import android.app.Application;

import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * The React Native packages linked into the app besides its own: the core package. A new,
 * modifiable list on each call.
 */
public class AutolinkedPackageList {
    public AutolinkedPackageList(Application application) {
    }

    public List<ReactPackage> getPackages() {
        List<ReactPackage> packages = new ArrayList<>();
        packages.add(new MainReactPackage());
        return packages;
    }
}
