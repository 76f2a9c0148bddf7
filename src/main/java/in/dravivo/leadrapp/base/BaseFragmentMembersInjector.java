/*
 * Dagger members injector for BaseFragment. injectMembers calls get() on the APIService, Gson and
 * Picasso providers, in that order, each time it runs. It assigns the results to the fragment's
 * protected fields through the static helpers, which rely on sharing the fragment's package. The
 * constructor stores the providers without resolving them.
 */
package in.dravivo.leadrapp.base;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import in.dravivo.network.core.APIService;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector implements MembersInjector<BaseFragment> {
  @Override
  public void injectMembers(BaseFragment instance) {
    injectApiService(instance, apiService.get());
    injectGson(instance, gson.get());
    injectPicasso(instance, picasso.get());
  }

  private Provider<APIService> apiService;

  private Provider<Gson> gson;

  private Provider<Picasso> picasso;

  public BaseFragmentMembersInjector(
      Provider<APIService> apiService,
      Provider<Gson> gson,
      Provider<Picasso> picasso) {
    this.apiService = apiService;
    this.gson = gson;
    this.picasso = picasso;
  }

  public static void injectApiService(BaseFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }
  public static void injectGson(BaseFragment instance, Gson gson) {
    instance.gson = gson;
  }
  public static void injectPicasso(BaseFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
