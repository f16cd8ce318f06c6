/*
 * Shows a full-width dialog pinned to the bottom of the screen that lists the VoIPShareUserBean
 * entries given to newInstance, and reports which user was tapped. newInstance stores the list as
 * a Serializable argument. onCreateView copies it into the list field, binds it together with an
 * empty-state flag, and attaches a ListAdapter. Tapping an item dismisses the dialog, stores the
 * click callback's third argument in position, and passes the user to the UserTapListener set
 * through setTapClick. A caller can then call update() to remove the recorded entry and rebind the
 * list.
 */
package com.selsavex.lock.ui.device.wifilock.setting.voipset.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selsavex.lock.R;
import com.selsavex.lock.bean.VoIPShareUserBean;
import com.selsavex.lock.databinding.AddUserToAnswerDoorbellDialogBinding;
import com.selsavex.lock.databinding.AddUserToAnswerDoorbellItemBinding;
import com.selsavex.lock.ui.adapter.SimpleDataBindAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddUserToAnswerDoorbellDialogFragment extends DialogFragment {

    private AddUserToAnswerDoorbellDialogBinding mBinding;
    /**
     * Working copy of the users. It is filled from the arguments in onCreateView and shrunk by
     * update().
     */
    List<VoIPShareUserBean> list = new ArrayList<>();
    private UserTapListener tap;
    // 获取哪一条被点击
    private int position = -1;
    private ListAdapter adapter;

    /**
     * Styles the dialog window. It is called from onCreateView, and by that point DialogFragment
     * has already created its Dialog.
     */
    private void initView() {
        // Throws NullPointerException when the fragment is used as an embedded view with no
        // dialog, before any window call is made.
        Objects.requireNonNull(getDialog());
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.6f);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setNavigationBarColor(Color.parseColor("#01000000"));

        WindowManager.LayoutParams windowParams = window.getAttributes();
        // BOTTOM gravity with MATCH_PARENT width and WRAP_CONTENT height makes the dialog span the
        // screen width along the bottom edge, only as tall as its content.
        windowParams.gravity = Gravity.BOTTOM | Gravity.END;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);
    }

    public static AddUserToAnswerDoorbellDialogFragment newInstance(List<VoIPShareUserBean> list) {
        AddUserToAnswerDoorbellDialogFragment fragment = new AddUserToAnswerDoorbellDialogFragment();
        Bundle bundle = new Bundle();
        // The cast needs the list's runtime class to be Serializable (an ArrayList is). Any other
        // list class throws ClassCastException here.
        bundle.putSerializable("users", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initView();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.add_user_to_answer_doorbell_dialog, container, false);
        mBinding.setLifecycleOwner(this);
        adapter = new ListAdapter(getContext());

        mBinding.btn.setOnClickListener(v -> {
            dismiss();
        });

        // Needs the arguments that newInstance sets. A fragment built with the plain constructor
        // has no arguments, so this call throws.
        list.addAll((List<VoIPShareUserBean>) getArguments().getSerializable("users"));

        mBinding.setUserList(list);

        // True when no users were passed in. The layout receives this as its empty-state flag.
        mBinding.setNoUserData(list == null || list.isEmpty());

        // Dismisses before notifying the listener, so the listener runs while the dialog is
        // already closing.
        adapter.setOnItemClickListener((position, obj, view) -> {
            dismiss();
            this.position = view;
            if (tap != null) {
                tap.onUserTap(obj);
            }
        });

        mBinding.setAdapter(adapter);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding.unbind();
    }

    public void setTapClick(UserTapListener tap) {
        this.tap = tap;
    }

    /**
     * Removes the entry recorded at the last tap by index (the int overload of List.remove), then
     * rebinds the list. An index past the end throws IndexOutOfBoundsException.
     */
    public void update() {
        if (position < 0) return;
        list.remove(position);
        mBinding.setUserList(list);
    }

    /**
     * Binds each VoIPShareUserBean to an item layout and reports clicks on the ivAdd view through
     * the base adapter.
     */
    public class ListAdapter extends SimpleDataBindAdapter<VoIPShareUserBean, AddUserToAnswerDoorbellItemBinding> {

        public boolean isDelete = false;

        public ListAdapter(Context context) {
            super(context, R.layout.add_user_to_answer_doorbell_item);
            // Registers ivAdd with the base adapter as the view within each row that handles
            // clicks.
            setOnItemViewId(R.id.ivAdd);
        }

        @Override
        public boolean areItemsTheSame(@NonNull VoIPShareUserBean oldItem, @NonNull VoIPShareUserBean newItem) {
            return super.areItemsTheSame(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull VoIPShareUserBean oldItem, @NonNull VoIPShareUserBean newItem) {
            // Compares only uid, so two beans with the same uid count as unchanged even if their
            // other fields differ. TextUtils.equals also treats two null uids as equal.
            return TextUtils.equals(oldItem.getUid(), newItem.getUid());
        }

        @Override
        public void onBindItem(AddUserToAnswerDoorbellItemBinding binding, VoIPShareUserBean item, RecyclerView.ViewHolder holder) {
            super.onBindItem(binding, item, holder);
            // Runs after the base binding so the item layout receives this row's bean.
            binding.setData(item);
        }
    }

    public interface UserTapListener {
        void onUserTap(VoIPShareUserBean user);
    }
}
