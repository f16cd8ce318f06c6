/*
 * Source-only annotation listing audio levels: mute 0, low 1, high 2.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AudioLevel {
    /**
     * 静音
     */
    int MUTE = 0;
    /**
     * 低音
     */
    int LOW = 1;
    /**
     * 高音
     */
    int HIGH = 2;
}
