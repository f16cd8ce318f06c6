/*
 * Contract for choosing camera output sizes. createConfig describes one surface from a camera id,
 * an image format and a default size. selectSizes maps each requested stream config to a chosen
 * Size, given that camera's surface specs. Instances come from Factory, whose create may throw
 * WrappedException.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface CameraSizeSelector {

    interface Factory {

        CameraSizeSelector create(Context context, Object cameraManager, Set<String> filteredCameras) throws WrappedException;

    }

    SurfaceSpec createConfig(String cameraId, int imageFormat, Size defaultSize);

    Map<StreamConfig<?>, Size> selectSizes(
        String cameraId,
        List<SurfaceSpec> cameraConfig,
        List<StreamConfig<?>> streamConfigs
    );


}
