/*
 * Starts a BackendServer, points the app at it through the DOMAIN_URL preference, and runs the
 * master-data sync for the "BEFORE-LOGIN" group on the test thread. It then reads the stored rows
 * back through the MasterDataDao lookups and checks the sync timestamp preference. Lookups that
 * match nothing must return null or an empty list. A finally block restores the Rx main-thread
 * scheduler and stops the server, even when an assertion fails.
 */
package in.dravivo.leadrapp.services.masterdata;

import android.content.Context;

import backend.BackendServer;

import in.dravivo.util.database.daos.MasterDataDao;
import in.dravivo.util.database.tables.MasterDataModel;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.PreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Master data synced from the backend stand-in, then read back by the lookups the screens use. */
@RunWith(RobolectricTestRunner.class)
public class MasterDataServiceTest {
    @Test
    public void syncedMasterDataIsFoundByTypeSubTypeAndCode() {
        // This test starts its own server instead of sharing one.
        BackendServer backend = BackendServer.start(0);
        try {
            Context context = RuntimeEnvironment.getApplication();
            PreferenceUtil.putString(context, "DOMAIN_URL", backend.baseUrl());
            // the app's observeOn(mainThread) would wait for a looper this test thread is blocking
            RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());

            // The groups are passed as a modifiable list holding the single group name.
            MasterDataService.syncMasterData(context, new ArrayList<>(Arrays.asList("BEFORE-LOGIN")));

            // The expected value is the server's base URL plus a path, so it holds whatever
            // address the server was given.
            assertEquals(backend.baseUrl() + "pages/terms-retailer",
                    MasterDataDao.findByTypeSubTypeCode("TNC", "TNC_RETAILER", "TNC_RT_V1").getValue());
            assertEquals("YES", MasterDataDao.findByTypeAndKey("CONFIGURATION", "ENABLE_OCR").get(0).getValue());
            List<MasterDataModel> reasons = MasterDataDao.findByTypeAndSubType("REJECT_REASONS", "WALLET_LOAD");
            // The three reject reasons must come back in this exact order, not just as a set.
            assertEquals(Arrays.asList("AMOUNT_MISMATCH", "NOT_RECEIVED", "DUPLICATE"),
                    Arrays.asList(reasons.get(0).getCode(), reasons.get(1).getCode(), reasons.get(2).getCode()));
            assertEquals("Deposit not received", MasterDataDao.getMasterDataByCode("NOT_RECEIVED").getValue());
            // A timestamp above zero shows that the sync recorded when it finished.
            assertTrue(PreferenceUtil.getLong(context, "MASTER_DATA_SYNC_LAST_TIME_STAMP") > 0);

            // Unknown codes yield null and unknown subtypes an empty list; neither throws.
            assertNull(MasterDataDao.getMasterDataByCode("NO_SUCH_CODE"));
            assertTrue(MasterDataDao.findBySubType("NO_SUCH_SUBTYPE").isEmpty());
        } finally {
            // Resetting in finally restores the default main-thread scheduler, so later tests do
            // not inherit the trampoline.
            RxAndroidPlugins.reset();
            backend.stop();
        }
    }
}
