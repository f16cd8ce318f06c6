/*
 * Android screen that lists the users a Bluetooth lock is shared with and lets the owner add one.
 * onCreate binds the views, wraps the sharedUsers list in an adapter and reads the current lock
 * from BleService. onStart and pull-to-refresh both call loadSharedUsers, which asks the presenter
 * for the list; the presenter answers through the view callbacks at the bottom, which fill
 * sharedUsers and switch between the list and the empty text. Adding a user opens another screen
 * with request code 100, and its result becomes a presenter shareDevice call whose success reloads
 * the list.
 */
package com.selsavex.lock.ui.share;

import androidx.annotation.NonNull;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.activity.device.bluetooth.AddBluetoothFamilyMemberActivity;
import com.selsavex.lock.activity.device.bluetooth.FamilyMemberDetailActivity;
import com.selsavex.lock.adapter.BluetoothSharedDeviceManagementAdapter;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.BleLockInfo;
import com.selsavex.lock.publiclibrary.ble.BleService;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.selsavex.lock.publiclibrary.http.result.BluetoothSharedDeviceBean;
import com.zensatix.lock.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.SpUtils;
import unnamed.BluetoothSharedDeviceView;
import unnamed.DialogHelper3;
import unnamed.ErrorMessages;
import unnamed.LanguageUtil;
import unnamed.NetworkUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SharedDeviceManagementPresenter;

/**
 * 功能： 分享设备列表页面
 **/

public class BluetoothSharedDeviceManagementActivityV6 extends BaseActivity<BluetoothSharedDeviceView, SharedDeviceManagementPresenter<BluetoothSharedDeviceView>> implements BluetoothSharedDeviceView, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    public ImageView backImageView;
    public RecyclerView recyclerView;
    public BluetoothSharedDeviceManagementAdapter adapter;
    /**
     * Handed to the adapter in onCreate; the code changes this list in place and then calls
     * notifyDataSetChanged, so the adapter and onItemClick positions refer to the same entries.
     */
    public List<BluetoothSharedDeviceBean.DataBean> sharedUsers = new ArrayList<>();
    public SmartRefreshLayout refreshLayout;
    /**
     * Starts true; updateEmptyState reads it to pick between the list layout and the no-user text.
     */
    public boolean noData = true;
    public TextView noUserTextView;
    public RelativeLayout addUserLayout;
    /**
     * Read from BleService in onCreate and may be null, which loadSharedUsers and onActivityResult
     * both check before use.
     */
    public BleLockInfo lockInfo;
    public LinearLayout hasDataLayout;
    // Set once the shared user list has been fetched successfully
    public boolean querySucceeded = false;


    @Override
    public SharedDeviceManagementPresenter<BluetoothSharedDeviceView> createPresenter() {
        return new SharedDeviceManagementPresenter<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_device_management_new);
        bindViews(this.getWindow().getDecorView());
        adapter = new BluetoothSharedDeviceManagementAdapter(sharedUsers, R.layout.item_has_bluetooth_shared_device_v6);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        backImageView.setOnClickListener(this);
        addUserLayout.setOnClickListener(this);
        MyApplication.getInstance().getBleService();
        lockInfo = BleService.getBleLockInfo();
        // Must run after bindViews, since it configures the refreshLayout found there.
        setupRefresh();
    }

    public final void bindViews(View view) {
        backImageView = view.findViewById(R.id.tv_titleBack);
        recyclerView = view.findViewById(R.id.recycleview);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        noUserTextView = view.findViewById(R.id.tv_no_user);
        addUserLayout = view.findViewById(R.id.ll_add_user);
        hasDataLayout = view.findViewById(R.id.ll_has_data);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs every time the screen becomes visible, so the list is fetched again after returning
        // from the add or detail screens.
        loadSharedUsers();
    }

    public final void setupRefresh() {
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The list is emptied before the request, so a failed reload leaves it empty;
                // noData is not changed here.
                sharedUsers.clear();
                adapter.notifyDataSetChanged();
                loadSharedUsers();
            }
        });
    }

    public void updateEmptyState() {
        if (noData) {
            hasDataLayout.setVisibility(View.GONE);
            noUserTextView.setVisibility(View.VISIBLE);
        } else {
            hasDataLayout.setVisibility(View.VISIBLE);
            noUserTextView.setVisibility(View.GONE);
        }
    }

    public void loadSharedUsers() {
        // Without a lock name there is nothing to query, so only the refresh spinner is stopped.
        if(lockInfo!=null&&lockInfo.getServerLockInfo()!=null&&lockInfo.getServerLockInfo().getLockName()!=null){
            if (NetworkUtils.isNetworkAvailable()) {
                mPresenter.querySharedDevices(MyApplication.getInstance().getUid(),lockInfo.getServerLockInfo().getLockName());
            } else {
                ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.noNet));
                // Stops the spinner here because no presenter callback will arrive to stop it.
                refreshLayout.finishRefresh();
            }
        } else {
            refreshLayout.finishRefresh();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used when the add-member screen is started in onClick.
        if (resultCode == RESULT_OK && 100 == requestCode) {
            String authorization_telephone = data.getStringExtra("authorization_telephone");
            String shareUserNickName = MyApplication.getInstance().getUid();
            // Returns before any server lock info is read, so a missing lock sends no share
            // request.
            if (lockInfo == null) return;
            String shareDeviceId = lockInfo.getServerLockInfo().getMacLock();
            String lockName = lockInfo.getServerLockInfo().getLockName();
            String lockNickName = lockInfo.getServerLockInfo().getLockNickName();
            // The request uses the uid as sharer, the phone number from the add screen as
            // recipient, the lock MAC as device id, fixed share type "3", the current time for
            // both the time argument and the deadline, and an empty schedule list.
            String shareType = "3";
            String shareDeadline = System.currentTimeMillis() + "";
            ArrayList shareSchedules = new ArrayList<>();
            mPresenter.shareDevice(shareUserNickName, authorization_telephone, shareDeviceId, lockName, System.currentTimeMillis() + "", lockNickName, shareType, shareDeadline, shareSchedules);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_user:
                // Only after a successful fetch does sharedUsers reflect the server, so the size
                // check below is meaningful.
                if(querySucceeded){
                    // At most ten users can share the lock
                    if (sharedUsers.size() < 10) {
                        Intent intent = new Intent(BluetoothSharedDeviceManagementActivityV6.this, AddBluetoothFamilyMemberActivity.class);
                        startActivityForResult(intent, 100);
                    } else {
                        // All three listener methods are empty, so the dialog only informs and
                        // changes no state.
                        DialogHelper3.getInstance().showTipDialog(BluetoothSharedDeviceManagementActivityV6.this, "", getString(R.string.more_then_ten_member), getString(R.string.hao_de), new DialogHelper3.DialogInputListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {

                            }

                            @Override
                            public void onTextChanged2(String content) {

                            }
                        });
                    }
                }else{
                    ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.query_fail_requery));
                }

                break;
            case R.id.tv_titleBack:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes sharedUsers directly because it is the same list the adapter displays.
        BluetoothSharedDeviceBean.DataBean sharedUser = sharedUsers.get(position);

        Intent intent = new Intent(BluetoothSharedDeviceManagementActivityV6.this, FamilyMemberDetailActivity.class);
        // The whole DataBean is passed as an extra, which Intent.putExtra only accepts for
        // Serializable or Parcelable values.
        intent.putExtra("common_family_member_data", sharedUser);
        startActivity(intent);

    }

    @Override
    public void onLoadError(Throwable throwable) {
        // Clearing the flag makes the add button show the re-query toast until a later fetch
        // succeeds.
        querySucceeded = false;
        refreshLayout.finishRefresh();
        ToastUtils.showShort(ErrorMessages.getMessage(BluetoothSharedDeviceManagementActivityV6.this, throwable));
    }

    @Override
    public void onSharedDeviceLoaded(BluetoothSharedDeviceBean sharedDevice) {
        // This callback also clears the flag and shows any server message, leaving the list and
        // empty state as they were.
        querySucceeded = false;
        refreshLayout.finishRefresh();
        if (!TextUtils.isEmpty(sharedDevice.getMsg())) {
            ToastUtils.showShort(sharedDevice.getMsg());
        }

    }

    @Override
    public void onSharedDeviceUpdated(BluetoothSharedDeviceBean sharedDevice) {
        refreshLayout.finishRefresh();
        // Set before the data check, so an empty but successful result still allows adding users.
        querySucceeded=true;
        List<BluetoothSharedDeviceBean.DataBean> data = sharedDevice.getData();
        if(data!=null){
            // The count is saved per lock, including zero; for lock name "L1" with 3 users, key
            // "user_manage_number" followed by "L1" is set to 3.
            SpUtils.putProtectedShareData("user_manage_number"+lockInfo.getServerLockInfo().getLockName(),data.size());
        }
        // Only a non-empty result replaces the list; a null or empty one just sets noData, and on
        // the refresh path the list was already cleared.
        if (data != null && data.size() > 0) {
            sharedUsers.clear();
            sharedUsers.addAll(data);
            noData = false;
            adapter.notifyDataSetChanged();
        } else {
            noData = true;
        }
        updateEmptyState();

    }

    @Override
    public void onUnshareSuccess(BaseResult result) {
        // Only a toast is shown; the list is not reloaded here.
        if (!TextUtils.isEmpty(result.getMsg())) {
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void onShareSuccess(BaseResult result) {

        // Reloading picks up the new user and refreshes the stored count, and also sets
        // querySucceeded again on success.
        loadSharedUsers();

        ToastUtils.showShort(LanguageUtil.appContext.getString(R.string.add_common_user_success));
    }

    @Override
    public void onShareError(Throwable throwable) {
        ToastUtils.showShort(ErrorMessages.getMessage(BluetoothSharedDeviceManagementActivityV6.this, throwable));
    }


}
