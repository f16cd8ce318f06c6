/*
 * Shows a setup step with a looping frame animation and three tappable controls. onCreate inflates
 * the layout, binds views from the window's decor view and starts the animation. Every click goes
 * through onClick: back closes the screen, help opens the help screen, and next opens the scan
 * screen.
 */
package com.selsavex.lock.activity.device.wifilock.newadd;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.lock.activity.device.wifilock.add.WifiLockHelpActivity;
import com.selsavex.lock.mvp.mvpbase.BaseAddToApplicationActivity;
import com.selsavex.lock2.R;

public class WifiLockAddNewModifyPasswordDisconnectActivity extends BaseAddToApplicationActivity {


    private ImageView back;
    private ImageView help;
    private TextView head;
    private TextView notice;
    private ImageView ivAnim;
    private TextView buttonNext;
    private View mBack;
    private View mHelp;
    private View mButtonNext;

    /**
     * Each control is looked up twice, typed and untyped, so both fields refer to the same view.
     * Listeners go on the untyped fields only.
     */
    private void bindView(View rootView) {
        back = (ImageView) rootView.findViewById(R.id.back);
        help = (ImageView) rootView.findViewById(R.id.help);
        head = (TextView) rootView.findViewById(R.id.head);
        notice = (TextView) rootView.findViewById(R.id.notice);
        ivAnim = (ImageView) rootView.findViewById(R.id.iv_anim);

        buttonNext = (TextView) rootView.findViewById(R.id.button_next);

        mBack = rootView.findViewById(R.id.back);
        mHelp = rootView.findViewById(R.id.help);
        mButtonNext = rootView.findViewById(R.id.button_next);
        mBack.setOnClickListener(v->onClick(v));
        mHelp.setOnClickListener(v->onClick(v));
        mButtonNext.setOnClickListener(v->onClick(v));

    }

    /**
     * Dispatches on view id. A click from any other view does nothing.
     */
    private void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.help) {
            startActivity(new Intent(this, WifiLockHelpActivity.class));
        }else if (v.getId() == R.id.button_next) {
            // This activity is not finished here, so pressing back on the scan screen returns to
            // it.
            startActivity(new Intent(this, WifiLockAddNewScanActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_lock_add_new_modify_password_disconnect);
        // This must come after setContentView, or the lookups find nothing.
        bindView(getWindow().getDecorView());
        // The cast requires the layout to give iv_anim an AnimationDrawable background. Any other
        // drawable throws a ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivAnim.getBackground();
        animationDrawable.start();
    }
}
