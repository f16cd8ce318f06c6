package unnamed

/** A matched group: its value and its range. */
public data class MatchGroup(
  /** The string value of the matched group. */
  public val value: String,

  /** The range of the matched group. */
  public val range: MatchRange
)
