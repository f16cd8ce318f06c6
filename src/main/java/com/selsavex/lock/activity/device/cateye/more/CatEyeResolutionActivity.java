/*
 * Lets the user pick one of two camera resolutions for a device, identified by the gateway and
 * device ids in the launching intent, and saves the choice through the presenter. onCreate binds
 * the views, then reads the current resolution from the intent, ticks the matching box and records
 * it as the saved value. Tapping a row only changes the pending selection. Save sends it when it
 * differs from the saved value and both ids are present. The presenter's callbacks then close the
 * loading dialog and either store the new value as the activity result or put the boxes back to
 * the saved value.
 */
package com.selsavex.lock.activity.device.cateye.more;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.MyApplication;
import com.selsavex.lock.mvp.mvpbase.BaseActivity;

import unnamed.CatEyeResolutionPresenter;
import unnamed.CatEyeResolutionView;
import unnamed.DialogHelper3;
import unnamed.LayoutRes;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class CatEyeResolutionActivity extends BaseActivity<CatEyeResolutionView, CatEyeResolutionPresenter<CatEyeResolutionView>>
  implements CatEyeResolutionView{

    /**
     * The raw value from the intent, kept as received.
     */
    public String resolution;
    /**
     * The last confirmed value, set from the intent or on success. Save compares against it to
     * detect "no change".
     */
    public String savedResolution;
    /**
     * The pending choice, null until a row is tapped.
     */
    public String selectedResolution;
    public AlertDialog loadingDialog;
    public View backView;
    public View onceLayoutView;
    public View twiceLayoutView;
    public View btnSaveView;
    public CheckBox onceImg;
    public CheckBox twiceImg;
    public String gatewayId;
    public String deviceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.setting_cateye_resolution);
        // Views must be bound before initData, because selectResolution dereferences onceImg and
        // twiceImg.
        initViews(getWindow().getDecorView());
        initData();
    }

    public final void initData() {
        Intent intent = getIntent();
        resolution = intent.getStringExtra("catEyeResolution");
        gatewayId = intent.getStringExtra("gatewayId");
        deviceId = intent.getStringExtra("deviceId");
        // Without the extra, savedResolution stays null and no box is ticked, so any later row
        // selection counts as a change.
        if (resolution != null) {
            selectResolution(resolution);
        }
    }


    @Override
    public CatEyeResolutionPresenter<CatEyeResolutionView> createPresenter() {
        return new CatEyeResolutionPresenter<>();
    }


    public final void initViews(View decorView) {
        ImageView back = (ImageView) decorView.findViewById(ViewIds4.back);
        TextView once = (TextView) decorView.findViewById(ViewIds4.once);
        onceImg = (CheckBox) decorView.findViewById(ViewIds4.once_img);
        RelativeLayout onceLayout = (RelativeLayout) decorView.findViewById(ViewIds4.once_layout);
        TextView twice = (TextView) decorView.findViewById(ViewIds4.twice);
        twiceImg = (CheckBox) decorView.findViewById(ViewIds4.twice_img);
        RelativeLayout twiceLayout = (RelativeLayout) decorView.findViewById(ViewIds4.twice_layout);
        Button btnSave = (Button) decorView.findViewById(ViewIds4.btn_save);
        backView = decorView.findViewById(ViewIds4.back);
        onceLayoutView = decorView.findViewById(ViewIds4.once_layout);
        twiceLayoutView = decorView.findViewById(ViewIds4.twice_layout);
        btnSaveView = decorView.findViewById(ViewIds4.btn_save);
        // All four views route through one dispatcher that branches on the clicked view's id.
        backView.setOnClickListener(v -> onViewClicked(v));
        onceLayoutView.setOnClickListener(v -> onViewClicked(v));
        twiceLayoutView.setOnClickListener(v -> onViewClicked(v));
        btnSaveView.setOnClickListener(v -> onViewClicked(v));
    }


    public final void onViewClicked(View view) {
        int id = view.getId();
        if (id == ViewIds4.back) {
            finish();
        } else if (id == ViewIds4.once_layout) {
            onceImg.setChecked(true);
            twiceImg.setChecked(false);
            // For example, if saved is "1280x720" and this row is tapped, save then shows the
            // no-change toast instead of calling the presenter.
            selectedResolution = "1280x720";
        } else if (id == ViewIds4.twice_layout) {
            onceImg.setChecked(false);
            twiceImg.setChecked(true);
            selectedResolution = "960x540";
        } else if (id == ViewIds4.btn_save) {
            // TextUtils.equals accepts nulls. If nothing was tapped, selectedResolution is null,
            // isEmpty is true, and the no-change toast shows.
            if (TextUtils.equals(savedResolution, selectedResolution) || TextUtils.isEmpty(selectedResolution)) {
                ToastUtils.showShort(StringResourceIds3.current_resolution_no_change);
            } else {
                // If either id is empty, save does nothing at all, with no toast and no dialog.
                if (!TextUtils.isEmpty(gatewayId) && !TextUtils.isEmpty(deviceId)){
                    presenter.setCatEyeResolution(gatewayId, deviceId, MyApplication.getInstance().getUid(), selectedResolution);
                    loadingDialog = DialogHelper3.getInstance().showLoadingDialog(this, getString(StringResourceIds3.take_effect_be_being));
                    // The dialog cannot be dismissed by the user. Only one of the three presenter
                    // callbacks closes it.
                    loadingDialog.setCancelable(false);
                }
            }
        }
    }

    @Override
    public void onResolutionSaved(String selectedResolution) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Storing the new value makes a repeated save of the same choice report no change. The
        // caller receives it under "resolutionNumber".
        savedResolution = selectedResolution;
        Intent intent = new Intent();
        intent.putExtra("resolutionNumber", selectedResolution);
        setResult(RESULT_OK, intent);
        ToastUtils.showShort(getString(StringResourceIds3.set_success));
    }

    @Override
    public void onResolutionSetFailed() {

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Restore the selection to the last saved resolution
        if (savedResolution != null && onceImg != null && twiceImg != null ){
            selectedResolution = savedResolution;
            if ("1280x720".equals(savedResolution)) {
                onceImg.setChecked(true);
                twiceImg.setChecked(false);
            } else if ("960x540".equals(savedResolution)) {
                onceImg.setChecked(false);
                twiceImg.setChecked(true);
            }
        }
        ToastUtils.showShort(StringResourceIds3.set_failed);
    }

    @Override
    public void onResolutionSetError(Throwable throwable) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // This has the same rollback as the failure path. A saved value matching neither known
        // string leaves the boxes as they are.
        if (savedResolution != null && onceImg != null && twiceImg != null){
            selectedResolution = savedResolution;
            if ("1280x720".equals(savedResolution)) {
                onceImg.setChecked(true);
                twiceImg.setChecked(false);
            } else if ("960x540".equals(savedResolution)) {
                onceImg.setChecked(false);
                twiceImg.setChecked(true);
            }
        }
        ToastUtils.showShort(StringResourceIds3.set_failed);
    }

    /**
     * Only the matching box is ticked and the other is left untouched. savedResolution is recorded
     * even when the value matches neither option.
     */
    public final void selectResolution(String s) {
        if ("1280x720".equals(s)) {
            onceImg.setChecked(true);
        } else if ("960x540".equals(s)) {
            twiceImg.setChecked(true);
        }
        savedResolution = s;
    }

}
