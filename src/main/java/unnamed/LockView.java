/*
 * Extends BaseView with calls that show an open count and hide a loading indicator.
 */
package unnamed;

public interface LockView extends BaseView {

    void showOpenCount(Integer count);

    void hideLoading();
}
