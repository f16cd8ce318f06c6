/*
 * When run, asks its ActivityStarter to launch the held Intent for a result with request code 2,
 * and does nothing if the Intent is null.
 */
package unnamed;

import android.content.Intent;

public final class StartActivityAction extends StartAction {
    public final Intent intent;
    public final ActivityStarter host;

    public StartActivityAction(Intent intent, ActivityStarter host, int i) {
        this.intent = intent;
        this.host = host;
    }

    @Override
    public final void run() {
        Intent intent = this.intent;
        if (intent != null) {
            this.host.startActivityForResult(intent, 2);
        }
    }
}
