/*
 * Lists nearby 2.4 GHz Wi-Fi networks and returns the one the user taps to the caller. onCreate
 * binds views, then scanAndShowWifi fills wifiItems and the list adapter, then
 * setItemClickListener hooks up the list. The click handler indexes wifiItems by position, so the
 * adapter and that list must stay in the same order. Choosing a network finishes with RESULT_OK
 * and the name under "choose_wifi_name"; back finishes without a result.
 */
package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.DrawableResources4;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;
import unnamed.WifiItem;
import unnamed.WifiListAdapter;

public class WifiLockScanWifiListActivity extends BaseAddToApplicationActivity {
    public WifiManager wifiManager;
    public View backView;
    public View helpView;
    /**
     * Overwritten for each 2.4 GHz scan result, as are encryptionType and securityCapabilities, so
     * after a scan they hold the last such entry's values.
     */
    public String currentSsid;
    public int encryptionType;
    public String securityCapabilities;
    /**
     * The items shown in the list, in adapter order; a new list is built on every scan.
     */
    public List<WifiItem> wifiItems;
    public ArrayList<ScanResult> scanResults;

    public ListView wifiListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wifi_list_choose);
        initViews(getWindow().getDecorView());
        scanAndShowWifi();
        // The listener reads wifiItems when a tap happens, so it sees the list the scan built.
        setItemClickListener();
    }

    public final void initViews(View rootView) {
        ImageView back = (ImageView) rootView.findViewById(ViewIds4.back);
        ImageView help = (ImageView) rootView.findViewById(ViewIds4.help);
        wifiListView = (ListView) rootView.findViewById(ViewIds4.lv_wifi_list);
        backView = rootView.findViewById(ViewIds4.back);
        helpView = rootView.findViewById(ViewIds4.help);
        backView.setOnClickListener(view -> onBackViewClick(view));
        helpView.setOnClickListener(view -> onHelpViewClick(view));
    }

    /**
     * startScan only requests a scan, and getScanResults returns the results the system already
     * holds, so the list shows the latest available scan rather than waiting for the new one.
     */
    public final void scanAndShowWifi() {
        wifiManager = (WifiManager) AppContextHolder.appContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        wifiManager.startScan();
        scanResults = (ArrayList<ScanResult>) wifiManager.getScanResults();
        ListView listView = (ListView) this.findViewById(ViewIds4.lv_wifi_list);
        wifiItems = new ArrayList<>();
        // Null or empty results show a long toast and leave the list without an adapter, so there
        // is nothing to tap.
        if (scanResults == null || scanResults.isEmpty()) {
            Toast.makeText(this, getResources().getString(StringResourceIds3.no_wifi_around), Toast.LENGTH_LONG).show();
        } else {
            for (int i = 0; i < scanResults.size(); i++) {
                int frequency = scanResults.get(i).frequency;
                // 只保留 2.4GHz 频段的 wifi
                if (frequency >= 2400 && frequency <= 2500) {
                    currentSsid = scanResults.get(i).SSID;
                    int level = scanResults.get(i).level;
                    String macAddress = connectionInfo.getMacAddress();
                    securityCapabilities = scanResults.get(i).capabilities;
                    String ssid = currentSsid;
                    // WEP, PSK and EAP all map to the same locked icon; any other capabilities
                    // string, for example "[ESS]", gets the open-network icon.
                    if (securityCapabilities.contains("WEP")) {
                        encryptionType = DrawableResources4.wifi_encryption;
                    } else if (securityCapabilities.contains("PSK")) {
                        encryptionType = DrawableResources4.wifi_encryption;
                    } else if (securityCapabilities.contains("EAP")) {
                        encryptionType = DrawableResources4.wifi_encryption;
                    } else {
                        encryptionType = DrawableResources4.wifi_unencryption;
                    }
                    // Entries with an empty SSID are skipped after their icon is computed, so they
                    // never reach the list.
                    if (TextUtils.isEmpty(ssid)) {
                        continue;
                    }
                    WifiItem wifiItem = new WifiItem(encryptionType, ssid);
                    wifiItems.add(wifiItem);
                }


            }
            // The adapter gets the same wifiItems instance the click handler reads, which keeps
            // list positions and indexes aligned.
            WifiListAdapter wifiListAdapter = new WifiListAdapter(this, wifiItems);
            listView.setAdapter(wifiListAdapter);
        }
    }

    public final void setItemClickListener() {
        wifiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes wifiItems directly, and only the network name is taken from the
                // item.
                String wifiName = wifiItems.get(position).name;
                Intent intent1 = new Intent();
                intent1.putExtra("choose_wifi_name", wifiName);
                // The result Intent carries only the network name, which the caller reads in its
                // onActivityResult.
                setResult(RESULT_OK, intent1);
                finish();
            }
        });
    }

    private void onHelpViewClick(View view) {
        onClick(view);
    }

    private void onBackViewClick(View view) {
        onClick(view);
    }

    /**
     * Back finishes without calling setResult, so the caller receives RESULT_CANCELED with no
     * data; help opens WifiLockHelpActivity on top.
     */
    public final void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds4.back) {
            finish();
        } else if (id == ViewIds4.help) {
            Intent intent4 = new Intent(this, WifiLockHelpActivity.class);
            startActivity(intent4);
        }
    }

}
