/*
 * Callback contract for a view that can show and hide a progress indicator.
 */
package unnamed;

public interface ProgressView extends ActionCallback2 {

    void hideProgress();

    void showProgress();
}
