/*
 * Shows one door card's detail screen with a back button, a rename action and a delete action.
 * onCreate binds the views through initViews, sets the title and routes the three clickable views
 * into onClick, which dispatches by view id. The rename branch builds a new input dialog on every
 * tap and validates the trimmed name before dismissing it; the delete branch checks connectivity
 * before asking for confirmation through a two-button dialog.
 */
package com.selsavex.lock.activity.device.gatewaylock.card;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;

import unnamed.DialogHelper;
import unnamed.LayoutRes;
import unnamed.NetworkUtils;
import unnamed.NicknameValidator;
import unnamed.StringResourceIds3;
import unnamed.ViewIds4;

public class GatewayDoorCardManagerDetailActivity extends BaseAddToApplicationActivity implements View.OnClickListener {
    public ImageView ivBack;
    public TextView tvContent;
    public Button btnDelete;
    public ImageView ivEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_door_card_manager_detail);
        // initViews must run before the listeners are set, since it fills the fields used on the
        // next lines.
        initViews(getWindow().getDecorView());
        ivBack.setOnClickListener(this);
        tvContent.setText(getString(StringResourceIds3.door_card_detail));
        ivEditor.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
    }

    /**
     * Only the back button, title, delete button and editor icon go into fields, because onCreate
     * wires those; the number, name and time views are looked up into locals.
     */
    public final void initViews(View view) {
        ivBack = (ImageView) view.findViewById(ViewIds4.iv_back);
        tvContent = (TextView) view.findViewById(ViewIds4.tv_content);
        TextView tvNumber = (TextView) view.findViewById(ViewIds4.tv_number);
        btnDelete = (Button) view.findViewById(ViewIds4.btn_delete);
        TextView tvName = (TextView) view.findViewById(ViewIds4.tv_name);
        ivEditor = (ImageView) view.findViewById(ViewIds4.iv_editor);
        TextView tvTime = (TextView) view.findViewById(ViewIds4.tv_time);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds4.iv_back) {
            finish();
        } else if (id == ViewIds4.iv_editor) {

            // Inflated with a null parent so the dialog from DialogHelper hosts it; the title,
            // input and both buttons are then found inside this inflated view, not in the activity
            // layout.
            View dialogView = LayoutInflater.from(GatewayDoorCardManagerDetailActivity.this).inflate(LayoutRes.have_edit_dialog, null);
            TextView tvTitle = (TextView) dialogView.findViewById(ViewIds4.tv_title);
            EditText etName = (EditText) dialogView.findViewById(ViewIds4.et_name);
            TextView tvLeft = (TextView) dialogView.findViewById(ViewIds4.tv_left);
            TextView tvRight = (TextView) dialogView.findViewById(ViewIds4.tv_right);
            // dialog and etName are captured by the two click listeners below, so each tap on the
            // editor icon gets its own dialog and input.
            AlertDialog dialog = DialogHelper.getInstance().createDialog(GatewayDoorCardManagerDetailActivity.this, dialogView);
            tvTitle.setText(getString(StringResourceIds3.input_door_card_name));
            // The left button only closes the dialog, dropping whatever was typed.
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View eView) {
                    dialog.dismiss();
                }
            });

            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View eView) {
                    // Surrounding spaces are removed before validation, e.g. "  Front  " is
                    // checked as "Front"; a failed check shows the toast and returns, leaving the
                    // dialog open for correction.
                    String newNickName = etName.getText().toString().trim();
                    if (!NicknameValidator.isValid(newNickName)) {
                        ToastUtils.showShort(StringResourceIds3.nickname_verify_error);
                        return;
                    }

                    dialog.dismiss();
                }
            });

        } else if (id == ViewIds4.btn_delete) {
            //判断网络状态
            if (!NetworkUtils.isNetworkAvailable()) {
                // Offline, the confirmation is never shown; this toast appears instead.
                ToastUtils.showShort(getString(StringResourceIds3.network_exception));
                return;
            }
            // Builds the confirmation with the hint title and delete-confirm message, and the
            // cancel and query labels as left and right buttons; the listener receives text
            // changes and both button taps.
            DialogHelper.getInstance().showEditTwoButtonDialog(
                    GatewayDoorCardManagerDetailActivity.this,
                    getString(StringResourceIds3.hint),
                    getString(StringResourceIds3.confirm_delete_door_card),
                    getString(StringResourceIds3.cancel),
                    getString(StringResourceIds3.query),
                    new DialogHelper.DialogInputListener() {
                        @Override
                        public void onTextChanged2(String text) {

                        }

                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                        }
                    });
        }
    }
}
