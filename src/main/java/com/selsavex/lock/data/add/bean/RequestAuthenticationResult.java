/*
 * Adds a nested data object holding networkToken to the BaseResult fields, and gives both levels a
 * readable toString.
 */
package com.selsavex.lock.data.add.bean;

import com.google.gson.annotations.SerializedName;
import com.selsavex.lock.publiclibrary.http.result.BaseResult;

public class RequestAuthenticationResult extends BaseResult {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Both overrides act directly on the msg field inherited from BaseResult.
     */
    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("networkToken")
        private String networkToken;

        public String getNetworkToken() {
            return networkToken;
        }

        public void setNetworkToken(String networkToken) {
            this.networkToken = networkToken;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "networkToken='" + networkToken + '\'' +
                    '}';
        }
    }

    /**
     * The concatenation calls DataBean.toString, or prints null when data is absent. With code 0,
     * msg "ok" and token "t", the text is RequestAuthenticationResult{code=0, msg='ok',
     * data=DataBean{networkToken='t'}}.
     */
    @Override
    public String toString() {
        return "RequestAuthenticationResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
