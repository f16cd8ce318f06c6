/*
 * Holds the state one Bluetooth LE characteristic operation shares: the target characteristic, a
 * mode byte, the device address, and an OperationConnector that binds a context, sets
 * cancelability and supplies the device name. Progress updates arrive through onProgressChanged
 * and go to the optional ProgressListener. Codes from onCode are stored in the public progress
 * field.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.util.Log;

public abstract class BleCharacteristicOperation implements MessageListener {


    public final BluetoothGattCharacteristic characteristic;
    public byte mode;
    public Activity activity;
    public final String address;
    public final OperationConnector connector;
    public ProgressListener listener;

    public int progress;

    public BleCharacteristicOperation(Activity activity,ProgressListener listener,BluetoothGattCharacteristic characteristic, byte mode, long delayTime,String address,OperationConnector connector) {
        this.activity = activity;
        this.characteristic = characteristic;
        this.mode = mode;
        this.address = address;
        this.connector = connector;
        this.listener = listener;
    }

    public void showDialog(Context context) {
        connector.bindContext(context);
    }

    public Activity getActivity() {
        return activity;
    }

    public void setLoading(boolean isCancel) {
        connector.setCancelable(isCancel);
    }

    /**
     * The first int argument is ignored. The two floats are truncated before they reach the
     * listener, so 12.7 of 40.0 becomes onProgress(12, 40). With a null listener the update is
     * only logged.
     */
    public void onProgressChanged(int progress, float i, float totalProgress) {
        Log.e("进度改变  ", "当前进度   " + i + "   总数  " + totalProgress);
        if (this.listener != null) {
            listener.onProgress((int) i, (int) totalProgress);
        }
    }

    @Override
    public void onCode(int code) {
        // Stores the code as is; onProgressChanged never writes this field, so it holds the last
        // code rather than the transfer count.
        this.progress = code;
    }

    @Override
    public void onFlag(boolean flag) {
    }

    public String getDeviceName() {
        return connector.getText();
    }
}
