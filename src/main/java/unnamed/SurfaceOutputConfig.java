/*
 * Adapts a camera2 OutputConfiguration to OutputConfigBase by storing it in an OutputConfigImpl,
 * which becomes the base class's impl. A configuration can be built from a Surface or from an
 * existing OutputConfiguration, and the getters unwrap impl. getNativeOutputConfiguration checks
 * that impl is an OutputConfigImpl before casting it. OutputConfigImpl also carries a deferred
 * flag and a physical camera id, and its equality compares all three values.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

public class SurfaceOutputConfig extends OutputConfigBase {

    public SurfaceOutputConfig(Surface surface) {
        this(new OutputConfigImpl(new OutputConfiguration(surface)));
    }

    public SurfaceOutputConfig(Object surfaceSharedOutputConfigurationImpl) {
        super(surfaceSharedOutputConfigurationImpl);
    }

    public static SurfaceOutputConfig fromConfiguration(OutputConfiguration outputConfiguration) {
        return new SurfaceOutputConfig(new SurfaceOutputConfig.OutputConfigImpl(outputConfiguration));
    }

    @Override
    public Surface getSurface2() {
        return ((OutputConfiguration) getNativeOutputConfiguration()).getSurface();
    }

    @Override
    public String getPhysicalCameraId() {
        // Returns whatever the impl holds, which is null until physicalCameraId is set.
        return ((OutputConfigImpl) impl).physicalCameraId;
    }

    @Override
    public Object getNativeOutputConfiguration() {
        // Throws IllegalArgumentException when impl is not an OutputConfigImpl.
        Preconditions.checkArgument(impl instanceof OutputConfigImpl);
        return ((OutputConfigImpl) impl).outputConfiguration;
    }


    public static final class OutputConfigImpl {
        public final OutputConfiguration outputConfiguration;
        public boolean deferred;
        public String physicalCameraId;

        public OutputConfigImpl(OutputConfiguration outputConfiguration) {
            this.outputConfiguration = outputConfiguration;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof OutputConfigImpl)) {
                return false;
            }
            SurfaceOutputConfig.OutputConfigImpl other = (OutputConfigImpl) obj;
            return Objects.equals(outputConfiguration, other.outputConfiguration)
                    && deferred == other.deferred
                    && Objects.equals(physicalCameraId, other.physicalCameraId);
        }

        @Override
        public int hashCode() {
            // Mixes in each field and then multiplies by 31, written as (h << 5) - h. Every field
            // that equals compares is included, so equal objects hash alike. outputConfiguration
            // must not be null here, or this throws NullPointerException.
            int hashCode = 31;
            hashCode ^= outputConfiguration.hashCode();
            hashCode = (hashCode << 5) - hashCode;
            hashCode ^= deferred ? 0x1 : 0x0;
            hashCode = (hashCode << 5) - hashCode;
            hashCode ^= physicalCameraId == null ? 0 : physicalCameraId.hashCode();
            return hashCode;
        }
    }
}
