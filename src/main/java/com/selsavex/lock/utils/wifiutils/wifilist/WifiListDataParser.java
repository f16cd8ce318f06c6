package com.selsavex.lock.utils.wifiutils.wifilist;

import android.net.wifi.WifiManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import unnamed.WifiItem;
import unnamed.WifiScanCallback;

/**
 * Reads the networks a lock reports over BLE (0x98 answers, their 4-byte header removed). Each
 * network is [length, rssi, bssid (6 bytes), channel, ssid (the rest, up to a NUL)], length not
 * counting itself; a network cut off at the end of an answer is completed by the next one.
 * Every answer hands the callback all networks read since reset().
 */
public class WifiListDataParser {

    public interface ParseCallback {
        void onParsed(ArrayList<WifiItem> data);
    }

    private final ArrayList<WifiItem> items = new ArrayList<>();
    private byte[] rest = new byte[0];
    private ParseCallback parseCallback;

    public void setParseCallback(ParseCallback parseCallback) {
        this.parseCallback = parseCallback;
    }

    /** A new request's callback: the list starts anew and each answer hands it all networks so far. */
    public void setCallback(WifiScanCallback callback) {
        reset();
        this.parseCallback = callback::onWifiList;
    }

    public void reset() {
        items.clear();
        rest = new byte[0];
    }

    /** An answer's payload; every payload version reads the same. */
    public void parse(int version, byte[] payload) {
        parse(payload);
    }

    public void parse(byte[] payload) {
        byte[] data = new byte[rest.length + payload.length];
        System.arraycopy(rest, 0, data, 0, rest.length);
        System.arraycopy(payload, 0, data, rest.length, payload.length);
        int i = 0;
        while (i < data.length) {
            int length = data[i];
            if (length <= 0) {
                i++;
                continue;
            }
            if (data.length - i - 1 < length) {
                break;
            }
            int rssi = data[i + 1];
            int channel = data[i + 8] & 0xff;
            ByteArrayOutputStream ssid = new ByteArrayOutputStream();
            for (int j = i + 9; j < i + 1 + length && data[j] != 0; j++) {
                ssid.write(data[j]);
            }
            items.add(new WifiItem(channel, WifiManager.calculateSignalLevel(rssi, 5), rssi,
                    new String(ssid.toByteArray(), StandardCharsets.UTF_8)));
            i += 1 + length;
        }
        rest = new byte[data.length - i];
        System.arraycopy(data, i, rest, 0, rest.length);
        if (parseCallback != null) {
            parseCallback.onParsed(new ArrayList<>(items));
        }
    }
}
