/*
 * A master-data row stored in Realm, with code and value exposed through MinimalElement.
 * getPrimaryKey joins sub-type and code with an underscore, e.g. "A" and "1" give "A_1". It leaves
 * type out, so the same sub-type and code give the same key under any type.
 */
package in.dravivo.util.database.tables;

import in.dravivo.util.utils.MinimalElement;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One master-data code/value under a type and sub-type. MasterDataDao queries these fields by name.
 */
public class MasterDataModel extends RealmObject implements MinimalElement {
    /**
     * Realm holds at most one row for each id.
     */
    @PrimaryKey
    private String id;
    private String type;
    private String subType;
    private String code;
    private String value;
    private int position;

    public static String getPrimaryKey(String subType, String code) {
        return subType + "_" + code;
    }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public String getSubType() { return subType; }

    public void setSubType(String subType) { this.subType = subType; }

    @Override
    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }

    @Override
    public String getValue() { return value; }

    public void setValue(String value) { this.value = value; }

    public int getPosition() { return position; }

    public void setPosition(int position) { this.position = position; }
}
