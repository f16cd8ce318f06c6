package unnamed;

/**
 * {@link DensityUtil} under the name some widgets use.
 */
public class DensityUtils extends DensityUtil {
}
