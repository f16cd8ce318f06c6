/*
 * Callback interface with one method that receives a flag, an int value and two strings.
 */
package unnamed;

public interface UpdateCallback {
    void onUpdate(boolean flag, int value, String first, String second);
}
