/*
 * Holds an open-count reply: the inherited code and msg, an int nowTime and a DataBean with
 * compareDay, count and openCount integers, matching the sample payload in the class comment.
 */
package com.selsavex.lock.publiclibrary.http.result;

public class GetOpenCountResult extends BaseResult{

    /**
     * code : 200
     * data : {"compareDay":-1,"count":0,"openCount":1}
     * msg : 成功
     */

    private int nowTime;
    /**
     * Null until set; getData then returns null, so callers reading the counts must check it
     * first.
     */
    private DataBean data;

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

    public int getNowTime() {
        return nowTime;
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

    public void setNowTime(int nowTime) {
        this.nowTime = nowTime;
    }

    /**
     * Static nested, so it can be created without an outer result; all three fields are primitive
     * ints, so absent values read as 0, and compareDay may be negative, as the sample's -1 shows.
     */
    public static class DataBean {
        /**
         * compareDay : -1
         * count : 0
         * openCount : 1
         */

        private int compareDay;
        private int count;
        private int openCount;

        public int getCompareDay() {
            return compareDay;
        }

        public int getCount() {
            return count;
        }

        public int getOpenCount() {
            return openCount;
        }

        public void setCompareDay(int compareDay) {
            this.compareDay = compareDay;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setOpenCount(int openCount) {
            this.openCount = openCount;
        }
    }
}
