/*
 * Hosts a child fragment for whichever device is selected and picks that fragment by the device's
 * type code. Device lists from ShareViewModel feed HomeViewModel.updateHomeList, and each value
 * posted to selectedLive runs onDeviceSelected, which records the choice and swaps the container
 * through replaceFragment. ClickHandler is registered in the binding config and opens add-device
 * and device-selection dialogs placed at the screen position of layout views. A device picked from
 * the list goes back through selectedLive. QR scans return under request code 1009, and
 * onActivityResult sends the text to an add-device screen by testing substrings in a fixed order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.activity.addDevice.DeviceAdd2Activity;
import com.selsavex.lock.activity.addDevice.zigbeelocknew.AddDeviceZigbeeLockNewZeroActivity;
import com.selsavex.lock.activity.device.clotheshangermachine.ClothesHangerMachineAddFirstActivity;
import com.selsavex.lock.activity.device.wifilock.addk20.AddK20LockStepOneActivity;
import com.selsavex.lock.activity.device.wifilock.newadd.WifiLockAddNewFirstActivity;
import com.selsavex.lock.bean.HomeShowBean;
import com.selsavex.lock.bean.RefreshBean;
import com.selsavex.lock.pllock.plAddLock.plAddLockUi.PLAddLockGuideActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.bean.CateEyeInfo;
import com.selsavex.lock.publiclibrary.bean.GwLockInfo;
import com.selsavex.lock.publiclibrary.bean.WifiLockInfo;
import com.selsavex.lock.ui.device.add.blewifi.AddDeviceListActivity;
import com.selsavex.lock.ui.device.add.blewifi.QrCodeScanActivity;
import com.selsavex.lock.utils.greenDao.bean.ClothesHangerMachineAllBean;
import com.selsavex.lock.viewModel.HomeViewModel;
import com.selsavex.lock.viewModel.ShareViewModel;

/**
 * 首页，自动跳转到所选设备详情页
 */
public class HomeFragment extends BaseFragment3 {

    /**
     * Null until initData assigns it; Kc, onViewCreated, the click handlers and onDeviceSelected
     * all dereference it.
     */
    public ShareViewModel shareViewModel;
    public HomeViewModel homeViewModel;
    /**
     * The last fragment given to replaceFragment. showWifiLockFragment checks its type so it does
     * not rebuild a fragment of the same kind.
     */
    public Fragment currentFragment;
    @Override
    public void Kc() {
        super.Kc();
        shareViewModel.refreshDeviceList(new RefreshBean(HomeFragment.class.getSimpleName()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both observers are tied to the view lifecycle owner. List updates feed the home view
        // model, and selection changes drive onDeviceSelected.
        shareViewModel.getHomeDeviceList().observe(getViewLifecycleOwner(), homeViewModel::updateHomeList);
        homeViewModel.selectedLive.observe(getViewLifecycleOwner(), this::onDeviceSelected);
    }

    @Override
    public ResponseRegistry getBindingConfig() {
        // Binds homeViewModel as variable 53 of the home layout; key 16 supplies the click
        // handler.
        ResponseRegistry config = new ResponseRegistry(Integer.valueOf(com.zensatix.lock.R.layout.home_fragment), Integer.valueOf(53), homeViewModel);
        config.put(16, new ClickHandler());
        return config;
    }

    @Override
    public void initData() {
        shareViewModel = getAppViewModel(ShareViewModel.class);
        // The list refresh is requested before homeViewModel exists, so it does not use
        // homeViewModel; the home view model is refreshed next.
        shareViewModel.refreshDeviceList(new RefreshBean(HomeFragment.class.getSimpleName()));
        homeViewModel = getActivityViewModel(HomeViewModel.class);
        homeViewModel.refresh();

    }

    public final void showWifiLockFragment(WifiLockInfo wifiLockInfo) {
        // WifiLockFragment is used when an admin is set and the lock is not in reset state, or
        // when the function set is not supported. For example, setAdmin true and restStatus false
        // selects WifiLockFragment, whatever the function set. If that fragment is already shown,
        // it returns without posting the new info.
        if ((wifiLockInfo.getSetAdmin() && !wifiLockInfo.getRestStatus()) || !DfsCodes.isFunctionSetSupported(wifiLockInfo.getFunctionSet())) {
            if (currentFragment instanceof WifiLockFragment) {
                return;
            }
            replaceFragment(new WifiLockFragment());
            return;
        }

        // The no-admin fragment is not rebuilt when it is already shown; it gets the new lock info
        // through deviceInfoLiveData instead.
        if (currentFragment instanceof WiFiLockNoAdminFragment) {
            shareViewModel.deviceInfoLiveData.postValue(wifiLockInfo);
            return;
        }
        replaceFragment(new WiFiLockNoAdminFragment());
    }

    /**
     * Ignores null. The share view model is updated before the type switch. Types 0, 1, 2 and 7
     * return early when the same device id is already selected, so neither the fragment nor the
     * selected home changes. Types 5 and 6 are never skipped. A type not handled by any case
     * changes no fragment, but it still becomes the selected home.
     */
    public final void onDeviceSelected(HomeShowBean deviceBean) {
        if (deviceBean == null) return;

        shareViewModel.selectHomeDevice(deviceBean);
        switch (deviceBean.getDeviceType()) {
            case 0:
                if (homeViewModel.getSelectedHome() != null
                        && homeViewModel.getSelectedHome().getDeviceId().equals(deviceBean.getDeviceId()))
                    return;

                homeViewModel.setNoDevice(false);
                // The cat-eye info goes to the new fragment under the argument key "cateInfo".
                Fragment cateyeFragment = new CateEyeFragment();
                Bundle cateyeBundle = new Bundle();
                cateyeBundle.putSerializable("cateInfo", (CateEyeInfo) deviceBean.getObject());
                cateyeFragment.setArguments(cateyeBundle);
                replaceFragment(cateyeFragment);

                break;
            case 1:
                if (homeViewModel.getSelectedHome() != null
                        && homeViewModel.getSelectedHome().getDeviceId().equals(deviceBean.getDeviceId()))
                    return;

                homeViewModel.setNoDevice(false);
                GwLockInfo gwLockInfo = (GwLockInfo) deviceBean.getObject();
                Fragment gatewayLockFragment = new GatewayLockFragment();
                Bundle gatewayLockBundle = new Bundle();
                gatewayLockBundle.putSerializable("gatewayLockInfo", gwLockInfo);
                gatewayLockFragment.setArguments(gatewayLockBundle);
                replaceFragment(gatewayLockFragment);

                break;
            case 2:
                if (homeViewModel.getSelectedHome() != null
                        && homeViewModel.getSelectedHome().getDeviceId().equals(deviceBean.getDeviceId()))
                    return;

                homeViewModel.setNoDevice(false);
                replaceFragment(new DeviceDetailFragment());

                break;
            case 3:
                // The BLE connection for the current MAC is released before the same-device check,
                // so selecting the same BLE lock again still drops its connection.
                homeViewModel.setNoDevice(false);
                if (BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac()) != null) {

                    BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac()).release();
                }
                if (homeViewModel.getSelectedHome() != null
                        && homeViewModel.getSelectedHome().getDeviceId().equals(deviceBean.getDeviceId()))
                    return;

                BleLockInfo bleLockInfo = (BleLockInfo) deviceBean.getObject();
                // The V3 fragment is used only when the BLE version is exactly "3" and the
                // function set is not "0". Version "3" with function set "0", or an empty version,
                // falls back to BleLockFragment.
                if (TextUtils.isEmpty(bleLockInfo.getServerLockInfo().getBleVersion())||!"3".equals(bleLockInfo.getServerLockInfo().getBleVersion())||"0".equals(bleLockInfo.getServerLockInfo().getFunctionSet())) {
                    Fragment bleLockFragment = new BleLockFragment();
                    Bundle bleLockBundle = new Bundle();
                    bleLockBundle.putSerializable("bleLockInfo", bleLockInfo);
                    bleLockFragment.setArguments(bleLockBundle);
                    replaceFragment(bleLockFragment);
                } else {
                    Fragment bleLockFragment = new BleLockV3Fragment();
                    Bundle bleLockBundle = new Bundle();
                    bleLockBundle.putSerializable("bleLockInfo", bleLockInfo);
                    bleLockFragment.setArguments(bleLockBundle);
                    replaceFragment(bleLockFragment);
                }
                break;
            case 5:
            case 6:
                homeViewModel.setNoDevice(false);

                // Wi-Fi types 5 and 6 share one path and never skip reselection, so the no-admin
                // fragment can receive fresh info each time.
                WifiLockInfo wifiLockInfo1 = (WifiLockInfo) deviceBean.getObject();
                showWifiLockFragment(wifiLockInfo1);
                break;

            case 7:
                if (homeViewModel.getSelectedHome() != null
                        && homeViewModel.getSelectedHome().getDeviceId().equals(deviceBean.getDeviceId()))
                    return;
                // Only this type sets the no-device flag to true; every other handled type sets it
                // to false.
                homeViewModel.setNoDevice(true);

                Fragment clothesHangerMachineHomeFragment = new ClothesHangerMachineHomeFragment();
                ClothesHangerMachineAllBean  hangerMachineAllBean = (ClothesHangerMachineAllBean) deviceBean.getObject();
                Bundle bundle = new Bundle();
                // Only the Wi-Fi serial number is passed to the hanger fragment, not the whole
                // bean.
                bundle.putString("wifiSn",hangerMachineAllBean.getWifiSN());
                clothesHangerMachineHomeFragment.setArguments(bundle);
                replaceFragment(clothesHangerMachineHomeFragment);

                break;
        }
        // Recorded after the fragment change, so a later selection with the same id is skipped by
        // the checks above.
        homeViewModel.setSelectedHome(deviceBean);
    }

    /**
     * Registered under binding key 16 in getBindingConfig. Its dialog callbacks dismiss the dialog
     * before acting.
     */
    public class ClickHandler extends BaseClickHandler {
        private void onScanClick(AddDeviceDialog dialog, View v) {
            dialog.dismiss();
            // Scan and manual entry share startAddDeviceFlow and differ only in the isScan flag.
            startAddDeviceFlow(getContext(), dialog, true);
        }

        private void onManualClick(AddDeviceDialog dialog, View v) {
            dialog.dismiss();
            startAddDeviceFlow(getContext(), dialog, false);
        }

        private void onOldDeviceClick(AddDeviceDialog dialog, View v) {
            dialog.dismiss();
            Intent intent = new Intent(getActivity(), DeviceAdd2Activity.class);
            startActivity(intent);
        }

        private void onDeviceItemSelected(DeviceSelectDialog dialog, int index, HomeShowBean homeBean, int position) {
            // The position is saved first. postValue delivers the bean to selectedLive on the main
            // thread later, and that runs onDeviceSelected through the observer set in
            // onViewCreated.
            homeViewModel.savePosition(position);
            dialog.dismiss();
            homeViewModel.selectedLive.postValue(homeBean);
        }

        public void showAddDeviceDialog() {
            AddDeviceDialog dialog = AddDeviceDialog.newInstance();
            dialog.setOnScanClick(v -> onScanClick(dialog, v));
            dialog.setOnManullyClick(v -> onManualClick(dialog, v));
            dialog.setonOldClick(v -> onOldDeviceClick(dialog, v));
            // Places the dialog at the anchor view's x and y screen coordinates, which
            // getLocationOnScreen writes into slots 0 and 1.
            int[] outFrame = new int[2];
            ((HomeFragmentBinding) HomeFragment.this.getBinding()).addDeviceView.getLocationOnScreen(outFrame);
            dialog.setLocation(outFrame);
            dialog.show(getChildFragmentManager(), "add_device");
        }

        public void openQrScanner() {
            Intent intent = new Intent(getActivity(), QrCodeScanActivity.class);
            // Request code 1009 is the only code onActivityResult handles.
            startActivityForResult(intent, 1009);
        }

        public void showDeviceListDialog() {
            Logger2.log("click list size :" + (homeViewModel.homeListLive.getValue() == null ? 0 : homeViewModel.homeListLive.getValue().size()));
            // A null or empty list shows no dialog; the log line above then reports size 0.
            if (homeViewModel.homeListLive.getValue() == null || homeViewModel.homeListLive.getValue().isEmpty())
                return;

            DeviceSelectDialog dialog = DeviceSelectDialog.newInstance();
            dialog.setOnItemClick((index, home, position) ->
                    onDeviceItemSelected(dialog, index, home, position));
            int[] outFrame = new int[2];
            ((HomeFragmentBinding) HomeFragment.this.getBinding()).deviceListView.getLocationOnScreen(outFrame);
            dialog.setLocation(outFrame);
            dialog.show(getChildFragmentManager(), "devicesSelect");
        }
    }

    /**
     * Releases the current BLE connection only when it is connected. A scan starts the scanner for
     * a result under 1009; manual entry opens the device list with no result expected.
     */
    public void startAddDeviceFlow(Context context, AddDeviceDialog dialog, boolean isScan) {
        ClientConnection connection = BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac());
        if(connection!=null&&connection.isConnected()){
        BleManager.getInstance().getConnectionByMac(shareViewModel.getCurrentBleMac()).release();}
        if (isScan) {
            startActivityForResult(new Intent(getActivity(), QrCodeScanActivity.class),
                    1009);
        } else {
            startActivity(new Intent(getActivity(), AddDeviceListActivity.class));

        }
    }

    public final void replaceFragment(Fragment fragment) {
        // currentFragment is updated at once, although commit only schedules the transaction, so
        // type checks see the new fragment before it is attached.
        currentFragment = fragment;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(com.zensatix.lock.R.id.fl_container, fragment);
        transaction.commit();
    }

    public void showUnknownQrToast() {
        // The toast text is read through the application context held by AppContextHolder, not
        // through this fragment.
        String result = AppContextHolder.appContext.getString(com.zensatix.lock.R.string.unknow_qr1);
        ToastUtils.showShort(result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK under code 1009 is handled, and the first matching branch wins. For
        // example, text containing both "_WiFi_" and "WiFi&VIDEO" takes the "_WiFi_" branch.
        switch (requestCode){
            case 1009:
                if (resultCode == Activity.RESULT_OK) {
                    String scanStr = data.getStringExtra(ScanResultBase.SCAN_RESULT_KEY);
                    Logger2.log("扫描结果是   "+scanStr);
                    if(scanStr.contains("SN=")){
                        // The serial number is everything after the first '=': "SN=123" gives st1
                        // "SN" and deviceSN "123". It is only logged.
                        String st1 = scanStr.substring(0, scanStr.indexOf("="));
                        String deviceSN = scanStr.substring(st1.length()+1, scanStr.length());
                        Log.e("dev ",deviceSN);
                    }else if(scanStr.contains("SN-GW")&&scanStr.contains("MAC-")&&scanStr.contains(" ")){
                        //扫描的网关二维码
                        String deviceSN=scanStr.split(" ")[0].replace("SN-","");
                        // A gateway code needs "SN-GW", "MAC-" and a space. The serial number is
                        // the first space-separated token with "SN-" removed, so "SN-GW01 MAC-AB"
                        // gives "GW01".
                        Intent intent=new Intent(getActivity(), AddDeviceZigbeeLockNewZeroActivity.class);
                        intent.putExtra("deviceSN",deviceSN);
                        Logger2.log("设备SN是   "+deviceSN);
                        startActivity(intent);
                    }else if(scanStr.contains("_WiFi_")){
                        // The first two model strings must match exactly and the third ignores
                        // case. Any other "_WiFi_" text opens the plain WiFi add flow.
                        if(scanStr.equals("selsavex_WiFi_camera")){
                            Intent intent=new Intent(getActivity(),WifiLockAddNewFirstActivity.class);
                            intent.putExtra("wifiModelType","WiFi&VIDEO");
                            startActivity(intent);
                        }
                        else if(scanStr.equals("selsavex_WiFi_camera_pro")){
                            Intent intent = new Intent(getActivity(),AddK20LockStepOneActivity.class);
                            startActivity(intent);
                        }
                        else if (scanStr.equalsIgnoreCase("Selsavex_PL_WiFi_camera")) {
                            Intent intent = new Intent(getActivity(), PLAddLockGuideActivity.class);
                            startActivity(intent);
                        }
                        else{
                            Intent intent=new Intent(getActivity(),WifiLockAddNewFirstActivity.class);
                            intent.putExtra("wifiModelType","WiFi");
                            startActivity(intent);
                        }

                    }else if(scanStr.contains("http://qr01.cn/EYopdB")){
                        // One fixed link text also starts the plain WiFi add flow.
                        Intent intent=new Intent(getActivity(),WifiLockAddNewFirstActivity.class);
                        intent.putExtra("wifiModelType","WiFi");
                        startActivity(intent);

                    }else if(scanStr.contains("_WiFi&BLE_")) {
                        // The hanger path needs at least four '_' parts, "SmartHanger" in the
                        // text, and StringCodeUtil.convert of part 1 equal to part 2. For
                        // "A_B_C_D", B is converted and compared with C, and C becomes the model
                        // type. Otherwise the lock flow runs.
                        String[] splitArray = scanStr.split("_");
                        if (splitArray.length > 0) {
                            if (splitArray.length >= 4
                                    && scanStr.contains("SmartHanger")
                                    && StringCodeUtil.convert(splitArray[1]).equals(splitArray[2])) {
                                Intent intent = new Intent(getActivity(), ClothesHangerMachineAddFirstActivity.class);
                                intent.putExtra("wifiModelType", splitArray[2]);
                                startActivity(intent);
                                return;
                            }
                        }
                        Intent intent = new Intent(getActivity(), WifiLockAddNewFirstActivity.class);
                        intent.putExtra("wifiModelType", "WiFi&BLE");
                        startActivity(intent);
                    }
                     else if(scanStr.contains("WiFi&VIDEO") || scanStr.contains("selsavex_WiFi_camera")){

                        Intent intent=new Intent(getActivity(),WifiLockAddNewFirstActivity.class);
                        intent.putExtra("wifiModelType","WiFi&VIDEO");
                        startActivity(intent);
                    }else{
                        // Any text that matches no pattern only shows the unknown-QR toast.
                        showUnknownQrToast();
                    }
                }
                break;
        }
    }

}
