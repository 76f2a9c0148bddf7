package in.dravivo.leadrapp.services.firebase;

import com.google.gson.Gson;

import in.dravivo.network.core.APIService;

/**
 * Dagger members injector for MyFcmListenerService (fields filled directly, so they must not be
 * private).
 */
public final class MyFcmListenerServiceInjector {

  private MyFcmListenerServiceInjector() {
  }

  public static void injectApiService(MyFcmListenerService instance, APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectGson(MyFcmListenerService instance, Gson gson) {
    instance.gson = gson;
  }
}
