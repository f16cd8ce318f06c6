/*
 * Reports scrolling whenever the inherited mScroller's computeScrollOffset call returns true.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(14)
public class CompatScroller extends FlingScroller {

	public CompatScroller(Context context) {
		super(context);
	 }

	@Override
	public boolean isScrolling() {
		return mScroller.computeScrollOffset();
	}

}
