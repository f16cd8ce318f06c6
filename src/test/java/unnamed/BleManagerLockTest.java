package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selsavex.lock.StandInSteps;
import com.selsavex.lock.ble.model.BleDevice;
import com.selsavex.lock.ui.device.wifilock.setting.WifiLockLogDownloader;
import com.selsavex.lock.ui.device.wifilock.setting.changewifi.ChangeWifiCheckViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import lock.StandInLock;

/**
 * With the app started (its Application sets up BleManager), a command sent through BleManager
 * reaches the stand-in lock over GATT, and the lock's answer comes back to the command's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class BleManagerLockTest {
    private static final String MAC = "12:34:56:78:9A:BC";
    private static final String FFE5 = "0000ffe5-0000-1000-8000-00805f9b34fb";

    private StandInLock lock;
    private BleConnection2 connection;

    @Before
    public void connect() throws Exception {
        lock = StandInSteps.lockInReach(MAC, "ESN0001");
        connection = BleManager.getInstance().getConnectionByMac(MAC);
        assertTrue(connection.isConnected());
    }

    @After
    public void forget() {
        StandInSteps.releaseLocks();
    }

    /** Opens a session on the lock and leaves its key on the device, as authentication would. */
    private byte[] openSession() {
        byte[] key = lock.openSession();
        connection.getBleDevice().getAuthKey().setBleAuthKey(key);
        return key;
    }

    /** Sends a frame built by the app's packet builder and returns the decrypted answer. */
    private byte[] send(byte[] frame, byte[] key) throws Exception {
        AtomicReference<byte[]> answer = new AtomicReference<>();
        CountDownLatch answered = new CountDownLatch(1);
        connection.addCallback(new BleCommandCallback(PacketFrame2.parseCmd(frame), PacketFrame2.parseTsn(frame), 10000L) {
            @Override
            public void onResponse(BleDevice device, PacketFrame2 response, String uuid) {
                answer.set(response.isEncrypted() ? ByteUtils3.decrypt(response.extractPayload(), key) : response.extractPayload());
                answered.countDown();
            }
        });
        connection.writeData(FFE5, frame, null);
        assertTrue("answered", answered.await(10, TimeUnit.SECONDS));
        return answer.get();
    }

    @Test
    public void settingCommandIsAnsweredWithItsStatus() throws Exception {
        byte[] key = openSession();

        byte[] voiceLevel = LockCommandPacket.buildPayloadPacket((byte) 2, new byte[]{3}, key);
        byte[] answer = send(voiceLevel, key);

        assertEquals(0, answer[0]);
        assertArrayEquals(new byte[]{3}, lock.setting(2));
    }

    @Test
    public void anAnswerWithNoPayloadIsNoSuccess() {
        // an acknowledgement (cmd 0) of tsn 7 that holds only the four header bytes
        assertFalse(new PacketFrame2(new byte[]{0, 7, 0, 0}).isSuccessResponse(7));
    }

    @Test
    public void lockClockSyncIsAnswered() throws Exception {
        byte[] key = openSession();
        AtomicReference<Boolean> synced = new AtomicReference<>();
        CountDownLatch answered = new CountDownLatch(1);

        connection.getLockControl().syncTime(1700000000123L, 3600000, true, new BleCallback2<Boolean>() {
            @Override
            public void onResult(Boolean ok) {
                synced.set(ok);
                answered.countDown();
            }
        });

        assertTrue("answered", answered.await(10, TimeUnit.SECONDS));
        assertTrue(synced.get());
        assertEquals(1700000000L, lock.clockSeconds());
    }

    @Test
    public void thingsModelTimeSyncIsAnswered() throws Exception {
        byte[] key = openSession();
        AtomicReference<Boolean> synced = new AtomicReference<>();
        CountDownLatch answered = new CountDownLatch(1);

        connection.getThingsModelControl().syncTime(1700000000, "Europe/Berlin", 10000, new BleCallback2<Boolean>() {
            @Override
            public void onResult(Boolean ok) {
                synced.set(ok);
                answered.countDown();
            }
        });

        assertTrue("answered", answered.await(10, TimeUnit.SECONDS));
        assertTrue(synced.get());
        assertEquals(1700000000L, lock.clockSeconds());
    }

    /** The lock answers its networks over three answers, each network but the last running on into the next answer. */
    @Test
    public void thingsModelWifiListSpansAnswers() throws Exception {
        openSession();
        lock.addNetwork("HomeNet-5G", "secret-1");
        lock.addNetwork("Garden", "secret-2");
        AtomicReference<List<WifiItem>> networks = new AtomicReference<>();

        connection.getThingsModelControl().requestWifiList(10000, new BleCallback2<List<WifiItem>>() {
            @Override
            public void onSuccess(List<WifiItem> list) {
                networks.set(list);
            }
        });

        List<WifiItem> list = StandInSteps.waitFor(networks::get);
        assertEquals(2, list.size());
        assertEquals("HomeNet-5G", list.get(0).name);
        assertEquals("Garden", list.get(1).name);
    }

    private RecordResult readRecords(RecordQuery query) throws Exception {
        AtomicReference<RecordResult> read = new AtomicReference<>();
        CountDownLatch answered = new CountDownLatch(1);
        connection.getRecordChannel().queryRecords(query, new BleCallback2<RecordResult>() {
            @Override
            public void onSuccess(RecordResult result) {
                read.set(result);
                answered.countDown();
            }
        });
        assertTrue("answered", answered.await(10, TimeUnit.SECONDS));
        return read.get();
    }

    @Test
    public void lockRecordsAreReadByType() throws Exception {
        byte[] key = openSession();
        lock.logOperation(1, 2, 2, 5);
        lock.logAlarm(96);
        lock.logOperation(1, 1, 1, 7);

        RecordResult operations = readRecords(RecordQuery.of(0, 19, 2));

        assertEquals(2, operations.total);
        assertEquals(2, operations.list.size());
        assertEquals(5, operations.list.get(0).getUserId());
        assertEquals(2, operations.list.get(0).getEventSource());
        assertEquals(7, operations.list.get(1).getUserId());
        LockRecord alarm = readRecords(RecordQuery.of(0, 19, 1)).list.get(0);
        assertTrue(alarm.isEventTypeThree());
        assertEquals(96, alarm.getAlarmCode());
    }

    @Test
    public void emptyRecordLogAnswersNoRecords() throws Exception {
        byte[] key = openSession();
        lock.logOperation(1, 2, 2, 5);

        RecordResult alarms = readRecords(RecordQuery.of(0, 19, 1));

        assertEquals(0x8B, alarms.code);
        assertTrue(alarms.list.isEmpty());
    }

    @Test
    public void lockLogIsDownloadedInPieces() throws Exception {
        byte[] key = openSession();
        for (int i = 0; i < 12; i++) {
            send(LockCommandPacket.buildPayloadPacket((byte) 2, new byte[]{(byte) i}, key), key);
        }
        String expected = lock.log();
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "log/lock.log");
        AtomicReference<File> downloaded = new AtomicReference<>();
        CountDownLatch finished = new CountDownLatch(1);

        new WifiLockLogDownloader().startDownload(connection, target.getPath(), new WifiLockLogDownloader.LogDownloadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFinished(boolean success, File file) {
                downloaded.set(file);
                finished.countDown();
            }
        });

        assertTrue("finished", finished.await(20, TimeUnit.SECONDS));
        assertEquals(expected, new String(Files.readAllBytes(downloaded.get().toPath()), StandardCharsets.US_ASCII));
    }

    @Test
    public void commandWithoutSessionIsRefused() throws Exception {
        byte[] unknownKey = new byte[16];
        byte[] frame = LockCommandPacket.buildPayloadPacket((byte) 2, new byte[]{3}, unknownKey);

        byte[] answer = send(frame, unknownKey);

        assertEquals(0xC2, answer[0] & 0xFF);
    }

    /** The lock's answer arrives on the connection's thread; the Wi-Fi change screen hears it on the main thread. */
    @Test
    public void wifiNameOfAWifiChangeIsAcknowledgedByTheLock() throws Exception {
        ChangeWifiCheckViewModel viewModel = new ChangeWifiCheckViewModel();
        viewModel.device = connection.getBleDevice();
        viewModel.setThingsModelDeviceInfo(false, "HomeNet", "secret-1");

        viewModel.sendWifiNameToBle("HomeNet");

        StandInSteps.waitFor(() -> viewModel.wifiSuccess.getValue() != null);
        assertEquals(Boolean.TRUE, viewModel.wifiSuccess.getValue());
        assertTrue(lock.log().contains("cmd=90"));
    }
}
