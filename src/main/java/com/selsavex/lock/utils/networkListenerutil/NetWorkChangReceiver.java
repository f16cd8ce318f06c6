/*
 * Turns connectivity broadcasts into a stream of booleans on a static subject. When NetworkUtils
 * reports no connection, every gateway in the application's list is marked offline before true is
 * emitted; otherwise false is emitted.
 */
package com.selsavex.lock.utils.networkListenerutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selsavex.lock.MyApplication;
import com.selsavex.lock.publiclibrary.bean.GatewayInfo;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import unnamed.NetworkUtils;

public class NetWorkChangReceiver extends BroadcastReceiver {
    // Emits true when the network is lost, false when it is available
    public static PublishSubject<Boolean> connectionState= PublishSubject.create();
    /**
     * Exposed as Observable so callers can only subscribe. A PublishSubject gives a subscriber
     * only the states emitted after it subscribes.
     */
    public static Observable<Boolean> getConnectionState() {
        return connectionState;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        if(!NetworkUtils.isNetworkConnected()){
            List<GatewayInfo> mListBeans = MyApplication.getInstance().getGatewayList();
            if (mListBeans != null && mListBeans.size() > 0) {
                // Marked before onNext, so subscribers reacting to true already see the offline
                // gateways.
                for (GatewayInfo bean : mListBeans) {
                    bean.setEvent_str("offline");
                }
            }
            connectionState.onNext(true);
        }else{
            connectionState.onNext(false);
        }
    }
}
