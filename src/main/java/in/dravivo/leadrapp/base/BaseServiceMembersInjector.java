/*
 * Gives a BaseService instance its APIService and Gson, either both at once from the providers or
 * one field at a time through the static setters.
 */
package in.dravivo.leadrapp.base;

import com.google.gson.Gson;

import dagger.MembersInjector;

import in.dravivo.network.core.APIService;

import javax.inject.Provider;

public final class BaseServiceMembersInjector implements MembersInjector<BaseService> {
  private final Provider<APIService> apiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public BaseServiceMembersInjector(Provider<APIService> apiServiceProvider, Provider<Gson> gsonProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(BaseService instance) {
    // Each call takes a value from each provider, so whether instances are shared depends on how
    // the providers are bound.
    instance.apiService = apiServiceProvider.get();
    instance.gson = gsonProvider.get();
  }

  public static void injectApiService(BaseService instance, APIService apiService) {
    instance.apiService = apiService;
  }

  public static void injectGson(BaseService instance, Gson gson) {
    instance.gson = gson;
  }
}
