/*
 * Pairs an int id with text and compares the text by its string content, so different CharSequence
 * types holding the same characters count as equal.
 */
package unnamed;

import java.util.Arrays;

/**
 * <p>Encapsulates a mapping between an identifier and text.</p>
 */
public class IdTextPair {

  public final int id;
  public final CharSequence text;

  public IdTextPair(final int id, final CharSequence text) {
    this.id = id;
    this.text = text;
  }

  public int getId() {
    return id;
  }

  public CharSequence getText() {
    return text;
  }

  public static String toStringOrNull(final CharSequence cs) {
    return cs != null ? cs.toString() : null;
  }

  public final boolean isTextEqual(final CharSequence otherText) {
    final String str = toStringOrNull(text);
    final String otherStr = toStringOrNull(otherText);
    // Two null texts are equal, and a null text never equals a non-null one.
    return (str == null && otherStr == null) || (str != null && str.equals(otherStr));
  }

  @Override
  public boolean equals(final Object o) {
    if (!(o instanceof IdTextPair)) {
      return false;
    }
    final IdTextPair other = (IdTextPair) o;
    return this.id == other.id && this.isTextEqual(other.text);
  }

  @Override
  public int hashCode() {
    // Hashes the string form of the text, so pairs that equals treats as equal, such as one
    // holding a StringBuilder and one a String, get the same hash.
    return Arrays.hashCode(new Object[]{id, toStringOrNull(text)});
  }
}
