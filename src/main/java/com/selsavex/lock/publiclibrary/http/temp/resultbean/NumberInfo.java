/*
 * Result holder for a list of number entries, each with a number, its nickname and a time string.
 * toString joins the text of every entry inside one wrapper.
 */
package com.selsavex.lock.publiclibrary.http.temp.resultbean;

import java.util.List;

public class NumberInfo {

    private List<InfoListBean> infoList;


    public List<InfoListBean> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<InfoListBean> infoList) {
        this.infoList = infoList;
    }

    /**
     * Nested entry type whose three values are all strings, so time is kept as text and never
     * parsed.
     */
    public static class InfoListBean {
        private String num;
        private String numNickname;
        private String time;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getNumNickname() {
            return numNickname;
        }

        public void setNumNickname(String numNickname) {
            this.numNickname = numNickname;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        @Override
        public String toString() {
            // Each value is wrapped in single quotes, so a null field prints as 'null'.
            return "InfoListBean{" +
                    "num='" + num + '\'' +
                    ", numNickname='" + numNickname + '\'' +
                    ", time='" + time + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Entries are appended back to back with no separator, so two entries print as
        // InfoListBean{...}InfoListBean{...}.
        StringBuffer    infoListBuffer=new StringBuffer();
        // An empty or missing list prints as NumberInfo{infoList=}.
        if (infoList != null)
        for (InfoListBean infoListBean:infoList){
            infoListBuffer.append(infoListBean.toString());
        }
        return "NumberInfo{" +
                "infoList=" + infoListBuffer.toString() +
                '}';
    }
}
