/*
 * Puts a string in a new StringBuilder; a null value appends the text null.
 */
package unnamed;

public class StringBuilders {

	public static StringBuilder of(String value) {
		return new StringBuilder().append(value);
	}

}
