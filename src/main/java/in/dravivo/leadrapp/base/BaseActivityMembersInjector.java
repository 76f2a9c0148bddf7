/*
 * Dagger members injector for BaseActivity. injectMembers pulls one instance from each provider on
 * every call, in the order Gson, APIService, Picasso, and writes each into the activity's field.
 * The static helpers write those fields directly. They can do so because the fields are protected
 * or public and the injector sits in the same package.
 */
package in.dravivo.leadrapp.base;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import in.dravivo.network.core.APIService;

import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  @Override
  public void injectMembers(BaseActivity instance) {
    injectGson(instance, gson.get());
    injectApiService(instance, apiService.get());
    injectPicasso(instance, picasso.get());
  }

  private Provider<Gson> gson;

  private Provider<APIService> apiService;

  private Provider<Picasso> picasso;

  public BaseActivityMembersInjector(
      Provider<Gson> gson,
      Provider<APIService> apiService,
      Provider<Picasso> picasso) {
    this.gson = gson;
    this.apiService = apiService;
    this.picasso = picasso;
  }

  public static void injectApiService(BaseActivity instance, APIService apiService) {
    instance.apiService = apiService;
  }
  public static void injectGson(BaseActivity instance, Gson gson) {
    instance.gson = gson;
  }
  public static void injectPicasso(BaseActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
