/*
 * Holds a module code, a task id and a version, each a String bound by @SerializedName to a JSON
 * key of the same name. Because moduleCode is text here, compare it as a string, not as the int
 * used in CheckAllSmartKeyBean. Each field reads null when its key is missing.
 */
package com.selsavex.lock.bean;

import com.google.gson.annotations.SerializedName;

public class CheckSmartKeyBean {

    @SerializedName("moduleCode")
    private String moduleCode;
    @SerializedName("taskId")
    private String taskId;
    @SerializedName("version")
    private String version;

    public String getModuleCode() {
        return moduleCode;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getVersion() {
        return version;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
