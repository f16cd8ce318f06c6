/*
 * Dialog listener whose confirm button asks the system for the owning PermissionTipsUtil's current
 * permission set and passes the outcome to a PermissionResultListener; the other two buttons do
 * nothing.
 */
package com.selsavex.lock.utils;

import android.content.Context;

import unnamed.DialogHelper;
import unnamed.PermissionRequest;

public class PermissionDialogCallback implements DialogHelper.DialogInputListener {

    public final Context context;
    public final PermissionTipsUtil owner;

    public PermissionDialogCallback(PermissionTipsUtil owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public void onRightClick() {
        PermissionRequest request = PermissionRequest.with(context);
        request.permissions(owner.permissions);
        // Passing this lets the listener reach the same owner and context once the result arrives.
        request.request(new PermissionResultListener(this));
    }

    @Override
    public void onTextChanged2(String number) {

    }
}
