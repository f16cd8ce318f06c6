/*
 * Lists one kind of lock credential for the lock named by the wifiSn extra and lets the user
 * rename entries. The keyType extra picks the kind: passwords, fingerprints, door cards, faces or
 * finger veins. loadPasswords always builds the list from the JSON cached in SpUtils for that
 * lock, so the screen shows stored data at once. Pull-to-refresh, the presenter's onRefresh and a
 * successful return from adding a finger vein all call presenter.requestPasswordList.
 * onPasswordLoaded then re-reads the cache rather than using the object it is given. Renames go
 * through showEditNameDialog, which validates the name before calling presenter.updateNickname.
 */
package com.selsavex.lock.activity.device.wifilock.password;

import androidx.annotation.NonNull;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.selsavex.lock.activity.device.wifilock.password.fingerVein.addVeinActivity.AddFingerVeinVideoActivity;
import com.selsavex.lock.adapter.WifiLockCardAndFingerAdapter;
import com.selsavex.lock.adapter.WifiLockFacePasswordAdapter;
import com.selsavex.lock.adapter.WifiLockPasswordAdapter;
import com.selsavex.lock.bean.WiFiLockCardAndFingerShowBean;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;
import com.selsavex.lock.publiclibrary.bean.FacePassword;
import com.selsavex.lock.publiclibrary.bean.ForeverPassword;
import com.selsavex.lock.publiclibrary.bean.WiFiLockPassword;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorRes;
import unnamed.DrawableResources4;
import unnamed.LayoutRes;
import unnamed.NicknameValidator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.SpUtils;
import unnamed.StatusBarUtils;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;
import unnamed.DialogHelper3;
import unnamed.WifiLockPasswordPresenter;
import unnamed.WifiLockPasswordManagerView;

public class WiFiLockPasswordManagerActivity extends BaseActivity<WifiLockPasswordManagerView, WifiLockPasswordPresenter<WifiLockPasswordManagerView>> implements WifiLockPasswordManagerView {

    public View backView;
    public TextView titleText;
    public TextView tipText;
    public ImageView backImage;

    public Button addButton;
    /**
     * Taken from the intent with a default of 1. Values 1 to 5 select password, fingerprint, door
     * card, face and finger vein; any other value leaves the lists and labels untouched, and only
     * updateEmptyView runs.
     */
    public int keyType;
    public String wifiSn;
    /**
     * These three lists are replaced on every loadPasswords. The item click handlers index into
     * these same fields, so each adapter must be built from the list just assigned.
     */
    public List<ForeverPassword> foreverPasswords = new ArrayList<>();
    public List<FacePassword> facePasswords = new ArrayList<>();
    public List<WiFiLockCardAndFingerShowBean> cardAndFingerList = new ArrayList<>();
    public WifiLockPasswordAdapter passwordAdapter;
    public WifiLockFacePasswordAdapter facePasswordAdapter;
    public WifiLockCardAndFingerAdapter cardAndFingerAdapter;
    /**
     * Written by each keyType branch of loadPasswords and read only by updateEmptyView.
     */
    public boolean hasData = false;

    public RecyclerView recyclerView;
    public TextView noPasswordText;
    public ImageView noPasswordImage;
    public LinearLayout noPasswordLayout;
    public SmartRefreshLayout refreshLayout;

    /**
     * backImage and backView are found by the same id, so they are one view. initRefresh later
     * replaces this back listener with its own, and both end the activity.
     */
    public final void initViews(View rootView) {
        backImage = rootView.findViewById(ViewIds4.back);
        tipText = rootView.findViewById(ViewIds4.tvTisp);
        titleText = rootView.findViewById(ViewIds4.head_title);
        recyclerView = rootView.findViewById(ViewIds4.recycleview);
        noPasswordText = rootView.findViewById(ViewIds4.tv_no_password);
        refreshLayout = rootView.findViewById(ViewIds4.refreshLayout);
        noPasswordLayout = rootView.findViewById(ViewIds4.ll_no_password);
        noPasswordImage = rootView.findViewById(ViewIds4.iv_no_password);
        addButton = rootView.findViewById(ViewIds4.btAdd);
        backView = rootView.findViewById(ViewIds4.back);
        backView.setOnClickListener(v -> onBackClick(v));
        // The button is wired for every keyType, but only the finger-vein branch of loadPasswords
        // makes it visible.
        addButton.setOnClickListener(v -> onAddFingerVeinClick(v));
    }

    private void onBackClick(View view) {
        onViewClicked(view);
    }

    private void onAddFingerVeinClick(View view) {
        Intent intent = new Intent(this, AddFingerVeinVideoActivity.class);
        // Request code 1111 is matched in onActivityResult to trigger a fresh request.
        startActivityForResult(intent, 1111);
    }

    @Override
    public WifiLockPasswordPresenter<WifiLockPasswordManagerView> createPresenter() {
        return new WifiLockPasswordPresenter<>();
    }

    @Override
    public void onFailed(Throwable e) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_wi_fi_lock_password_manager);
        initViews(getWindow().getDecorView());
        StatusBarUtils.setStatusBarColor(this, ColorRes.app_f8f8f9_status_bar);
        // A missing extra gives 1, so the screen falls back to the password list.
        keyType = getIntent().getIntExtra("keyType", 1);
        wifiSn = getIntent().getStringExtra("wifiSn");
        // The refresh listener is installed before autoRefresh so the automatic refresh reaches
        // requestPasswordList. loadPasswords runs first, so cached entries appear before the
        // network answers.
        initRefresh();
        loadPasswords();
        //这里进行数据刷新
        refreshLayout.autoRefresh();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed return leaves the current list as it is.
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            //刷新数据
            presenter.requestPasswordList(wifiSn);
        }
    }

    public final void onViewClicked(View view) {
        int id = view.getId();
        if (id == ViewIds4.back) {
            finish();
        }
    }

    @Override
    public void onPasswordLoaded(WiFiLockPassword wiFilockPasswords) {
        // Each refresh callback stops the spinner before anything else, so the header does not
        // stay in its loading state.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        //刷新完成loadPasswords()
        loadPasswords();
    }

    @Override
    public void onErrorMessage(BaseResult result) {
        ToastUtils.showShort(result.getMsg());
    }

    @Override
    public void onRefreshFailed(BaseResult baseResult) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        ToastUtils.showShort(StringResourceIds3.refresh_failed_please_retry_later);
    }

    @Override
    public void onLoadError(Throwable throwable) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        ToastUtils.showShort(StringResourceIds3.refresh_failed_please_retry_later);
    }

    /**
     * 刷新界面，从本地缓存取数据
     */
    public final void loadPasswords() {
        // The key joins the prefix and wifiSn, for example "WifiLockPasswordList" + "A1" gives
        // "WifiLockPasswordList" + "A1". With no cached value, passwords stays null and that null
        // goes to the presenter's builders.
        String value = (String) SpUtils.getShareData("WifiLockPasswordList" + wifiSn, "");
        WiFiLockPassword passwords = null;
        if (!TextUtils.isEmpty(value)) {
            //有这个保存的数据
            passwords = new Gson().fromJson(value, WiFiLockPassword.class);
        }
        // Each branch sets the title, tip and empty-state text for its kind, sets hasData from the
        // built list's size, and installs a matching adapter.
        if (keyType == 1) {
            titleText.setText(StringResourceIds3.password);
            foreverPasswords = presenter.buildForeverPasswords(passwords, this);
            if (foreverPasswords != null && foreverPasswords.size() > 0) {
                hasData = true;
            } else {
                hasData = false;
            }
            tipText.setText(getString(StringResourceIds3.password) + getString(StringResourceIds3.pwd_up_name_tisp));
            noPasswordImage.setImageResource(DrawableResources4.lock_no_pwd);
            noPasswordText.setText(getString(StringResourceIds3.no_password));
            initForeverList();
        } else if (keyType == 2) {//指纹
            titleText.setText(StringResourceIds3.fingerprint);
            noPasswordText.setText(getString(StringResourceIds3.no_fingerprint));
            tipText.setText(getString(StringResourceIds3.fingerprint) + getString(StringResourceIds3.pwd_up_name_tisp));
            // Fingerprints, door cards and finger veins share buildShowList and differ only by the
            // keyType passed in.
            cardAndFingerList = presenter.buildShowList(passwords, keyType, this);

            if (cardAndFingerList != null && cardAndFingerList.size() > 0) {
                hasData = true;
            } else {
                hasData = false;
            }
            noPasswordImage.setImageResource(DrawableResources4.lock_no_pwd);
            initCardAndFingerList();
        } else if (keyType == 3) {//门卡
            titleText.setText(StringResourceIds3.door_card);
            cardAndFingerList = presenter.buildShowList(passwords, keyType, this);
            if (cardAndFingerList != null && cardAndFingerList.size() > 0) {
                hasData = true;
            } else {
                hasData = false;
            }
            tipText.setText(getString(StringResourceIds3.door_card) + getString(StringResourceIds3.pwd_up_name_tisp));
            noPasswordImage.setImageResource(DrawableResources4.lock_no_pwd);
            noPasswordText.setText(getString(StringResourceIds3.no_card));
            initCardAndFingerList();
        } else if (keyType == 4) {//人脸
            titleText.setText(StringResourceIds3.face_password);
            // Faces are the only kind built without passing the activity.
            facePasswords = presenter.buildFacePasswords(passwords);

            if (facePasswords != null && facePasswords.size() > 0) {
                hasData = true;
            } else {
                hasData = false;
            }
            tipText.setText(getString(StringResourceIds3.face_password) + getString(StringResourceIds3.pwd_up_name_tisp));
            noPasswordImage.setImageResource(DrawableResources4.lock_no_pwd);
            noPasswordText.setText(getString(StringResourceIds3.no_face));
            initFaceList();
        } else if (keyType == 5) {//指静脉
            titleText.setText(StringResourceIds3.fingervein);
            cardAndFingerList = presenter.buildShowList(passwords, keyType, this);
            if (cardAndFingerList != null && cardAndFingerList.size() > 0) {
                hasData = true;
            } else {
                hasData = false;
            }
            tipText.setText(getString(StringResourceIds3.fingervein) + getString(StringResourceIds3.pwd_up_name_tisp));
            noPasswordImage.setImageResource(DrawableResources4.lock_no_pwd);
            noPasswordText.setText(getString(StringResourceIds3.no_fingervein));

            // The finger-vein branch is the only place the add button is made visible.
            addButton.setVisibility(View.VISIBLE);
            initCardAndFingerList();
        }
        // Runs after every branch, so the list and empty layout always reflect the hasData value
        // just set.
        updateEmptyView();
    }

    public final void initForeverList() {
        // A new adapter is created on every load. It shares the password row layout with the face
        // list.
        passwordAdapter = new WifiLockPasswordAdapter(foreverPasswords, LayoutRes.item_bluetooth_password);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(passwordAdapter);
        passwordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ForeverPassword foreverPassword = foreverPasswords.get(position);
                // The password number is stored as a String. It is parsed to int here, so a
                // non-numeric value throws NumberFormatException.
                showEditNameDialog(foreverPassword.getNickName(), Integer.parseInt(foreverPassword.getNum()));
            }
        });
    }

    public final void initCardAndFingerList() {
        cardAndFingerAdapter = new WifiLockCardAndFingerAdapter(cardAndFingerList, LayoutRes.item_door_card_manager, keyType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(cardAndFingerAdapter);
        cardAndFingerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WiFiLockCardAndFingerShowBean bean = cardAndFingerList.get(position);
                // Card, fingerprint and finger-vein beans already carry an int number, so no
                // parsing is needed.
                showEditNameDialog(bean.getNickName(), bean.getNum());
            }
        });
    }

    public final void initFaceList() {
        facePasswordAdapter = new WifiLockFacePasswordAdapter(facePasswords, LayoutRes.item_bluetooth_password);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(facePasswordAdapter);
        facePasswordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FacePassword facePassword = facePasswords.get(position);
                showEditNameDialog(facePassword.getNickName(), Integer.parseInt(facePassword.getNum()));
            }
        });


    }

    public final void initRefresh() {
        //关闭加载更多功能
        refreshLayout.setEnableLoadMore(false);
        //设置刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Also reached through autoRefresh in onCreate, which fires this listener.
                presenter.requestPasswordList(wifiSn);
            }
        });
        //返回监听
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WiFiLockPasswordManagerActivity.this.finish();
            }
        });
    }

    /**
     * 修改名称，校验昵称
     */
    public final void showEditNameDialog(String oldNickName, int num) {
        // Inflated without a parent. The dialog helper is what attaches the view.
        View contentView = LayoutInflater.from(this).inflate(LayoutRes.have_edit_dialog, null);
        TextView tv_title = contentView.findViewById(ViewIds4.tv_title);
        //输入的名称
        EditText et_name = contentView.findViewById(ViewIds4.et_name);
        // A null old name leaves the field empty. isSameNickname later still receives that null.
        if (oldNickName != null) {
            et_name.setText(oldNickName);
            // 光标移动到最后
            et_name.setSelection(oldNickName.length());
        }
        // Caps typed input at 10 characters.
        et_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        //取消
        TextView tv_left = contentView.findViewById(ViewIds4.tv_left);
        //确定
        TextView tv_right = contentView.findViewById(ViewIds4.tv_right);
        AlertDialog dialog = DialogHelper3.getInstance().createDialog(this, contentView);
        tv_title.setText(getString(StringResourceIds3.pluease_input_name));
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nikeName = et_name.getText().toString().trim();
                // An invalid name shows a toast and keeps the dialog open so the user can correct
                // it.
                if (!NicknameValidator.isValid(nikeName)) {
                    ToastUtils.showShort(StringResourceIds3.nickname_verify_error);
                    return;
                }
                // An unchanged name closes the dialog without sending any request.
                if (NicknameValidator.isSameNickname(oldNickName, nikeName)) {
                    ToastUtils.showShort(StringResourceIds3.nickname_not_modify);
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
                // The login username is preferred and the phone number is the fallback. If both
                // are empty, an empty string is sent as the operator.
                String operationUser = (String) SpUtils.getShareData("username", "");//登录用户名
                if (TextUtils.isEmpty(operationUser)) {
                    operationUser = (String) SpUtils.getShareData("phone", "");//登录手机号
                }
                // num identifies the entry. Together with wifiSn and keyType, it tells the
                // presenter which credential to rename.
                presenter.updateNickname(wifiSn, keyType, num, nikeName, operationUser);
            }
        });


    }

    /**
     * tipText is only ever shown here, never hidden, so it keeps its layout visibility on an empty
     * list.
     */
    public final void updateEmptyView() {
        if (hasData) {
            tipText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            noPasswordLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            noPasswordLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        presenter.requestPasswordList(wifiSn);
    }


}
