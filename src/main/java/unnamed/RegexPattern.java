/*
 * Runtime string qualifier whose nested validator compiles the pattern with the annotation's flags
 * and reports ALWAYS on a full match, NEVER otherwise.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;

import javax.annotation.meta.When;

/**
 * Marks a {@link String} value that must match the regular expression in {@link #value()}.
 */
@TypeQualifierDeclaration(applicableTo = String.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RegexPattern {
    @NonNullAnnotation
    String value();

    int flags() default 0;

    public static class RegexPatternValidator implements QualifierValidator<RegexPattern> {
        @Override
        public When check(RegexPattern regexPattern, Object value) {
            // The pattern is compiled again on every check. matches() needs the whole string to
            // match, so "[0-9]+" accepts "123" but rejects "12a".
            Pattern p = Pattern.compile(regexPattern.value(), regexPattern.flags());
            // A non-String value fails the cast with ClassCastException, and a null value makes
            // matcher throw NullPointerException.
            if (p.matcher((String) value).matches())
                return When.ALWAYS;
            return When.NEVER;
        }
    }
}
