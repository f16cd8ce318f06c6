/*
 * Contract for the content part of a pull-to-refresh layout. It exposes its views, tells whether
 * it can currently refresh or load more, and accepts offset changes, requests for animator
 * listeners and touch events.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public interface RefreshHost
{

	@NonNull View getView();

	boolean canLoadMore();

	boolean canRefresh();

	@NonNull View getFixedView();

	void setScrollBoundaryDecider(ScrollBoundaryDecider boundary);

	void attachViews(RefreshKernel kernel, View fixedHeader, View fixedFooter);

	void onOffsetChanged(int offset, int fixedHeaderHeight, int fixedFooterHeight);

	ValueAnimator.AnimatorUpdateListener createUpdateListener(int type);

	void setEnableLoadMoreWhenContentNotFull(boolean enable);

    void dispatchTouchEvent(MotionEvent ev);
}
