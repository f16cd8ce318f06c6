/*
 * Shows the door-opening direction layout on its own, without the shared view model; the title bar
 * only closes the screen.
 */
package com.selsavex.lock.ui.device.wifilock.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selsavex.lock.R;
import com.selsavex.lock.widget.TitleBarView;

public class DoorOpeningDirectionActivity extends AppCompatActivity {
    private TitleBarView iv_back;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.direction_judgment_activity);
        iv_back = findViewById(R.id.iv_back);
        // The listener is set on the whole title bar view, so a tap anywhere on it finishes the
        // activity.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
