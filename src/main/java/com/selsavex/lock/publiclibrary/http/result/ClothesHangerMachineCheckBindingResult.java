/*
 * Response for checking a clothes hanger machine's binding: the inherited code and msg, a nowTime
 * value, and a Params payload whose only field is uname.
 */
package com.selsavex.lock.publiclibrary.http.result;

public class ClothesHangerMachineCheckBindingResult extends BaseResult{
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
     * Unlike the bind result's Params, this one keeps the default constructor, but as a non-static
     * inner class it still needs an enclosing result instance.
     */
    public class Params{
        private String uname;

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }
    }
}
