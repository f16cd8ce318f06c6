package unnamed;

/**
 * What CatEyeResolutionPresenter reports after the cat-eye's video resolution was set.
 */
public interface CatEyeResolutionView extends BaseView {
    void onResolutionSaved(String selectedResolution);

    void onResolutionSetFailed();

    void onResolutionSetError(Throwable throwable);
}
