package unnamed;

import androidx.annotation.NonNull;

import com.selsavex.lock.MyApplication;
import com.selsavex.thingsmodelmanager.bean.RequestChannel;
import com.selsavex.thingsmodelmanager.bean.TlvResReqBody;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Device property values for the screens: a DeviceProperty registered here hears each new value
 * its device reports for its property, and send() writes a property to a device.
 */
public final class PropertyManager implements ReportListener {
    private static volatile PropertyManager instance;
    private final List<DeviceProperty> observers = new CopyOnWriteArrayList<>();
    private boolean listening;

    public static PropertyManager getInstance() {
        if (instance == null) {
            synchronized (PropertyManager.class) {
                if (instance == null) {
                    instance = new PropertyManager();
                }
            }
        }
        return instance;
    }

    public void register(DeviceProperty property) {
        if (property == null) {
            return;
        }
        synchronized (this) {
            if (!listening) {
                ThingsModelListenerManager.getInstance(MyApplication.getInstance()).addReportListener(this);
                listening = true;
            }
        }
        observers.add(property);
    }

    public void unregister(DeviceProperty property) {
        if (property != null) {
            observers.remove(property);
        }
    }

    /** Writes the value to the device through the cloud. */
    public void send(String deviceId, PropertyValue value, ResultCallback4<Object> callback) {
        ApiManager.getInstance().getRequestSender().request(callback, deviceId, "", RequestChannel.HTTP, value);
    }

    @Override
    public void onReport(@NonNull TlvResReqBody thingsBody, @NonNull String serviceId, @NonNull Map<String, PropertyValue> properties) {
        for (DeviceProperty observer : observers) {
            if (!Objects.equals(observer.did, thingsBody.getDid())) {
                continue;
            }
            PropertyValue value = properties.get(observer.propertyName);
            if (value == null) {
                continue;
            }
            observer.onEvent(value);
            if (value.getValue() instanceof Number) {
                observer.onCount(((Number) value.getValue()).intValue());
            }
        }
    }
}
