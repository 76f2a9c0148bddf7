/*
 * Gives the offline master-data rows of one sub-type, read from the default Realm and sorted by
 * "position" ascending.
 */
package in.dravivo.util.database.daos;

import in.dravivo.util.database.tables.OfflineMasterDataModel;

import io.realm.Realm;

import java.util.List;

public class OfflineMasterDataDao {

    private OfflineMasterDataDao() {

    }

    public static List<OfflineMasterDataModel> findBySubType(String subType) {
        return Realm.getDefaultInstance().where(OfflineMasterDataModel.class)
                .equalTo("subType", subType).sort("position").findAll();
    }

}
