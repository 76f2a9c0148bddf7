package in.dravivo.leadrapp.ui.wallet;

import android.content.Context;

import com.google.gson.Gson;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendServer;
import in.dravivo.leadrapp.services.masterdata.MasterDataService;
import in.dravivo.leadrapp.ui.LoggedIn;
import in.dravivo.util.database.daos.PermissionDao;
import in.dravivo.util.database.tables.permissionmodel.PermissionModel;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import util.PreferenceUtil;

/** Test support: a logged-in agent with the master data and permissions that Home stores before the wallet is reached. */
final class WalletSession {

    static void start(Context context, BackendServer server, String mobile, String mpin, String device) throws Exception {
        LoggedIn.login(context, server, mobile, mpin, device);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        MasterDataService.syncMasterData(context, new ArrayList<>(Arrays.asList("BEFORE-LOGIN")));
        RxAndroidPlugins.reset();
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "getPermissionList").openConnection();
        http.setDoOutput(true);
        String userId = PreferenceUtil.getString(context, "USER_ID");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"headers\":{\"authorization\":\"" + PreferenceUtil.getString(context, "AUTHORIZATION_TOKEN") + "\",\"user_id\":\"" + userId
                    + "\"},\"request\":{\"user_id\":\"" + userId + "\"}}").getBytes(StandardCharsets.UTF_8));
        }
        PermissionDao.replacePermissions(new Gson().fromJson(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8), PermissionModel.class));
    }
}
