/*
 * Response for binding a clothes hanger machine: code and msg are inherited from BaseResult and
 * only re-exposed here, while this class adds a Params payload and a nowTime value. Params holds
 * an _id and uid pair.
 */
package com.selsavex.lock.publiclibrary.http.result;

public class ClothesHangerMachineBindResult extends BaseResult {
     private Params data;
    private long nowTime;

    @Override
    public String getCode() {
        return code;
    }

    public Params getData() {
        return data;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    public long getNowTime() {
        return nowTime;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Params data) {
        this.data = data;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    /**
     * Non-static inner class with a private constructor, so only code inside this result can call
     * the constructor directly, and each instance belongs to an enclosing result.
     */
    public class Params{
        private String _id;
        private String uid;

        private Params() {}

        public String getUid() {
            return uid;
        }

        public String get_id() {
            return _id;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
