package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.activity.home.BluetoothRecordActivity;
import com.selsavex.lock.adapter.BluetoothRecordAdapter;
import com.selsavex.lock.bean.BluetoothItemRecordBean;
import com.selsavex.lock.bean.BluetoothRecordBean;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The open-lock record tab of a BLE lock's records (BluetoothRecordActivity): the openings that
 * the lock holds in its log, read as the alarm tab reads its alarms once the lock is connected
 * (when the tab opens, and again on its sync button), by day, newest first, each with the user's
 * number and how the lock was opened; "No data" while there are none.
 */
public class RecordFragment extends Fragment {
    public final List<BluetoothRecordBean> records = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BluetoothRecordAdapter adapter;
    private View list;
    private View empty;
    private boolean reading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bluetooth_lock_record, container, false);
        empty = view.findViewById(R.id.no_have_record);
        RecyclerView recycler = view.findViewById(R.id.recycleview);
        list = recycler;
        adapter = new BluetoothRecordAdapter(records);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        view.findViewById(R.id.tv_synchronized_record).setOnClickListener(v -> syncRecords(true));
        syncRecords(false);
        return view;
    }

    /** Reads the lock's openings when it is connected; with tip set, says so when it is not. */
    private void syncRecords(boolean tip) {
        if (reading) {
            return;
        }
        BleLockInfo lock = ((BluetoothRecordActivity) requireActivity()).getLockInfo();
        if (lock == null || !BleManager.getInstance().isDeviceReady(lock.getServerLockInfo().getMacLock())) {
            if (tip) {
                ToastUtils.showShort(R.string.please_connect_lock);
            }
            showRecords(new ArrayList<>());
            return;
        }
        reading = true;
        disposables.add(RecordPresenterImpl.lockLog(2).subscribe(result -> showRecords(result.list),
                e -> showRecords(new ArrayList<>())));
    }

    private void showRecords(List<LockRecord> log) {
        reading = false;
        List<LockRecord> openings = new ArrayList<>();
        for (LockRecord record : log) {
            // event type 1 (locking and opening), code 2 (opened)
            if (record.getEventType() == 1 && record.getEventCode() == 2) {
                openings.add(record);
            }
        }
        openings.sort((a, b) -> Long.compare(b.getRecordTime(), a.getRecordTime()));
        records.clear();
        for (LockRecord record : openings) {
            // yyyy-MM-dd HH:mm:ss
            String time = TimeFormatter.formatDateTime(record.getRecordTime() * 1000L);
            String day = time.substring(0, 10);
            if (records.isEmpty() || !day.equals(records.get(records.size() - 1).getTime())) {
                records.add(new BluetoothRecordBean(day, new ArrayList<>(), false));
            }
            records.get(records.size() - 1).getList().add(new BluetoothItemRecordBean(record.getUserIdPadded(),
                    getString(openType(record.getEventSource())), "bluetooth_record_common", time.substring(11, 19), false, false));
        }
        for (BluetoothRecordBean day : records) {
            day.getList().get(0).setFirstData(true);
            day.getList().get(day.getList().size() - 1).setLastData(true);
        }
        if (!records.isEmpty()) {
            records.get(records.size() - 1).setLastData(true);
        }
        adapter.notifyDataSetChanged();
        empty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        list.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** How the lock was opened, by the record's event source (0 keypad, 1 remote, 2 by hand, 3 card, 4 fingerprint). */
    private static int openType(int eventSource) {
        switch (eventSource) {
            case 0:
                return R.string.password_open;
            case 1:
                return R.string.rf_open;
            case 2:
                return R.string.manual_open;
            case 3:
                return R.string.rfid_open;
            case 4:
                return R.string.fingerprint_open;
            default:
                return R.string.unknown_open;
        }
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        reading = false;
        super.onDestroyView();
    }
}
