package unnamed;

import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;

import java.util.function.Consumer;

/** Takes the lock's reported Wi-Fi update time (seconds) into its info, where the Wi-Fi detail screen shows it. */
public class WifiSsidUpdateTimeConsumer implements Consumer<Integer> {
    private final WifiLockInfo wifiLockInfo;

    public WifiSsidUpdateTimeConsumer(WifiLockInfo wifiLockInfo) {
        this.wifiLockInfo = wifiLockInfo;
    }

    @Override
    public void accept(Integer time) {
        wifiLockInfo.setRssiUpdateTime(time);
    }
}
