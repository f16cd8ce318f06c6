/*
 * Gson-mapped description of one downloadable file, holding its MD5, size, URL, module code and
 * version with plain accessors. Each @SerializedName repeats the field's own name, so the JSON
 * keys stay fixed even if a field is renamed. fileSize is a boxed Integer, so a missing key leaves
 * it null, and unboxing it to int would then throw.
 */
package com.selsavex.lock.bean;

import com.google.gson.annotations.SerializedName;

public class OTAFileBean {
    @SerializedName("fileMd5")
    private String fileMd5;
    @SerializedName("fileSize")
    private Integer fileSize;
    @SerializedName("fileUrl")
    private String fileUrl;
    @SerializedName("moduleCode")
    private String moduleCode;
    @SerializedName("version")
    private String version;

    public String getFileMd5() {
        return fileMd5;
    }

    public Integer getFileSize() {
        return fileSize;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getVersion() {
        return version;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
