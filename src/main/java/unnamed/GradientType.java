package unnamed;

/**
 * Specifies the type of fill used in a gradient.
 */
public enum GradientType {

  /**
   * Type of fill used in a linear gradient.
   */
  LINEAR,

  /**
   * Type of fill used in a radial gradient.
   */
  RADIAL
}
