/*
 * Reads a numeric id from one input field and asks the presenter to add or query a password for
 * the lock. The lock is named by the gateway and device ids taken from the launching intent. Both
 * buttons share typedId, so any bad input stops before the presenter is called.
 */
package com.selsavex.lock.activity.device.gatewaylock.password.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.selsavex.lock.mvp.mvpbase.BaseActivity;

import unnamed.ActionCallback2;
import unnamed.LayoutRes;
import unnamed.PasswordTestPresenter;
import unnamed.ViewIds4;

public class PasswordTestActivity extends BaseActivity<ActionCallback2, PasswordTestPresenter<ActionCallback2>> implements ActionCallback2 {

    public EditText idInput;//编号
    public String deviceId;
    public String gatewayId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_password_test);
        initViews(getWindow().getDecorView());
        // Views are bound first, then the intent extras are read. An id missing from the intent
        // stays null and is passed to the presenter as is.
        readIntentExtras();
    }

    @Override
    public PasswordTestPresenter<ActionCallback2> createPresenter() {
        return new PasswordTestPresenter<>();
    }

    /**
     * 方法名：readIntentExtras()
     * 功能描述：获取传过来的的扩展数据
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        gatewayId = intent.getStringExtra("gatewayId");
        deviceId = intent.getStringExtra("deviceId");
    }

    /**
     * <p>
     * 方法名：initViews()
     * 功能描述：初始化拿到各控件对象
     */
    public final void initViews(View view) {
        idInput = view.findViewById(ViewIds4.tv_id);
    }

    public void add(View view) {
        Integer id = typedId();
        if (id == null) {
            return;
        }
        presenter.addPassword(deviceId, gatewayId, id, 1);
    }

    public void query(View view) {
        Integer id = typedId();
        if (id == null) {
            return;
        }
        // The same parsed value fills both id arguments, so typing 5 sends 5 and 5.
        presenter.queryPassword(deviceId, gatewayId, id, id);
    }

    // Other text marks the field and gives null.
    private Integer typedId() {
        try {
            // Trimming lets " 7 " parse as 7. An empty field, or a value past Integer.MAX_VALUE
            // such as 2147483648, throws and lands in the catch.
            return Integer.parseInt(idInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            idInput.setError("请输入整数编号");
            return null;
        }
    }
}
