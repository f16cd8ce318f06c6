/*
 * Takes an RxJava API response whose JSON data is the stream address, stores its text on the
 * owning view model and plays it, handing the subscription to that view model.
 */
package com.selsavex.lock.video.viewmodel;

import org.json.JSONObject;

import unnamed.ApiResponse;
import io.reactivex.disposables.Disposable;

public class StreamUrlCallback extends KIoTVideoViewModel.ErrorCallback<JSONObject> {
    public final PlKIoTVideoViewModel viewModel;

    public StreamUrlCallback(PlKIoTVideoViewModel viewModel) {
        // ErrorCallback is an inner class of KIoTVideoViewModel, so it needs this qualified super
        // call with an enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.viewModel.addDisposable(d);
    }

    @Override
    public void onNext(ApiResponse<JSONObject> n) {
        // JSONObject.toString gives the JSON text, saved before playUrl so the field matches what
        // is playing.
        viewModel.streamUrl = n.getData().toString();
        this.viewModel.playUrl(viewModel.streamUrl);
    }
}
