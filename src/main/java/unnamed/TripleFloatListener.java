/*
 * Callback that receives three float values together in one call.
 */
package unnamed;

public interface TripleFloatListener {

    void onValuesChanged(float value0, float value1, float value2);

}
