/*
 * Declares itself as the banner-ad component type and handles banner load requests through a
 * callback that receives a Boolean and either passes the scene and listener on to g.loadBannerAd
 * or reports a fixed error.
 */
package com.kwad.components.ad.c;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.network.e;
import com.kwad.sdk.g.a;

public final class a_2 extends com.kwad.components.ad.c_2 implements com.kwad.components.ad.b.a_2 {

    @Override
    public final Class getComponentsType() {
        return com.kwad.components.ad.b.a_2.class;
    }

    /**
     * No setup is done here, and the given context is not used.
     */
    @Override
    public final void init(final Context context) {

    }

    // Loads the banner once the SDK reports ready; otherwise reports the error to the listener.
    @Override
    public final void loadBannerAd(final KsScene scene,
                                   @NonNull final KsLoadManager.BannerAdListener bannerAdListener) {
        a(new a() {
            @Override
            public final void accept(Object o) {
                // A non-Boolean value here throws ClassCastException, and a null throws
                // NullPointerException when it is unboxed in the if.
                Boolean aBoolean = (Boolean) o;
                if (aBoolean) {
                    g.loadBannerAd(scene, bannerAdListener);
                } else {
                    bannerAdListener.onError(e.bQt.errorCode, e.bQt.msg);
                }
            }
        });
    }
}
