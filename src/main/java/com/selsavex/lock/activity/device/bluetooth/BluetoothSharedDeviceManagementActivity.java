/*
 * Shows the users a Bluetooth lock is shared with, and lets the owner add a user or open one
 * user's details. The lock comes from BleService in onCreate. onStart and pull-to-refresh both
 * call queryUsers, which checks the lock data and the network, then asks the presenter for the
 * list. The presenter answers through the view callbacks: onSharedDeviceUpdated fills userList and
 * switches between the list and the empty view, while the other load callbacks only stop the
 * spinner and show a message. Adding a user is allowed only after a successful load; the result
 * from AddBluetoothFamilyMemberActivity is sent to presenter.shareDevice, and a successful share
 * loads the list again.
 */
package com.selsavex.lock.activity.device.bluetooth;

import androidx.annotation.NonNull;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.adapter.BluetoothSharedDeviceManagementAdapter;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleService;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.BluetoothSharedDeviceBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BluetoothSharedDeviceView;
import unnamed.DialogHelper;
import unnamed.ErrorMessages;
import unnamed.LayoutRes;
import unnamed.NetworkUtils;
import unnamed.SharedDeviceManagementPresenter;
import unnamed.SpUtils;
import unnamed.StringResourceIds;
import unnamed.ViewIds;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 功能描述：设备共享用户管理 ✔
 */

public class BluetoothSharedDeviceManagementActivity extends BaseActivity<BluetoothSharedDeviceView, SharedDeviceManagementPresenter<BluetoothSharedDeviceView>> implements BluetoothSharedDeviceView, BaseQuickAdapter.OnItemClickListener,View.OnClickListener {

    public ImageView backButton;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public TextView contentText;

    public LinearLayout hasDataLayout;

    public TextView noData;

    public LinearLayout addUserLayout;

    public BluetoothSharedDeviceManagementAdapter adapter;

    /**
     * The adapter is built on this same list object, so the list is always cleared and refilled in
     * place and then followed by notifyDataSetChanged; assigning a new list here would leave the
     * adapter showing the old one.
     */
    public List<BluetoothSharedDeviceBean.DataBean> userList = new ArrayList<>();

    /**
     * Read only by updateEmptyState: true shows the "no user" text, false shows the list layout.
     */
    public boolean noUserView = true;//是否有用户，显示不同的布局

    /**
     * Set to true only in onSharedDeviceUpdated, and reset by onSharedDeviceLoaded and
     * onLoadError; onClick checks it before opening the add screen.
     */
    public boolean hasQueried = false;//是否查询过数据

    public BleLockInfo lockInfo;


    @Override
    public SharedDeviceManagementPresenter<BluetoothSharedDeviceView> createPresenter() {
        return new SharedDeviceManagementPresenter<>();
    }

    /**
     * This reply carries no usable list: the add button stays locked, the spinner stops, and the
     * server message is shown only if there is one.
     */
    @Override
    public void onSharedDeviceLoaded(BluetoothSharedDeviceBean result) {
        hasQueried = false;
        refreshLayout.finishRefresh();
        if(!TextUtils.isEmpty(result.getMsg())){
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void onLoadError(Throwable throwable) {
        hasQueried = false;
        refreshLayout.finishRefresh();
        ToastUtils.showShort(ErrorMessages.getMessage(BluetoothSharedDeviceManagementActivity.this, throwable));
    }

    /**
     * The list is loaded again so the newly shared user appears.
     */
    @Override
    public void onShareSuccess(BaseResult result) {
        queryUsers();
        ToastUtils.showShort(StringResourceIds.add_common_user_success);
    }

    @Override
    public void onShareError(Throwable throwable) {
        ToastUtils.showShort(ErrorMessages.getMessage(BluetoothSharedDeviceManagementActivity.this, throwable));
    }

    /**
     * Only shows the server message; userList and the layouts are left as they are.
     */
    @Override
    public void onUnshareSuccess(BaseResult result) {
        if(!TextUtils.isEmpty(result.getMsg())){
            ToastUtils.showShort(result.getMsg());
        }
    }

    public final void initViews(View view) {
        backButton = view.findViewById(ViewIds.iv_back);

        contentText = view.findViewById(ViewIds.tv_content);
        recyclerView = view.findViewById(ViewIds.recycleview);
        refreshLayout = view.findViewById(ViewIds.refreshLayout);
        noData  = view.findViewById(ViewIds.tv_no_user);
        addUserLayout = view.findViewById(ViewIds.ll_add_user);
        hasDataLayout = view.findViewById(ViewIds.ll_has_data);
    }

    public final void initRefresh(){
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied on screen before the request is sent, so old rows are not
                // shown while the new result is on its way.
                userList.clear();
                adapter.notifyDataSetChanged();
                queryUsers();
            }
        });

    }

    public void updateEmptyState(){
        if(noUserView){
            hasDataLayout.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }else{
            hasDataLayout.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
        }
    }

    /**
     * Every early return stops the refresh spinner first, so a pull-to-refresh never hangs when
     * the lock, its server info or its lock name is missing. The lock name is the key the
     * presenter queries by.
     */
    public void queryUsers() {
        if(lockInfo ==null){
            refreshLayout.finishRefresh();
            return;
        }
        if(lockInfo.getServerLockInfo() == null){
            refreshLayout.finishRefresh();
            return;
        }
        if(lockInfo.getServerLockInfo().getLockName() == null){
            refreshLayout.finishRefresh();
            return;
        }
        if(NetworkUtils.isNetworkAvailable()){
            presenter.getSharedUserList(MyApplication.getInstance().getUid(), lockInfo.getServerLockInfo().getLockName());
        }else{
            refreshLayout.finishRefresh();
            ToastUtils.showShort(StringResourceIds.noNet);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the startActivityForResult call in onClick; the returned phone
        // number becomes the user the lock is shared with.
        if (Activity.RESULT_OK == resultCode && 100 == requestCode) {
            String username = data.getStringExtra("authorization_telephone");
            String userNickname = MyApplication.getInstance().getUid();
            if(lockInfo==null){
                return;
            }
            String lockMac = lockInfo.getServerLockInfo().getMacLock();
            String lockId = lockInfo.getServerLockInfo().getLockName();
            String lockNickname = lockInfo.getServerLockInfo().getLockNickName();
            // The creation time and the remote device value are both the current time in
            // milliseconds, as strings; the group list is sent empty.
            String createTime = System.currentTimeMillis() + "";
            String remoteDevice = System.currentTimeMillis() + "";
            List groupList = new ArrayList<>();

            presenter.shareDevice(userNickname, username, lockMac, lockId, createTime, lockNickname, "3", remoteDevice, groupList);
        }

    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.iv_back) {
            finish();
        } else if (id == ViewIds.ll_add_user) {
            // Adding is allowed only after a successful list load, so the size check below works
            // on real data; otherwise the user is asked to load again.
            if(hasQueried){
                // At most 10 shared users: with 9 users the add screen opens, with 10 a dialog is
                // shown instead. Its listener methods are empty, so the dialog only informs.
                if(userList.size()<10){
                    Intent intent = new Intent(BluetoothSharedDeviceManagementActivity.this,AddBluetoothFamilyMemberActivity.class);
                    startActivityForResult(intent,100);
                }else{
                    DialogHelper.getInstance().showSingleButtonEditDialog(BluetoothSharedDeviceManagementActivity.this, "", getString(StringResourceIds.more_then_ten_member), getString(StringResourceIds.hao_de), new DialogHelper.DialogInputListener() {
                        @Override
                        public void onTextChanged2(String str) {

                        }
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {

                        }
                    });
                }

            }else{
                ToastUtils.showShort(StringResourceIds.query_fail_requery);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_bluetooth_shared_device_management);
        // The views must be found before any of them is used below.
        initViews(getWindow().getDecorView());
        adapter = new BluetoothSharedDeviceManagementAdapter(userList,LayoutRes.item_has_bluetooth_shared_device);
        recyclerView.setLayoutManager(new LinearLayoutManager(BluetoothSharedDeviceManagementActivity.this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        backButton.setOnClickListener(this);
        addUserLayout.setOnClickListener(this);
        contentText.setText(getString(StringResourceIds.user_manage));

        MyApplication.getInstance().getBleService();
        // lockInfo may be null here; queryUsers and onActivityResult both check for null before
        // using it.
        lockInfo = BleService.getBleLockInfo();


        initRefresh();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used directly on userList, because it is the adapter's own data.
        BluetoothSharedDeviceBean.DataBean dataBean = userList.get(position);
        Intent intent = new Intent(BluetoothSharedDeviceManagementActivity.this,FamilyMemberDetailActivity.class);
        // FamilyMemberDetailActivity reads the user back under this same key with
        // getSerializableExtra.
        intent.putExtra("common_family_member_data",dataBean);
        startActivity(intent);

    }

    /**
     * The list is loaded again each time the screen becomes visible, so a delete or rename made on
     * the detail screen shows up on return.
     */
    @Override
    public void onStart() {
        super.onStart();
        queryUsers();
    }

    /**
     * Example: 3 users for lock name L store 3 under "user_manage_number"+L, replace the list,
     * show the list layout and unlock adding. An empty list stores 0 and shows the empty view.
     * Null data stores nothing and also shows the empty view. In both empty cases userList is not
     * cleared here.
     */
    @Override
    public void onSharedDeviceUpdated(BluetoothSharedDeviceBean receive) {
        refreshLayout.finishRefresh();

        hasQueried = true;
        List<BluetoothSharedDeviceBean.DataBean> data = receive.getData();
        if (data != null){
            SpUtils.putProtectedShareData("user_manage_number"+lockInfo.getServerLockInfo().getLockName(),data.size());
        }

        if(data != null && data.size()>0){
            userList.clear();
            userList.addAll(data);
            noUserView = false;
            adapter.notifyDataSetChanged();
        }else{
            noUserView = true;
        }
        updateEmptyState();
    }
}
