/*
 * A FileProvider that, once the base provider has initialised, passes the application context to
 * FileUtils for later use.
 */
package com.selsavex.lock.toolkit.provider;

import androidx.core.content.FileProvider;

import com.selsavex.lock.toolkit.FileUtils;

public class ToolkitFileProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        boolean onCreate = super.onCreate();
        FileUtils.setAppContext(getContext().getApplicationContext());
        return onCreate;
    }
}
