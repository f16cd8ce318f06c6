/*
 * Shows the finger vein adding step and, when Next is pressed, opens AddFingerVeinOpenLockActivity
 * with the same form extra and closes itself, so back from that screen does not return to this
 * step. Leaving through back or the header back button uses the same form check as the next
 * screen.
 */
package com.selsavex.lock.activity.device.wifilock.password.fingerVein.addVeinActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock2.R;
import com.selsavex.lock2.databinding.ActivityVeinStepAddingBinding;

import unnamed.DataBindingConfig;

public class AddFingerVeinStepActivity extends BaseActivity {

    private ActivityVeinStepAddingBinding veinStepAddingBinding;
    String formType="";
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_vein_step_adding, 0, null);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        formType = getIntent().getStringExtra("form");
        veinStepAddingBinding = (ActivityVeinStepAddingBinding) binding;
        veinStepAddingBinding.ilHead.ivBack.setOnClickListener(view -> finish());
        veinStepAddingBinding.ilHead.tvContent.setText(getString(R.string.finger_vein_add));
        veinStepAddingBinding.btNext.setOnClickListener(view -> {
            Intent intent=new Intent(this,AddFingerVeinOpenLockActivity.class);
            // Passes the form value on so the next screen applies the same exit rule.
            intent.putExtra("form",formType);
            startActivity(intent);
            finish();
        });
        // For "addbleSuccess", MainActivity is started by class name and this step stays open
        // behind it; any other value, including null, just closes the step.
        veinStepAddingBinding.ilHead.ivBack.setOnClickListener(view -> {
            if(TextUtils.equals(formType,"addbleSuccess")){
                Intent intentMain = new Intent();
                intentMain.setClassName(this,"com.selsavex.lock.ui.MainActivity");
                startActivity(intentMain);
            }else {
                finish();
            }
        });

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void onBackPressed() {
        // The hardware back button uses the same check as the header back button.
        if(TextUtils.equals(formType,"addbleSuccess")){
            Intent intentMain = new Intent();
            intentMain.setClassName(this,"com.selsavex.lock.ui.MainActivity");
            startActivity(intentMain);
        }else {
            finish();
        }
    }
}
