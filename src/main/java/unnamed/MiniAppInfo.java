/*
 * Plain data holder for a mini app entry with six string fields (app id, name, icon, page path,
 * skip page and id). Each field has a getter and a setter that store and return the value as
 * given, with no checks. Any field can therefore be null until it is set.
 */
package unnamed;

public class MiniAppInfo {

    private String appId;
    private String name;
    private String icon;
    private String pagePath;
    private String skipPage;
    private String id;

    public String getAppId() {
        return appId;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPagePath() {
        return pagePath;
    }

    public String getSkipPage() {
        return skipPage;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPagePath(String pagePath) {
        this.pagePath = pagePath;
    }

    public void setSkipPage(String skipPage) {
        this.skipPage = skipPage;
    }
}
