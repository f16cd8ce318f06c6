/*
 * Lets a user share a log file from the login help screen. The export button lists .txt files
 * through FileUtils and shares the single file directly, or otherwise opens a dialog with one row
 * per file for the user to pick. Tapping the title closes the activity. The base class inflates
 * the layout named by getDataBindingConfig and passes the binding to init.
 */
package com.selsavex.lock.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsavex.lock.R;
import com.selsavex.lock.databinding.ActivityLoginHelpBinding;
import com.selsavex.lock.toolkit.FileUtils;
import com.selsavex.lock.toolkit.ui.ToolkitDialog;
import com.selsavex.lock.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import unnamed.DataBindingConfig;

public class HelpLoginActivity extends BaseActivity {

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_login_help, 0, null);
    }

    @Override 
    public void init(ViewDataBinding binding, Bundle savedInstanceState) {
        // The cast holds because the binding comes from the activity_login_help layout configured
        // above.
        ActivityLoginHelpBinding activityLoginHelpBinding = (ActivityLoginHelpBinding) binding;
        activityLoginHelpBinding.title.setOnClickListener(v -> finish());
        activityLoginHelpBinding.export.setOnClickListener(v->{
            ArrayList<String> filesDirLogs = FileUtils.listFiles(HelpLoginActivity.this, "", ".txt");
            // Exactly one file is shared at once; zero or several open the picker dialog, which
            // with zero files shows only the prompt.
            if (filesDirLogs.size()==1){
                FileUtils.shareFile(HelpLoginActivity.this,new File(filesDirLogs.get(0)));
            }else {
                ToolkitDialog toolkitDialog = new ToolkitDialog();
                toolkitDialog.setOnCreateViewCallback(new ToolkitDialog.OnCreateViewCallback() {
                    @Override
                    public View createView(FrameLayout frameLayout) {
                        LinearLayout linearLayout = new LinearLayout(HelpLoginActivity.this);
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                        linearLayout.setBackgroundColor(Color.WHITE);
                        TextView textView= new TextView(HelpLoginActivity.this);
                        textView.setText(HelpLoginActivity.this.getResources().getString(R.string.please_select_doucument));
                        linearLayout.addView(textView);
                        for (String filesDirLog : filesDirLogs) {
                            TextView t=new TextView(HelpLoginActivity.this);
                            t.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                            t.setPadding(16,30,16,30);
                            t.setGravity(Gravity.CENTER);
                            // Cutting at the last "/" keeps the slash, so "/files/app.txt" is
                            // shown as "/app.txt".
                            String substring = filesDirLog.substring(filesDirLog.lastIndexOf("/"));
                            t.setText(substring);
                            linearLayout.addView(t);
                            t.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog is dismissed first, then the full path from the
                                    // list is shared.
                                    toolkitDialog.dismiss();
                                    FileUtils.shareFile(HelpLoginActivity.this,new File(filesDirLog));
                                }
                            });

                        }
                        return linearLayout;
                    }
                });
                toolkitDialog.show(this);
            }
        });
    }

    @Override
    public void initViewModel() {
    }
}
