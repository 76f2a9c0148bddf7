/*
 * Dagger members injector for BaseBottomSheetFragment. Each injectMembers call takes a fresh get()
 * from the Picasso, APIService and Gson providers, in that order. The static helpers assign the
 * fragment's protected fields, which are reachable because both classes share a package. The
 * constructor only stores the providers and resolves nothing until injection.
 */
package in.dravivo.leadrapp.base;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import in.dravivo.network.core.APIService;

import javax.inject.Provider;

public final class BaseBottomSheetFragmentMembersInjector implements MembersInjector<BaseBottomSheetFragment> {
  @Override
  public void injectMembers(BaseBottomSheetFragment instance) {
    injectPicasso(instance, picasso.get());
    injectApiService(instance, apiService.get());
    injectGson(instance, gson.get());
  }

  private Provider<Picasso> picasso;

  private Provider<APIService> apiService;

  private Provider<Gson> gson;

  public BaseBottomSheetFragmentMembersInjector(
      Provider<Picasso> picasso,
      Provider<APIService> apiService,
      Provider<Gson> gson) {
    this.picasso = picasso;
    this.apiService = apiService;
    this.gson = gson;
  }

  public static void injectApiService(BaseBottomSheetFragment instance, APIService apiService) {
    instance.apiService = apiService;
  }
  public static void injectGson(BaseBottomSheetFragment instance, Gson gson) {
    instance.gson = gson;
  }
  public static void injectPicasso(BaseBottomSheetFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
