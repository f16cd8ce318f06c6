/*
 * Carries the reply of an OTA check: a string status code, a message and a nested UpdateFileInfo
 * describing the file to fetch. The outer toString embeds the nested one, so logging a result
 * shows the file's URL, MD5 and version on one line. UpdateFileInfo is a static nested class, so
 * it can be built without an outer result instance.
 */
package com.selsavex.lock.publiclibrary.http.result;

public class CheckOTAResult {
    /**
     * code : 200
     * msg : 成功
     */
    private String code;
    private String msg;
    /**
     * Null until set; toString then prints data=null instead of the file details.
     */
    private UpdateFileInfo data;

    public String getCode() {
        return code;
    }

    public UpdateFileInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(UpdateFileInfo data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "CheckOTAResult{" +
                "msg='" + msg + '\'' +
                ", code='" + code + '\'' +
                ", data=" + data +
                '}';
    }

    public static class UpdateFileInfo {
        /**
         * Prints only the URL, MD5 and version; devNum and fileLen never appear in the log text.
         */
        @Override
        public String toString() {
            return "UpdateFileInfo{" +
                    "fileUrl='" + fileUrl + '\'' +
                    ", fileMd5='" + fileMd5 + '\'' +
                    ", fileVersion='" + fileVersion + '\'' +
                    '}';
        }

        /**
         * Primitive ints, so devNum and fileLen read as 0 when the reply leaves them out.
         */
        private int devNum;

        private int fileLen;
        private String fileMd5;
        private String fileUrl;
        private String fileVersion;


        public int getDevNum() {
            return devNum;
        }

        public int getFileLen() {
            return fileLen;
        }

        public String getFileMd5() {
            return fileMd5;
        }

        public String getFileUrl() {
            return fileUrl;
        }


        public String getFileVersion() {
            return fileVersion;
        }


        public void setDevNum(int devNum) {
            this.devNum = devNum;
        }


        public void setFileLen(int fileLen) {
            this.fileLen = fileLen;
        }

        public void setFileMd5(String fileMd5) {
            this.fileMd5 = fileMd5;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setFileVersion(String fileVersion) {
            this.fileVersion = fileVersion;
        }

    }
}
