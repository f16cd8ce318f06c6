/*
 * Adds lock and unlock control on top of the live view, always using PlKIoTVideoViewModel whatever
 * funcSet says. The unlock button opens a numeric admin-password prompt, and confirming it calls
 * switchLock on the view model. Results come back through unlockStateEvent. Any outcome other than
 * a successful unlock is shown in a single-button alert. getPlViewModel's cast depends on the
 * initViewModel override here.
 */
package com.selsavex.lock.video.ui;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.selsavex.lock.video.viewmodel.PlKIoTVideoViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;
import com.selsavex.lock2.R;

import java.lang.ref.SoftReference;

import unnamed.ClickUtils;
import unnamed.UnlockState;

public class PlLiveFragment extends KIoTLiveFragment {


    @Override
    public void initDataAndUIState(Bundle savedInstanceState, Bundle args) {
        super.initDataAndUIState(savedInstanceState, args);
        // Registered after super has started the connection. The observer is bound to this
        // fragment's lifecycle, so events only arrive while it is active.
        getPlViewModel().unlockStateEvent.observe(this, unlockState -> {
            if (unlockState == null) return;
            // Only a successful unlock is silent. A successful lock (unlock false, success true)
            // still shows a dialog, and so does any failure.
            if (unlockState.unlock && unlockState.success) return;
            dispatchUnlockState(PlLiveFragment.this, unlockState);
        });
    }

    public static void dispatchUnlockState(PlLiveFragment fragment, UnlockState state) {
        fragment.showUnlockStateDialog(state);
    }

    private void showUnlockStateDialog(UnlockState state) {
        String message;
        // The message follows two flags: success picks the success pair, and unlock picks the
        // open-lock text. For example, success false with unlock false gives the close-lock
        // failure string.
        if (state.success) {
            message = getString(state.unlock ? R.string.open_lock_success : R.string.selsavex_pl_close_lock_success);
        } else {
            message = getString(state.unlock ? R.string.open_lock_failed : R.string.selsavex_pl_close_lock_fail);
        }
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder()
                .setTitle("")
                .setContent2(message)
                .setCancelable2(true)
                .setCallback2((view1, status) -> {
                });
        builder.hideTitleView();
        builder.setSingleButton();
        CommonAlertDialog errDialog = builder.build();
        errDialog.show(getActivity());
        // Kept in the inherited errDialogRef only as a soft reference, so the dialog object may be
        // collected once nothing else holds it.
        errDialogRef = new SoftReference<>(errDialog);
    }

    @Override
    public void initPlayer() {
        // Same setup as the parent but with a different second size value.
        playerView.setVideoSize(1, 270);
        viewModel.setDisplayView(playerView);
    }

    @Override
    public void initViewModel() {
        viewModel = getFragmentScopeViewModel(PlKIoTVideoViewModel.class);
    }

    @Override
    public ActionClickEvent getClickEvent() {
        return new UnlockClickEvent();
    }

    public PlKIoTVideoViewModel getPlViewModel() {
        // Works only while viewModel holds a PlKIoTVideoViewModel, which the initViewModel
        // override here ensures.
        return (PlKIoTVideoViewModel) viewModel;
    }

    public class UnlockClickEvent extends ActionClickEvent {
        @Override
        public void onUnlockClick(View view, boolean isUnlock) {
            // Taps on the same view within 300 ms of an allowed one are dropped, which keeps
            // repeated taps from opening stacked password dialogs.
            if (!ClickUtils.isClickAllowed(view.hashCode(), 300L)) return;
            //弹出密码输入框
            CommonAlertDialog dialog = new CommonAlertDialog.Builder()
                    .setTitle(getString(R.string.please_input_admin_password))
                    .setEnableEdit(true)
                    .setHintText("")
                    .setContent2("")
                    .setInputNotNull(true)
                    .setInputType(InputType.TYPE_CLASS_NUMBER)
                    .setMaxLength(12)
                    .setCancelable2(false)
                    .build();
            dialog.setCallback(new CommonAlertDialog.AlertDialogButtonCallback() {
                @Override
                public void onConfirm(View view, String password) {
                    // isUnlock is captured from the click, so confirming sends the lock or unlock
                    // request that matches the button pressed, together with the typed password.
                    getPlViewModel().switchLock(isUnlock, password);
                }
            });
            dialog.show(getActivity());
        }
    }
}
