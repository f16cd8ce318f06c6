/*
 * Extends ThingsUserData with three extra fields, did, delete and p_user_avatar; the constructor
 * passes all eleven arguments unchanged to the parent, so the added fields start as null or zero
 * until their setters run.
 */
package com.selsavex.lock.bean;

import androidx.annotation.NonNull;

import com.selsavex.thingsmodelmanager.bean.KeyData;
import com.selsavex.thingsmodelmanager.bean.ThingsUserData;

import java.util.List;

public class ThingsUserBean extends ThingsUserData {
    private String did;
    private int delete;
    private String p_user_avatar;

    public ThingsUserBean(int id, @NonNull String name, int type, int state, int mode, int flags, int count, int level, int extra, int index, @NonNull List<KeyData> keyDataList) {
        super(id, name, type, state, mode, flags, count, level, extra, index, keyDataList);
    }

    public int getDelete() {
        return delete;
    }

    public String getDid() {
        return did;
    }

    public String getP_user_avatar() {
        return p_user_avatar;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setP_user_avatar(String p_user_avatar) {
        this.p_user_avatar = p_user_avatar;
    }
}
