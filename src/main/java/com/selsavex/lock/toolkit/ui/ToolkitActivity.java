/*
 * A developer toolkit screen that opens only when started with an "input" extra that FileUtils
 * accepts as an http or file URL. Its controls open a typed H5 address in a web activity, share
 * text log files directly or through a ToolkitDialog picker, and flip AppEnv flags for the server
 * environment, log saving, video logging and AV saving. Each switch is first set from the current
 * AppEnv value and only then given its listener, so showing the screen writes nothing back. The
 * environment switch defers its write through the activity's Handler.
 */
package com.selsavex.lock.toolkit.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.selsavex.lock.toolkit.FileUtils;
import com.selsavex.lock.toolkit.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppEnv;

public class ToolkitActivity extends AppCompatActivity {
    /**
     * Created with the activity on the main thread, so it posts to the main looper; reached
     * through getHandler for the delayed environment write.
     */
    private Handler handler = new Handler();

    /**
     * Wires every control in toolkit_activity; called once from onCreate, after the input check
     * passes.
     */
    private void initUI() {
        TextView buildInfo = findViewById(R.id.build_info);
        EditText eTH5 = findViewById(R.id.eth5);
        buildInfo.setText(AppEnv.getBuildInfo());

        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Launches the web page activity by class name with the entered address; an empty field
        // only shows a toast and starts nothing.
        findViewById(R.id.bth5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(eTH5.getText().toString())) {
                    Toast.makeText(ToolkitActivity.this, "请输入h5地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.setClassName(ToolkitActivity.this, "com.selsavex.lock.ui.my.JavascriptCallNativeActivity");
                intent.putExtra("url", eTH5.getText().toString());
                intent.putExtra("noTitle", true);
                intent.putExtra("pubParam", true);
                intent.putExtra("from", "ToolkitActivity");
                startActivity(intent);
            }
        });

        View btnExport = findViewById(R.id.export);
        btnExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });



        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                ArrayList<String> filesDirLogs = FileUtils.listFiles(context, "", ".txt");
                // A single log file is shared at once; any other count, including none, opens a
                // picker dialog listing each path, which with no files shows only the heading.
                if (filesDirLogs.size() == 1) {
                    File file = new File(filesDirLogs.get(0));
                    FileUtils.shareFile(context, file);
                    return;
                }
                ToolkitDialog toolkitDialog = new ToolkitDialog();
                toolkitDialog.setOnCreateViewCallback(new ToolkitDialog.OnCreateViewCallback() {
                    @Override
                    public View createView(FrameLayout layoutRoot) {
                        LinearLayout layout = new LinearLayout(context);
                        layout.setOrientation(LinearLayout.VERTICAL);
                        layout.setBackgroundColor(Color.WHITE);

                        TextView tt = new TextView(context);
                        tt.setText(getResources().getString(R.string.please_select_doucument));
                        layout.addView(tt);

                        for (String filesDirLog : filesDirLogs) {
                            TextView item = new TextView(context);
                            item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            item.setPadding(16, 30, 16, 30);
                            item.setGravity(Gravity.CENTER);
                            // Shows the name from the last slash on, keeping the slash, so
                            // ".../files/app.txt" appears as "/app.txt"; the full path is still
                            // what gets shared.
                            item.setText(filesDirLog.substring(filesDirLog.lastIndexOf("/")));
                            layout.addView(item);
                            item.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Dismisses the picker first, then shares the full path
                                    // captured for this row.
                                    toolkitDialog.dismiss();
                                    FileUtils.shareFile(context, new File(filesDirLog));
                                }
                            });
                        }
                        return layout;
                    }
                });
                toolkitDialog.show(ToolkitActivity.this);
            }
        });

        // Checked means the non-online environment; the switch is applied after a short delay
        SwitchCompat swBeta = findViewById(R.id.sw_beta);
        // Set before the listener is attached, so the initial state does not trigger the toast or
        // the delayed write.
        swBeta.setChecked(!AppEnv.getReleaseEnv());
        swBeta.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Toast.makeText(ToolkitActivity.this, getResources().
                        getString(R.string.sign_in_again), Toast.LENGTH_SHORT).show();
                // Each toggle posts its own write with the same delay, so rapid toggling queues
                // several writes that run in order, the last one winning.
                getHandler(ToolkitActivity.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppEnv.setReleaseEnv(!isChecked);
                    }
                },1000);
            }
        });

        SwitchCompat swSaveLog = findViewById(R.id.sw_save_log);
        swSaveLog.setChecked(AppEnv.getLogEnabled());
        swSaveLog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.i("Toolkit", "sw_save_log " + isChecked);
                AppEnv.setLogEnabled(isChecked);
            }
        });

        SwitchCompat swVideoLog = findViewById(R.id.sw_iotvideo_log);
        swVideoLog.setChecked(AppEnv.getKiotLog());
        swVideoLog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppEnv.setKiotLog(isChecked);
            }
        });


        SwitchCompat swSaveAv = findViewById(R.id.sw_save_av);
        // Reads the AV flag straight from the AppEnv field, while changes go through setKiotAvLog.
        swSaveAv.setChecked(AppEnv.kiotAvLog);
        swSaveAv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppEnv.setKiotAvLog(isChecked);
            }
        });
    }

    /**
     * Static accessor used from the anonymous listener to reach this instance's handler.
     */
    public static Handler getHandler(ToolkitActivity toolkitActivity) {
        return toolkitActivity.handler;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the inflated layout uses the no-action-bar AppCompat
        // theme.
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        setContentView(R.layout.toolkit_activity);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // The extra is only checked here and not used afterwards; a value FileUtils rejects as
        // both http and file URL closes the screen before any view is wired.
        String input = intent.getStringExtra("input");
        if (!FileUtils.isHttpUrl(input) && !FileUtils.isFileUrl(input)) {
            finish();
            return;
        }
        initUI();
    }

}
