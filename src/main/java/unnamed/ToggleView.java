/*
 * Callback contract for a view showing an on/off switch state.
 */
package unnamed;

public interface ToggleView extends ActionCallback2 {

    /**
     * 设置开关状态
     */
    void setSwitchOn(boolean isOpen);

}
