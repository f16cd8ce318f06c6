/*
 * Looks up the frame-rate range component once when built and copies its range onto each capture
 * request passed to applyFpsRange; with no such component, requests are left untouched.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;

/**
 * fps帧率控制器
 */
public class FpsRangeController {
    public final Range<Integer> videoFpsRange;

    /**
     * 构造函数
     * 初始化fps帧率范围
     *
     * @param components 组件组
     */
    public FpsRangeController(ComponentGroup components) {
        FpsRangeComponent fpsRangeComponent = components.getComponent(FpsRangeComponent.class);
        if (fpsRangeComponent == null) {
            videoFpsRange = null;
        } else {
            // The range is fetched once here, and later calls reuse it rather than asking the
            // component again.
            videoFpsRange = fpsRangeComponent.getRange();
        }
    }

    /**
     * 应用帧率范围到请求构建器
     *
     * @param builder 请求构建器
     */
    public void applyFpsRange(RequestConfig.RequestBuilder builder) {
        // 如果帧率范围不为null，设置到请求构建器中
        if (videoFpsRange != null) {
            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, videoFpsRange);
        }
    }
}
