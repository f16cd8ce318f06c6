/*
 * Source-only int codes for lock operation kinds; the deprecated SECRET_KEY shares PROGRAM's value
 * 2.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LockOperationType {
    int UnLOCK = 0;
    int ALARM = 1;
    int PROGRAM = 2;
    @Deprecated
    int SECRET_KEY = 2;
    int MIX = 3;
    int UNKNOWN = -1;
}
