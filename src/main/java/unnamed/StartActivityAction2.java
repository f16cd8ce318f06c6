/*
 * Action that, when executed, starts its intent from the stored activity for a result under the
 * stored request code, and does nothing if the intent is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityAction2 extends StartAction {
   public final Intent intent;
   public final Activity activity;
   public final int requestCode;

   @Override
   public final void execute() {
      if (this.intent != null) {
         this.activity.startActivityForResult(this.intent, this.requestCode);
      }

   }

   public StartActivityAction2(Intent intent, Activity activity, int requestCode) {
      super();
      this.intent = intent;
      this.activity = activity;
      this.requestCode = requestCode;
   }
}
