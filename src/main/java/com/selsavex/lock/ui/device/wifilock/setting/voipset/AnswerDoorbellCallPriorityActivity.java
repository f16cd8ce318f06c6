/*
 * Shows the ordered list of users who receive doorbell calls for the current Wi-Fi lock, and lets
 * the user add disabled users, delete users and drag rows to reorder them. The activity-scoped
 * view model loads the list for the lock's serial number, sorts it by sortNum and exposes it
 * through userList; the adapter shows it and reports drags back. Each load, save or delete first
 * posts a code -1 result on stateEvent to show a loading message, then posts the server result,
 * which hides it. Successful adds and deletes trigger a silent refetch, so the list shown always
 * comes from the server.
 */
package com.selsavex.lock.ui.device.wifilock.setting.voipset;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.core.network.result.BaseResult;
import com.selsavex.lock.SelsavexApplication;
import com.selsavex.lock.BR;
import com.selsavex.lock.R;
import com.selsavex.lock.base.mvvm.BaseViewModel;
import com.selsavex.lock.base.mvvm.SingleLiveEvent;
import com.selsavex.lock.bean.VoIPShareUserBean;
import com.selsavex.lock.databinding.AnswerDoorbellCallPriorityActivityBinding;
import com.selsavex.lock.databinding.AnswerDoorbellForWxUserItemBinding;
import com.selsavex.lock.ui.adapter.SimpleDataBindAdapter;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.ui.device.wifilock.setting.voipset.dialog.AddUserToAnswerDoorbellDialogFragment;
import com.selsavex.lock.viewModel.ShareViewModel;
import com.selsavex.lock.widget.CommonAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import unnamed.ApiRequests;
import unnamed.BaseClickProxy;
import unnamed.DataBindingConfig;
import unnamed.DensityHelper;
import unnamed.ItemMoveListener;
import unnamed.SpUtil;

public class AnswerDoorbellCallPriorityActivity extends BaseActivity {


    AnswerDoorbellCallPriorityViewModel viewModel;
    ListAdapter adapter;
    /**
     * Kept so the stateEvent observer can refresh the add dialog while it is on screen; replaced
     * each time the add button is pressed.
     */
    AddUserToAnswerDoorbellDialogFragment dialogFragment;

    /**
     * Reads the viewModel and adapter fields, so initViewModel must have assigned both before this
     * runs, or null is bound to the layout.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.answer_doorbell_call_priority_activity, BR.viewModel, viewModel)
                .addBindingParam(BR.clickEvent, new ActionHandler())
                .addBindingParam(BR.adapter, adapter);
    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // The callback gets the adapter, which implements ItemMoveListener, so drag steps and drag
        // end reach onItemMove and onItemMoved.
        ItemTouchHelperCallback itemTouchHelperCallback = new ItemTouchHelperCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(itemTouchHelperCallback);
        helper.attachToRecyclerView(((AnswerDoorbellCallPriorityActivityBinding) getBinding()).recyclerView);

    }

    @Override
    public void initViewModel() {
        adapter = new ListAdapter(this);
        // Row clicks are ignored unless delete mode is on, so a tap outside delete mode never
        // removes anyone.
        adapter.setOnItemClickListener((id, item, adapterPosition) -> {
            if (!adapter.isDelete) return;
            // Once the user has ticked the checkbox and confirmed, this stored flag skips the
            // confirmation dialog and deletes at once.
            if ((Boolean) SpUtil.get("DO_NOT_REMIND_AGAIN", false)) {
                viewModel.removeUser(item.getUid());
            } else {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;


                LinearLayout content = new LinearLayout(this);
                content.setLayoutParams(layoutParams);
                content.setOrientation(LinearLayout.VERTICAL);
                content.setGravity(Gravity.CENTER);

                TextView h1 = new TextView(this);
                h1.setText(R.string.remove_wx_user_tips);
                h1.setGravity(Gravity.CENTER);
                h1.setTextColor(ContextCompat.getColor(this, R.color.color_333));
                h1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                content.addView(h1);


                CheckBox checkBox = new CheckBox(this);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = DensityHelper.dpToPxFromSystem(12);
                lp.bottomMargin = DensityHelper.dpToPxFromSystem(12);
                lp.gravity = Gravity.CENTER;
                checkBox.setLayoutParams(lp);
                checkBox.setTextColor(getColor(R.color.gray));
                checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                checkBox.setText(R.string.no_tips);
                checkBox.setTextColor(ContextCompat.getColor(this, R.color.textcolor_content));
                checkBox.setBackground(new ColorDrawable(0));
                // The default check mark is hidden and the selector drawable is shown as a left
                // compound drawable instead.
                checkBox.setButtonDrawable(new ColorDrawable(0));
                checkBox.setCompoundDrawablePadding(DensityHelper.dpToPxFromSystem(10));
                Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.item_checkbox_selector);
                // setCompoundDrawables uses the drawable's current bounds, so without explicit
                // bounds the icon would draw at zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                checkBox.setCompoundDrawables(drawable, null, null, null);

                content.addView(checkBox);

                CommonAlertDialog commonAlertDialog = new CommonAlertDialog.Builder()
                        .setContentView(content)
                        .setConfirmWithColor(getString(R.string.delete), CommonAlertDialog.BLUE)
                        .build();

                // The checkbox state is saved only when the delete is confirmed, so dismissing the
                // dialog leaves the preference unchanged.
                commonAlertDialog.setCallback((view, content1) -> {
                    SpUtil.put("DO_NOT_REMIND_AGAIN", checkBox.isChecked());
                    viewModel.removeUser(item.getUid());
                });

                commonAlertDialog.show(this);
            }
        });
        ShareViewModel shareViewModel = getApplicationScopeViewModel(ShareViewModel.class);
        viewModel = getActivityScopeViewModel(AnswerDoorbellCallPriorityViewModel.class);
        // Code -1 marks a loading message; any other result hides the loader and is then checked
        // for success.
        viewModel.stateEvent.observe(this, result -> {
            if (result.getCode() == -1) {
                showLoading(result.getMsg());
            } else {
                hideLoading();
                if (!result.isSuccess()) {
                    String message = TextUtils.isEmpty(result.getMsg()) ? getString(R.string.server_request_failed) : result.getMsg();
                    // The dialog cannot be cancelled: confirm retries a full load with the loading
                    // message, cancel closes the screen. An empty server message falls back to the
                    // generic request-failed text.
                    showMsgDialog(message, new CommonAlertDialog.AlertDialogButtonCallback() {
                        @Override
                        public void onConfirm(View view, String text) {
                            viewModel.fetchData(true);
                        }

                        @Override
                        public void onCancelClick(View view) {
                            finish();
                        }
                    }).setCancelable(false);
                } else {
                    // After any successful result an open add dialog is told to update; a closed
                    // or never-created dialog is skipped.
                    if (dialogFragment != null && dialogFragment.isVisible()) {
                        dialogFragment.update();
                    }
                }
            }
        });
        // The serial number comes from the application-scope view model, so every request on this
        // screen targets the lock selected there.
        String wifiSn = shareViewModel.getCurrentWifiLockInfo().getWifiSN();
        viewModel.init(wifiSn);
    }

    public class ActionHandler extends BaseClickProxy {
        public void add(View v) {
            // The dialog is built from the view model's list of disabled users, and a tapped user
            // is enabled and appended to the end of the call order.
            dialogFragment = AddUserToAnswerDoorbellDialogFragment.newInstance(viewModel.disEnableList);
            dialogFragment.setTapClick(bean -> {
                enableReceive(bean);
            });
            dialogFragment.show(getSupportFragmentManager(), "adwx");
        }

        public void toggleDeleteMode(View v) {
            // isDelete starts as false, so getValue is never null here; the adapter keeps its own
            // copy, and a full rebind is needed because every row binds the flag.
            viewModel.isDelete.setValue(!viewModel.isDelete.getValue());
            adapter.isDelete = viewModel.isDelete.getValue();
            adapter.notifyDataSetChanged();
        }

        public final void enableReceive(VoIPShareUserBean voIPShareUserBean) {
            voIPShareUserBean.setEnabled(1);
            viewModel.addToReceiveDoorbell(voIPShareUserBean, true);
        }
    }

    /**
     * Binds each user row with the current delete-mode flag, and turns drag gestures into a
     * reordered list that is written back to the server.
     */
    public class ListAdapter extends SimpleDataBindAdapter<VoIPShareUserBean, AnswerDoorbellForWxUserItemBinding> implements ItemMoveListener {
        public boolean isDelete = false;

        public ListAdapter(Context context) {
            super(context, R.layout.answer_doorbell_for_wx_user_item);
            setOnItemViewId(R.id.ivDelete);
        }

        /**
         * Two rows count as having the same contents whenever their uid matches, whatever their
         * other fields hold.
         */
        @Override
        public boolean areContentsTheSame(@NonNull VoIPShareUserBean oldItem, @NonNull VoIPShareUserBean newItem) {
            return TextUtils.equals(oldItem.getUid(), newItem.getUid());
        }

        @Override
        public boolean areItemsTheSame(@NonNull VoIPShareUserBean oldItem, @NonNull VoIPShareUserBean newItem) {
            return super.areItemsTheSame(oldItem, newItem);
        }

        @Override
        public void onBindItem(AnswerDoorbellForWxUserItemBinding binding, VoIPShareUserBean item, RecyclerView.ViewHolder holder) {
            super.onBindItem(binding, item, holder);
            binding.setIsDelete(isDelete);
            binding.setData(item);
        }

        /**
         * Swaps two neighbouring positions in a copy of the current list and submits the copy; for
         * example [A, B, C] with 0 to 1 becomes [B, A, C].
         */
        @Override
        public void onItemMove(int fromPosition, int toPosition) {
            //拖动回调
            ArrayList<VoIPShareUserBean> newList = new ArrayList<>(getCurrentList());
            Collections.swap(newList, fromPosition, toPosition);
            submitList(newList);
        }

        /**
         * When a drag ends, each user's sortNum is rewritten to its index, so [B, A, C] becomes
         * B=0, A=1, C=2, and the whole list is saved.
         */
        @Override
        public void onItemMoved(int position) {
            //拖动结束回调
            for (int i = 0; i < getCurrentList().size(); i++) {
                VoIPShareUserBean shareUserBean = getCurrentList().get(i);
                shareUserBean.setSortNum(i);
            }
            viewModel.updateSort(getCurrentList());
        }
    }

    /**
     * Holds the lock serial number and the user lists, and runs the load, save, reorder and delete
     * requests, reporting each through stateEvent.
     */
    public static class AnswerDoorbellCallPriorityViewModel extends BaseViewModel {
        /**
         * Carries both the loading marker (code -1 with a message) and the final server result of
         * every request.
         */
        public final SingleLiveEvent<BaseResult> stateEvent = new SingleLiveEvent();
        public MutableLiveData<List<VoIPShareUserBean>> userList = new MutableLiveData(new ArrayList<>());
        public List<VoIPShareUserBean> shareList = new ArrayList<>();
        /**
         * Users whose enabled value is anything but 1; they also remain in shareList and userList.
         */
        public List<VoIPShareUserBean> disEnableList = new ArrayList<>();
        public MutableLiveData<Boolean> isDelete = new MutableLiveData(false);

        private String wifiSn;

        public void init(String wifiSn) {
            this.wifiSn = wifiSn;
            fetchData(true);
        }

        /**
         * With showState false no loading message is posted, so a loader shown by an earlier step
         * stays up until this request's result arrives.
         */
        public void fetchData(boolean showState) {
            if (showState) {
                BaseResult baseResult = new BaseResult();
                baseResult.setCode(-1);
                baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.loading_please_wait));
                stateEvent.setValue(baseResult);
            }
            addDisposable(ApiRequests.getDeviceUserVoipStatus(wifiSn)
                    .subscribe(result -> {
                        // The lists are replaced only when the request succeeds with a non-empty
                        // list; an empty or failed response keeps the previous lists. The result
                        // is posted either way.
                        if (result.isSuccess() && result.getData() != null && !result.getData().isEmpty()) {
                            disEnableList.clear();
                            shareList.clear();
                            List<VoIPShareUserBean> voIPShareUserBeanList = result.getData();
                            shareList.addAll(voIPShareUserBeanList);
                            // Sorting ascending by sortNum means server values 2, 0, 1 show as the
                            // users numbered 0, 1, 2.
                            Collections.sort(shareList, new Comparator<VoIPShareUserBean>() {
                                @Override
                                public int compare(VoIPShareUserBean o1, VoIPShareUserBean o2) {
                                    return Integer.compare(o1.getSortNum(), o2.getSortNum());
                                }
                            });
                            Iterator<VoIPShareUserBean> it = shareList.iterator();
                            while (it.hasNext()) {
                                VoIPShareUserBean next = it.next();
                                if (next.getEnabled() != 1) {
                                    disEnableList.add(next);
                                }
                            }
                            // userList is given the same list object as shareList, so later
                            // changes to shareList are visible through userList.
                            userList.setValue(shareList);
                        }
                        stateEvent.setValue(result);
                    }, throwable -> {
                        // An error posts a new, unfilled BaseResult to the observer.
                        stateEvent.setValue(new BaseResult());
                    }));
        }

        /**
         * Moves the user to the end of the order: shareList is sorted, the entry with the same uid
         * is dropped from a copy, the others are renumbered from 0, and the user is appended. With
         * A=0, B=1, C=2 and item B this sends [A=0, C=1, B=4], since userList holds 3. Renumbering
         * changes the shared bean objects in shareList too.
         */
        public void addToReceiveDoorbell(VoIPShareUserBean item, boolean enable) {
            BaseResult baseResult = new BaseResult();
            baseResult.setCode(-1);
            baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.setting_up_wait));
            Collections.sort(shareList, new Comparator<VoIPShareUserBean>() {
                @Override
                public int compare(VoIPShareUserBean o1, VoIPShareUserBean o2) {
                    return Integer.compare(o1.getSortNum(), o2.getSortNum());
                }
            });
            List<VoIPShareUserBean> newList = new ArrayList<>();
            newList.addAll(shareList);
            // The copy starts equal to shareList, so index i points to the same user in both, and
            // only the first matching uid is removed.
            for (int i = 0; i < shareList.size(); i++) {
                if (item.getUid().equals(shareList.get(i).getUid())) {
                    newList.remove(i);
                    break;
                }
            }
            for (int i = 0; i < newList.size(); i++) {
                newList.get(i).setSortNum(i);
            }
            stateEvent.setValue(baseResult);
            item.setSortNum(userList.getValue().size() + 1);
            item.setEnabled(enable ? 1 : 0);
            newList.add(item);
            // On success the list is refetched without a new loading message; on failure the
            // result goes to the observer, which hides the loader and shows an error.
            addDisposable(ApiRequests.saveVoipUsers(wifiSn, newList).subscribe(result -> {
                if (result.isSuccess()) {
                    fetchData(false);
                } else {
                    stateEvent.setValue(result);
                }
            }, throwable -> {
                stateEvent.setValue(new BaseResult());
            }));
        }

        /**
         * Sends the list with its sortNums as they are; the server result goes straight to the
         * observer, and no refetch follows.
         */
        public void updateSort(List<VoIPShareUserBean> list) {
            BaseResult baseResult = new BaseResult();
            baseResult.setCode(-1);
            baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.setting_up_wait));
            stateEvent.setValue(baseResult);
            addDisposable(ApiRequests.saveVoipUsers(wifiSn, list).subscribe(stateEvent::setValue, throwable -> {
                stateEvent.setValue(new BaseResult());
            }));
        }

        /**
         * Deletes one user by uid with a deleting message shown; success triggers a silent
         * refetch, failure posts the result to the observer.
         */
        public void removeUser(String uid) {
            BaseResult baseResult = new BaseResult();
            baseResult.setCode(-1);
            baseResult.setMsg(SelsavexApplication.getStringByResId(R.string.pls_waiting_for_delet));
            stateEvent.setValue(baseResult);
            addDisposable(ApiRequests.deleteVoipUser(wifiSn, uid).subscribe(result -> {
                if (result.isSuccess()) {
                    fetchData(false);
                } else {
                    stateEvent.setValue(result);
                }
            }, throwable -> {
                stateEvent.setValue(new BaseResult());
            }));
        }
    }
}
