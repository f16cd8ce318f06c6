/*
 * Wraps a server reply whose status code and message live in fields inherited from BaseResult and
 * whose payload is a single DataBean holding a nickname and a number as text.
 */
package com.selsavex.lock.publiclibrary.http.result;

public class SinglePasswordResult extends BaseResult {

    private DataBean data;

    /**
     * These overrides only read and write the inherited code and msg fields, with no conversion.
     */
    @Override
    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * num is a String, so leading zeros are kept and numeric use needs parsing.
     */
    public static class DataBean {
        private String nickName;
        private String num;

        public String getNickName() {
            return nickName;
        }

        public String getNum() {
            return num;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
