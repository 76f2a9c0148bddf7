package in.dravivo.util.database.tables;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * When master data of one type and sub-type was last stored; keyed "type_subType".
 */
public class MasterDataDownloadAudit extends RealmObject {
    public static final String WHEN_COL = "when";

    @PrimaryKey
    private String key;
    private long when;

    public MasterDataDownloadAudit() {
    }

    public MasterDataDownloadAudit(String key) {
        this.key = key;
    }

    public void setWhen(long when) { this.when = when; }
}
