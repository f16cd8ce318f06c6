/*
 * Settings screen with a single switch row that turns a per-user flag on and off. The flag is
 * stored through SpUtil under the current uid followed by _cs_bot_toggle.
 */
package com.selsavex.lock.ui.my;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.databinding.CsBotToggleActivityBinding;
import com.selsavex.lock.ui.base.BaseActivity;
import com.selsavex.lock.widget.LockSetItemWidget;

import unnamed.DataBindingConfig;
import unnamed.SpUtil;
import unnamed.UserSession;

public class CSBotToggleActivity extends BaseActivity {
    /**
     * Appended to the uid to form the key, so each account keeps its own flag.
     */
    public static final String CS_BOT_TOGGLE = "_cs_bot_toggle";
    LockSetItemWidget item;
    boolean isOpen;
    private void updateViewStatus(){
        item.setArrowRes(isOpen?R.mipmap.ic_veri_swithc_on:R.mipmap.ic_veri_swithc_off);
    }
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return DataBindingConfig.create(R.layout.cs_bot_toggle_activity,0,null);
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        item = ((CsBotToggleActivityBinding)binding).item;
        // Defaults to true when nothing is stored yet for this user.
        isOpen = (Boolean)SpUtil.get(UserSession.getInstance().getUid()+CS_BOT_TOGGLE, Boolean.TRUE);
        updateViewStatus();
        // Each tap flips the flag, saves it right away, then redraws the switch icon.
        item.setOnClickListener(v->{
            isOpen = !isOpen;
            //更新sp
            SpUtil.put(UserSession.getInstance().getUid()+CS_BOT_TOGGLE,isOpen);
            updateViewStatus();
        });

    }
}
