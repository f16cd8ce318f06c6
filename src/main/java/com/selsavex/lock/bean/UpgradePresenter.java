/*
 * Builds a Retrofit client on construction and keeps it together with the UpgradeService proxy
 * created from it.
 */
package com.selsavex.lock.bean;

import retrofit2.Retrofit;

import unnamed.RxCallAdapterFactory;
import unnamed.UpgradeService;

public class UpgradePresenter {

    /**
     * Must stay above upgradeService: initializers run in source order, so a later null here would
     * erase the client.
     */
    Retrofit retrofit = null;
    UpgradeService upgradeService = (retrofit = new Retrofit.Builder()
            .baseUrl("http://s.vendor.example:8989/cfg/SoftMgr/")
            .b(RxCallAdapterFactory.create())
            .build()).create(UpgradeService.class);
}
