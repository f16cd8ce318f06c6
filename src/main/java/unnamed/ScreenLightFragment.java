/*
 * Fragment that supplies the screen_light_lv_fragment layout with ScreenSettingViewModel bound as
 * variable 53. initViewModel must run before getBindingParams, otherwise a null model is passed.
 * initBinding adds nothing.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.ui.device.wifilock.setting.ScreenSettingActivity;
import com.zensatix.lock.R;

public class ScreenLightFragment extends BaseFragment2 {

    public ScreenSettingActivity.ScreenSettingViewModel mViewModel;

    @Override
    public void initBinding(ViewDataBinding binding, Bundle savedInstanceState) {

    }

    @Override
    public ResponseRegistry getBindingParams() {
        return new ResponseRegistry(R.layout.screen_light_lv_fragment,53,mViewModel);
    }

    @Override
    public void initViewModel() {
        mViewModel=getViewModel(ScreenSettingActivity.ScreenSettingViewModel.class);
    }
}
