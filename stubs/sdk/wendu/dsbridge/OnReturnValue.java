// Stand-in for DSBridge (com.github.wendux:DSBridge-Android, not served): receives what a page's
// JavaScript handler returned.
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
