/*
 * Drives a three-step screen for naming a finger-vein key. The user picks a hand, then a finger,
 * then submits a nickname. The radio listener and the click handler change one FingerVeinStepState
 * held in the view model's stateView, then set that same object again so the bound layout
 * refreshes. Submitting adds the typed name to the "data" map from the launching intent and sends
 * it with the intent's "did" and "uid" through updateUserKey. The outcome comes back on setResult,
 * where the activity hides the loading view, shows the message and closes on success.
 */
package com.selsavex.lock.ui.device.wifilock.thingsusermanager;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.databinding.FingerVeinNicknameActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseClickProxy;
import unnamed.ClickUtils;
import unnamed.DataBindingConfig;
import unnamed.ResultObserver;
import unnamed.ThingsRequests;

public class FingerVeinNicknameActivity extends BaseActivity {
    FingerVeinNicknameViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The layout gets the viewModel field as it stands when this runs, plus a handler object
        // for its click bindings.
        return DataBindingConfig.create(R.layout.finger_vein_nickname_activity,
                BR.viewModel, viewModel)
                .addBindingParam(BR.click, new FingerVeinNicknameNicknameHandler());
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        ((FingerVeinNicknameActivityBinding) getBinding()).radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Picking either hand enables the next button. radioLeft maps to fingerType 0, and any
            // other checked id maps to 1.
            viewModel.stateView.getValue().clickEnable = true;
            if (checkedId == R.id.radioLeft) {
                viewModel.stateView.getValue().fingerType = 0;
            } else {
                viewModel.stateView.getValue().fingerType = 1;
            }
            // Changing fields inside the held object does not notify observers, so the same
            // instance is set again to trigger a rebind.
            viewModel.stateView.setValue(viewModel.stateView.getValue());
        });
    }

    @Override
    public void initViewModel() {
        viewModel = new FingerVeinNicknameViewModel();
        // Every outcome, including errors, arrives here, so the loading view shown by submit is
        // always hidden and the message toasted.
        viewModel.setResult.observe(this, result -> {
            hideLoading();
            toast(result.getMsg());
            if (result.isSuccess()) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // At step 1, back closes the screen. Otherwise it steps back one, for example from 3 to 2,
        // and keeps the chosen hand and finger.
        if (viewModel.stateView.getValue().index == 1) {
            finish();
        } else {
            viewModel.stateView.getValue().index--;
            viewModel.stateView.getValue().clickEnable = true;
            viewModel.stateView.setValue(viewModel.stateView.getValue());
        }
    }

    public class FingerVeinNicknameNicknameHandler extends BaseClickProxy {

        public void submit() {
            // Debounces on the root view's id with a 500 ms window, so double taps do not send two
            // updates.
            if (!ClickUtils.isValidClick(getBinding().getRoot().getId(), 500L)) {
                return;
            }
            showLoading(getString(R.string.setting_up_wait));
            Bundle bundle = getIntent().getExtras();
            // The map from the intent extras is changed in place, so the name is added to whatever
            // fields the caller already put there.
            HashMap data = (HashMap) bundle.getSerializable("data");
            data.put("p_key_name", ((FingerVeinNicknameActivityBinding) getBinding()).name.getText().toString());
            viewModel.upPwdName(bundle.getString("did"), bundle.getInt("uid")
                    , data);

        }


        @Override
        public void back(View view) {
            if (!ClickUtils.isValidClick(view.getId(), 500L)) {
                return;
            }
            onBackPressed();
        }


        public void onNextClick(View view) {
            if (!ClickUtils.isValidClick(view.getId(), 500L)) {
                return;
            }
            viewModel.stateView.getValue().index++;
            // After the step moves on, next stays enabled only at step 3 or later with a finger
            // chosen. Going from 1 to 2 disables it until a finger is tapped. Going from 2 to 3
            // with fingerId 4 enables it.
            viewModel.stateView.getValue().clickEnable = viewModel.stateView.getValue().index >= 3 && viewModel.stateView.getValue().fingerId != -1;
            // Refreshes the suggested nickname for the new step, which is the tip text at step 1
            // or the finger's name once one is chosen.
            viewModel.nickname.setValue(viewModel.stateView.getValue().getFingerName());
            viewModel.stateView.setValue(viewModel.stateView.getValue());
        }

        /**
         * Has the same effect as onFingerClick: it records the finger, enables next and refreshes
         * the suggested nickname.
         */
        public void onFingerSelected(View v, int id) {
            if (!ClickUtils.isValidClick(v.getId(), 500L)) {
                return;
            }
            viewModel.stateView.getValue().clickEnable = true;
            viewModel.stateView.getValue().fingerId = id;
            viewModel.nickname.setValue(viewModel.stateView.getValue().getFingerName());
            viewModel.stateView.setValue(viewModel.stateView.getValue());
        }

        public void onFingerClick(View v, int id) {
            if (!ClickUtils.isValidClick(v.getId(), 500L)) {
                return;
            }
            viewModel.stateView.getValue().clickEnable = true;
            viewModel.stateView.getValue().fingerId = id;
            viewModel.nickname.setValue(viewModel.stateView.getValue().getFingerName());
            viewModel.stateView.setValue(viewModel.stateView.getValue());
        }

    }

    public static class FingerVeinNicknameViewModel extends BaseViewModel {

        /**
         * Holds the one mutable state object that every step change edits and sets again.
         */
        public MutableLiveData<FingerVeinStepState> stateView = new MutableLiveData<>(new FingerVeinStepState());

        public MutableLiveData<String> nickname = new MutableLiveData<>();


        /**
         * A single-fire event, so a result already shown is not shown again when the activity
         * re-observes.
         */
        public SingleLiveEvent<BaseResult> setResult = new SingleLiveEvent<>();


        public void upPwdName(String devicdeId, int key_id, Map data) {

            // All three callbacks use postValue, which lets them deliver safely even if the
            // request completes off the main thread.
            ThingsRequests.updateUserKey(devicdeId, key_id, data)
                    .subscribe(new ResultObserver<BaseResult>() {
                        @Override
                        public void onError(Throwable e, String msg) {
                            super.onError(e, msg);
                            // Wraps the error in a result with code -1 and the error message, so
                            // the activity handles it like any other result.
                            BaseResult o = new BaseResult();
                            o.setMsg(msg);
                            o.setCode(-1);
                            setResult.postValue(o);
                        }


                        @Override
                        public void onSuccess(BaseResult result) {
                            setResult.postValue(result);
                        }

                        @Override
                        public void onFailed(BaseResult result) {
                            setResult.postValue(result);
                        }
                    });

        }

        public static class FingerVeinStepState {
            /**
             * Both arrays run little, ring, middle, index, thumb. A fingerId of 1 to 5 selects
             * positions 0 to 4. The strings are resolved once, when the state is created.
             */
            private final String[] rightFinger = {SelsavexApplication.getStringByResId(R.string.vein_r_little),
                    SelsavexApplication.getStringByResId(R.string.vein_r_ring),
                    SelsavexApplication.getStringByResId(R.string.vein_r_middle),
                    SelsavexApplication.getStringByResId(R.string.vein_r_index),
                    SelsavexApplication.getStringByResId(R.string.vein_r_thumb)};
            private final String[] leftFinger = {SelsavexApplication.getStringByResId(R.string.vein_l_little),
                    SelsavexApplication.getStringByResId(R.string.vein_l_ring),
                    SelsavexApplication.getStringByResId(R.string.vein_l_middle),
                    SelsavexApplication.getStringByResId(R.string.vein_l_index),
                    SelsavexApplication.getStringByResId(R.string.vein_l_thumb)};
            //第一步
            //第二步
            //第三步
            public int index = 1;

            /**
             * Stays -1 until a hand is picked.
             */
            public int fingerType = -1;//0左手，1右手
            public int fingerId = -1;//手指的id
            //下一步是否可点击
            public boolean clickEnable;

            public boolean isFirstStep() {
                return index == 1;
            }

            public boolean isLastStep() {
                return index == 3;
            }


            public boolean isNotFinalStep() {
                return index < 3;
            }

            public boolean isRightFingerStep() {
                return index == 2 && fingerType == 1;
            }

            public boolean isLeftFingerStep() {
                return index == 2 && fingerType == 0;
            }

            public String getTitle() {
                // Steps 1 and 2 show the add-finger-veins title, and step 3 shows the success
                // title.
                return SelsavexApplication.getStringByResId(isNotFinalStep() ? R.string.add_finger_veins : R.string.add_success);
            }

            public String getFingerName() {
                if (index == 1) {
                    return SelsavexApplication.getStringByResId(R.string.add_key_palm_vein_tip_1);
                }
                if (fingerId == -1) {
                    return SelsavexApplication.getStringByResId(R.string.that_finger_recorded);
                }
                // For example, fingerType 0 with fingerId 3 gives leftFinger[2], the left middle
                // finger. Any fingerType other than 0 reads from rightFinger.
                return fingerType == 0 ? leftFinger[fingerId - 1] : rightFinger[fingerId - 1];
            }

        }
    }
}
