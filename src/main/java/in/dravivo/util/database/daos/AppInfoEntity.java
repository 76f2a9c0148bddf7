/*
 * A Realm record for one app entry, with the same ten string fields as AppInfoResponse.
 * AppInfoDao.saveAll fills it through the setters after clearing the table, and
 * AppInfoDao.findByPackageName filters on the packageName column by its string name. No primary
 * key is declared, so saveAll's clear-then-insert is what keeps repeated saves from piling up
 * copies.
 */
package in.dravivo.util.database.daos;

import io.realm.RealmObject;

public class AppInfoEntity extends RealmObject {

    /**
     * The field name is the column AppInfoDao queries as "packageName". Renaming it breaks that
     * query at run time, not at compile time.
     */
    public String packageName;
    private String version_code;
    public String checksum;
    public String app_name;
    private String version_name;
    private String path;
    public String force_to_install;
    private String mandatory;
    private String weight;
    private String is_peripheral;

    /**
     * On a managed object, Realm serves values through these accessors, so reads should go through
     * the getters, including for the public fields.
     */
    public String getPackageName() {
        return packageName;
    }

    public String getIs_peripheral() {
        return is_peripheral;
    }

    public String getMandatory() {
        return mandatory;
    }

    public String getWeight() {
        return weight;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getForce_to_install() {
        return force_to_install;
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
}
