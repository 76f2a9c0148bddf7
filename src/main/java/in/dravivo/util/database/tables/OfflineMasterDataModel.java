package in.dravivo.util.database.tables;

import in.dravivo.util.utils.MinimalElement;

import io.realm.RealmObject;

/**
 * Master-data entries shipped with the app rather than synced; OfflineMasterDataDao lists them by sub-type.
 */
public class OfflineMasterDataModel extends RealmObject implements MinimalElement {
    private String subType;
    private String code;
    private String value;
    private int position;

    @Override
    public String getCode() { return code; }

    @Override
    public String getValue() { return value; }
}
