/*
 * Groups language entries into two single entries and two lists, each stored and returned
 * unchanged through plain accessors, while the nested class describes one entry by its name, a
 * service language string and further fields.
 */
package com.selsavex.lock.bean;

import java.util.List;

public class LanguageOtaInfoBean {

    /**
     * All four fields stay null until their setters run, so callers must check them before use.
     */
    private LanguageInformationBean selectingLanguage;
    private LanguageInformationBean language;
    private List<LanguageInformationBean> allLanguage;
    private List<LanguageInformationBean> supportLangs;

    public List<LanguageInformationBean> getAllLanguage() {
        return allLanguage;
    }

    public LanguageInformationBean getLanguage() {
        return language;
    }

    public LanguageInformationBean getSelectingLanguage() {
        return selectingLanguage;
    }

    public List<LanguageInformationBean> getSupportLangs() {
        return supportLangs;
    }

    /**
     * Only the list reference is kept, so later changes the caller makes to that list show through
     * getAllLanguage.
     */
    public void setAllLanguage(List<LanguageInformationBean> allLanguage) {
        this.allLanguage = allLanguage;
    }

    public void setLanguage(LanguageInformationBean language) {
        this.language = language;
    }

    public void setSelectingLanguage(LanguageInformationBean selectingLanguage) {
        this.selectingLanguage = selectingLanguage;
    }

    public void setSupportLangs(List<LanguageInformationBean> supportLangs) {
        this.supportLangs = supportLangs;
    }

    /**
     * Declared static, so entries can be created without an outer LanguageOtaInfoBean instance.
     */
    public static class LanguageInformationBean {

        private String devLang;
        private String serviceLang;
        private String languageName;
        /**
         * Defaults to 0, as any int field does, when never assigned.
         */
        private int sort;

        public String getLanguageName() {
            return languageName;
        }

        public String getServiceLang() {
            return serviceLang;
        }

        public void setLanguageName(String languageName) {
            this.languageName = languageName;
        }

        public void setServiceLang(String serviceLang) {
            this.serviceLang = serviceLang;
        }
    }
}
