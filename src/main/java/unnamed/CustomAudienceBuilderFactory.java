/*
 * Returns a new, empty Android CustomAudience.Builder on each call, for the caller to fill in.
 */
package unnamed;

import android.adservices.customaudience.CustomAudience;

/**
 * 用于构建CustomAudience的CustomAudience.Builder对象
 */

public final class CustomAudienceBuilderFactory {
    public static CustomAudience.Builder newBuilder(){
        return  new CustomAudience.Builder();
    }



}
