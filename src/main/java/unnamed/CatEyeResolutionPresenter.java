package unnamed;

/**
 * Sets the cat-eye's video resolution ("1280x720" or "960x540") through its gateway (setVedioRes).
 */
public class CatEyeResolutionPresenter<T extends CatEyeResolutionView> extends MqttRequestPresenter<T> {

    public void setCatEyeResolution(String gatewayId, String deviceId, String uid, String resolution) {
        compositeDisposable.add(request(MqttCommandBuilder.buildSetVedioRes(uid, gatewayId, deviceId, resolution), "setVedioRes")
                .subscribe(reply -> {
                    if (isSafe()) {
                        if (isOk(reply)) {
                            mViewRef.get().onResolutionSaved(resolution);
                        } else {
                            mViewRef.get().onResolutionSetFailed();
                        }
                    }
                }, throwable -> {
                    if (isSafe()) {
                        mViewRef.get().onResolutionSetError(throwable);
                    }
                }));
    }
}
