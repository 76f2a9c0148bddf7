/*
 * Holds one app entry as parsed from a response, with all ten values kept as strings, including
 * the version code, weight and flags. AppInfoDao.saveAll reads each field through its getter and
 * copies it into a stored AppInfoEntity. toString turns the object back into JSON with Gson, so
 * logging it shows the same field names a response would use.
 */
package in.dravivo.util.appinforesponse;

import com.google.gson.Gson;

public class AppInfoResponse {

    /**
     * Gson matches fields by their declared names, so these snake_case names are the JSON keys.
     * Renaming one changes both what is parsed and what toString prints.
     */
    private String app_name;
    private String checksum;
    private String force_to_install;
    private String is_peripheral;
    private String mandatory;
    private String packageName;
    private String path;
    private String version_code;
    private String version_name;
    private String weight;

    public String getApp_name() {
        return app_name;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getForce_to_install() {
        return force_to_install;
    }

    public String getIs_peripheral() {
        return is_peripheral;
    }

    public String getMandatory() {
        return mandatory;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    public String getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getWeight() {
        return weight;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setForce_to_install(String force_to_install) {
        this.force_to_install = force_to_install;
    }

    public void setIs_peripheral(String is_peripheral) {
        this.is_peripheral = is_peripheral;
    }

    public void setMandatory(String mandatory) {
        this.mandatory = mandatory;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        // A new Gson is built on each call, and by Gson's defaults null fields are left out of the
        // output.
        return new Gson().toJson(this);
    }
}
