/*
 * Holds a title, a content text and a flag that marks whether local data and cache are to be
 * cleared. It implements Serializable so instances can be passed as serialized objects.
 */
package com.selsavex.lock.bean;

import java.io.Serializable;

public class PersonalUserAgreementBean implements Serializable {
    /**
     * content : 测试3

     * title : 测试3

     * flag : true	清空数据和缓存标志；true：清空本地数据和缓存标志，false：不清空本地数据和缓存
     */

    private String content;//许可证内容
    private String title;//许可证标题
    /**
     * This is a boxed Boolean, so it stays null when absent; testing it directly in a condition
     * unboxes it and throws NullPointerException.
     */
    private Boolean flag;//清空数据和缓存标志；true：清空本地数据和缓存标志，false：不清空本地数据和缓存


    public String getContent() {
        return content;
    }

    public Boolean getFlag() {
        return flag;
    }

    public String getTitle() {
        return title;
    }


    public void setContent(String content) {
        this.content = content;
    }


    public void setFlag(Boolean flag) {
        this.flag = flag;
    }


    public void setTitle(String title) {
        this.title = title;
    }
}
