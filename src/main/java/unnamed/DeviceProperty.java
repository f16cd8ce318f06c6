/*
 * Pairs a device id with a property name; the three callbacks do nothing here, so subclasses
 * supply any handling.
 */
package unnamed;

public class DeviceProperty {
    public final String did;
    public final String propertyName;

    public DeviceProperty(String did, String name) {
        this.did = did;
        propertyName = name;
    }

    public void onEvent(PropertyValue newValue) {

    }

    public void onCount(Integer newValue) {

    }

    public void onName(String name) {

    }
}
