/*
 * Holds the FAQ list reply: a status code, a message and a list of DataBean entries, each one
 * question with its answer, a creation time, a sort number and an _id. Nothing here sorts or
 * filters the list; entries keep whatever order setData receives, and sortNum is only stored.
 */
package com.selsavex.lock.publiclibrary.http.result;

import java.util.List;

public class GetFAQResult {

    /**
     * code : 200
     * data : [{"answer":"答案3","createTime":1557901835109,"question":"问题3","sortNum":1,"_id":"5cd7770b1b7e46561c69724a"}]
     * msg : 成功
     */

    private String code;
    /**
     * Stays null until setData runs, so callers should check for null as well as an empty list
     * before iterating.
     */
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * answer : 答案3
         * createTime : 1557901835109
         * question : 问题3
         * sortNum : 1
         * _id : 5cd7770b1b7e46561c69724a
         */

        private String answer;
        /**
         * Primitive long, so an unset createTime reads as 0 rather than null.
         */
        private long createTime;
        private String question;
        /**
         * Primitive int; an unset sortNum is 0, which sorts ahead of the sample's 1 if a caller
         * orders by it.
         */
        private int sortNum;
        private String _id;

        public String getAnswer() {
            return answer;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getQuestion() {
            return question;
        }

        public int getSortNum() {
            return sortNum;
        }

        public String get_id() {
            return _id;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }
}
