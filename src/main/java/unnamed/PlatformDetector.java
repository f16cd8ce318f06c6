package unnamed;

import java.security.AccessController;
import java.security.PrivilegedAction;

public final class PlatformDetector {
    public static OperatingSystem currentPlatform;

    /**
     * The result is cached after the first call. DEFAULT is stored after the lookup, so a null
     * os.name or a name with no matching prefix returns DEFAULT and keeps it.
     */
    public static OperatingSystem getCurrentPlatform() {
        if (currentPlatform != null) {
            return currentPlatform;
        }

        OperatingSystem result = OperatingSystem.DEFAULT;

        String currentOsName = AccessController.doPrivileged(new PrivilegedAction<String>() {
            @Override
            public String run() {
                return System.getProperty("os.name");
            }
        });

        if (currentOsName != null) {
            // The name is lowercased before matching, so prefixes must be lowercase. The first
            // match in enum and prefix order wins.
            currentOsName = currentOsName.toLowerCase();
            for (OperatingSystem platform : OperatingSystem.values()) {
                for (String platformPrefix : platform.getPrefixes()) {
                    if (currentOsName.startsWith(platformPrefix)) {
                        currentPlatform = platform;
                        return platform;
                    }
                }
            }
        }

        currentPlatform = result;
        return result;
    }
}
