package rdservice;

/**
 * An RD service app's store link and display name (RDServicesUtils).
 */
public class Companion {
    private String storeUrl;
    private String appName;

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
