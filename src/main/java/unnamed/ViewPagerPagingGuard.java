/*
 * Reports whether paging is enabled by asking the PagingController it was given.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerPagingGuard {
    public final PagingController pagingController;

    public ViewPagerPagingGuard(ViewPager2 viewPager, PagingController pagingController, RecyclerView recyclerView) {
        this.pagingController = pagingController;
    }

    public boolean isPagingEnabled() {
        // Read from the controller on each call, so the answer follows the controller's current
        // setting.
        return pagingController.isPagingEnabled();
    }
}
