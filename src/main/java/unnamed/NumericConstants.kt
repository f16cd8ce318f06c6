package unnamed

import kotlin.math.ln
import kotlin.math.sqrt
import kotlin.math.ulp

object NumericConstants {
  @JvmField
  val LN2 = ln(2.0)

  // numbers used to decide how many terms to use when doing Taylor Series
  @JvmField
  val epsilon = 1.0.ulp
  /**
   * With epsilon 2^-52, this is 2^-26, about 1.49e-8; taylor_n_bound is 2^-13, about 1.22e-4.
   */
  @JvmField
  val taylor_2_bound = sqrt(epsilon)
  @JvmField
  val taylor_n_bound = sqrt(taylor_2_bound)

  /**
   * These reciprocals are 2^26 and 2^13.
   */
  @JvmField
  val upper_taylor_2_bound = 1.0 / taylor_2_bound
  @JvmField
  val upper_taylor_n_bound = 1.0 / taylor_n_bound

}
