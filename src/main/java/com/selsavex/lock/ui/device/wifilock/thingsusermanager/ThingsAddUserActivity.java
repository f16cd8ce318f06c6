/*
 * Collects a name for a new lock user and, when the name is not empty, hands it with the device id
 * from the incoming intent to ThingsSetUserLabelActivity. The launch goes through a result
 * launcher that init registers. This screen closes itself only when that screen reports RESULT_OK.
 * Otherwise the user comes back here to edit the name. A text watcher keeps the next button
 * enabled only while the field holds text.
 */
package com.selsavex.lock.ui.device.wifilock.thingsusermanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.databinding.ThingsUserManagerAddUserActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.viewModel.thingsusermanager.ThingsUserManagerViewModel;

import unnamed.DataBindingConfig;
import unnamed.BaseClickProxy;
import unnamed.ClickUtils;

public class ThingsAddUserActivity extends BaseActivity {
    private ThingsUserManagerViewModel viewModel;
    /**
     * Created inside getDataBindingConfig; onBackPressed calls it, so it must be bound before back
     * is pressed.
     */
    private AddUserClickHandler clickEvent;
    /**
     * Read once in init from the "did" extra and forwarded unchanged; stays null if the caller
     * sent no such extra.
     */
    private String did;
    private EditText etName;
    private Button btNext;

    public class AddUserClickHandler extends BaseClickProxy{
        public void close(){
            finish();
        }
        public void next(){
            // Returns early when ClickUtils rejects the tap for this button's id, so a rejected
            // tap launches nothing.
            if (!ClickUtils.isClickAllowed(getBind().next.getId())) return;
            // The text is checked again even though the button is disabled when empty, so an empty
            // name never launches the next screen.
            if (!TextUtils.isEmpty(etName.getText().toString())){
                Intent intent = new Intent(ThingsAddUserActivity.this,ThingsSetUserLabelActivity.class);
                intent.putExtra("userName",etName.getText().toString());
                intent.putExtra("did",did);
                setUserIntentResult.launch(intent);
            }
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.things_user_manager_add_user_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, clickEvent=new AddUserClickHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // A result code of -1 is Activity.RESULT_OK: when the label screen succeeds, this screen
        // closes too. Any other code, such as backing out, leaves it open for editing.
        setUserIntentResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == -1){
                finish();
            }
        });
        did = getIntent().getStringExtra("did");
        etName  = getBind().name;
        btNext = getBind().next;
        // Starts disabled; only afterTextChanged below turns it on.
        btNext.setEnabled(false);
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty is true only for null or length zero, so a single space counts
                // as text and enables the button.
                if (TextUtils.isEmpty(s)){
                    btNext.setEnabled(false);
                }else{
                    btNext.setEnabled(true);
                }
            }
        });
    }

    /**
     * Must be registered in init before next() can launch through it.
     */
    private ActivityResultLauncher<Intent> setUserIntentResult;

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(ThingsUserManagerViewModel.class);
    }

    private  ThingsUserManagerAddUserActivityBinding getBind(){
        return (ThingsUserManagerAddUserActivityBinding)getBinding();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same close path as the layout's close action, finishing without
        // setting a result.
        clickEvent.close();
    }
}
