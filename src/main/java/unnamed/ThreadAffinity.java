package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class, field or method with the thread it is expected to be used on.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD})
public @interface ThreadAffinity {
	// The annotation is kept in class files but cannot be read by reflection at run time.
	public static final String UI = "UI";
	public static final String ANY = "ANY";  // may be used on any thread
	public String value();
}
