/*
 * Source-retained annotation grouping the int password type constants; it leaves nothing at
 * runtime.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PasswordType {
    int FOREVER = 0;
    int TIME = 1;
    int DURESS = 2;
    int MANAGER = 3;
    int VISITOR=253;
    int ONCE=254;
}
