/*
 * Edits the time setting for the current alarm mode, read from the view model's alarmMode, using a
 * seek bar and add and subtract buttons. In mode 1 the progress is stayTime in seconds, from 2 to
 * 60. In any other mode the progress counts steps of ten seconds, from 1 to 18, so
 * detectionIntervalTime runs from 10 to 180. Other fragments in the same activity read these
 * values from the shared view model.
 */
package com.selsavex.lock.ui.device.wifilock.setting.fragment.pir;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.databinding.IntelligentDurationFragmentBinding;
import com.selsavex.lock.ui.base.BaseFragment;
import com.selsavex.lock.ui.device.wifilock.setting.IntelligentSettingActivity;

import unnamed.DataBindingConfig;

public class IntelligentDurationFragment extends BaseFragment {
    private int alarmMode;
    private IntelligentSettingActivity.IntelligentSettingViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(Integer.valueOf(R.layout.intelligent_duration_fragment), Integer.valueOf(78), viewModel);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle bundle) {
        setBackPressedEnable(true);
        IntelligentDurationFragmentBinding durationBinding = (IntelligentDurationFragmentBinding) binding;
        // The listener is attached 200 ms later, so progress changes made before then do not reach
        // the view model.
        durationBinding.progressBar.postDelayed(() -> {
            durationBinding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    // Example: in mode 2, a progress of 0 stores 10 and moves the bar to 1, while
                    // a progress of 7 stores 70. In mode 1, a progress of 1 stores 2 and moves the
                    // bar to 2.
                    boolean stayMode = viewModel.alarmMode.getValue().intValue() == 1;
                    // stay time is in seconds, detection interval in steps of ten seconds
                    if (progress < (stayMode ? 2 : 1)) {
                        (stayMode ? viewModel.stayTime : viewModel.detectionIntervalTime)
                                .setValue(stayMode ? 2 : 10);
                        // A change from setProgress runs this listener again at the minimum, which
                        // passes the check and stores the same value.
                        bar.setProgress(stayMode ? 2 : 1);
                        return;
                    }
                    (stayMode ? viewModel.stayTime : viewModel.detectionIntervalTime)
                            .setValue(progress * (stayMode ? 1 : 10));
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {}

                @Override
                public void onStopTrackingTouch(SeekBar bar) {}
            });
        }, 200L);
        // On each mode change the bar's range is reset and its position is restored from the
        // stored value, for example a stored 70 gives position 7. A missing stay time is set to 2,
        // while a missing interval only moves the bar to 1.
        viewModel.alarmMode.observe(this, integer -> {
            if (viewModel.alarmMode.getValue().intValue() == 1) {
                durationBinding.progressBar.setMax(60);
                if (viewModel.stayTime.getValue() != null) {
                    durationBinding.progressBar.setProgress(viewModel.stayTime.getValue().intValue());
                } else {
                    viewModel.stayTime.setValue(2);
                    durationBinding.progressBar.setProgress(2);
                }
            } else {
                durationBinding.progressBar.setMax(18);
                if (viewModel.detectionIntervalTime.getValue() != null) {
                    durationBinding.progressBar.setProgress(viewModel.detectionIntervalTime.getValue().intValue() / 10);
                } else {
                    durationBinding.progressBar.setProgress(1);
                }
            }
            // Both button listeners are replaced on each mode change and read the limits at click
            // time. Each click moves the bar by one step, and once the listener is attached the
            // seek-bar listener then stores the new value.
            durationBinding.ivSub.setOnClickListener(view -> {
                int min = viewModel.alarmMode.getValue().intValue() == 1 ? 2 : 1;
                if (durationBinding.progressBar.getProgress() == min) {
                    return;
                }
                ProgressBar progressBar = durationBinding.progressBar;
                progressBar.setProgress(progressBar.getProgress() - 1);
            });
            durationBinding.ivAdd.setOnClickListener(view -> {
                int max = viewModel.alarmMode.getValue().intValue() == 1 ? 60 : 18;
                if (durationBinding.progressBar.getProgress() == max) {
                    return;
                }
                ProgressBar progressBar = durationBinding.progressBar;
                progressBar.setProgress(progressBar.getProgress() + 1);
            });
        });
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(IntelligentSettingActivity.IntelligentSettingViewModel.class);
    }

    public void setAlarmMode(Integer integer) {
        alarmMode = integer;
    }
}
