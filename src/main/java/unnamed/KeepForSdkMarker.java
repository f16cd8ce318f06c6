/*
 * Marker annotation with no members, recorded in class files and itself annotated with KeepForSdk.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@KeepForSdk
public @interface KeepForSdkMarker {
}
