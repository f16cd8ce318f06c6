package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The open-lock record tab of a BLE lock's records (BluetoothRecordActivity). The records of
 * these locks are kept on the lock and read through its old protocol, which the app's BLE layer
 * does not speak (BlePresenter.noOldProtocol), so the tab shows that there are none.
 */
public class RecordFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bluetooth_lock_record, container, false);
    }
}
