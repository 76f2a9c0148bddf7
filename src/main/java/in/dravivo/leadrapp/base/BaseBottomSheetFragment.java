/*
 * Base for bottom sheet dialogs that share the activities' view contract. onCreate builds a Dagger
 * component from the host activity and fills the Picasso, APIService and Gson fields. It then sets
 * the ViewPump default font, but the view is created exactly as BottomSheetDialogFragment creates
 * it.
 */
package in.dravivo.leadrapp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.injection.AppComponent;
import app.injection.DaggerAppComponent;

import com.lanravio.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import in.dravivo.network.core.APIService;
import in.dravivo.network.di.ContextModule;

import javax.inject.Inject;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements
        BaseContract.BaseView {

    private AppComponent appComponent;
    @Inject
    protected Picasso picasso;
    @Inject
    protected APIService apiService;
    @Inject
    protected Gson gson;

    /**
     * ViewPump keeps one process-wide configuration, so this Roboto default replaces whatever font
     * another base class set before.
     */
    private void initFonts() {
        ViewPump.init(ViewPump.builder().addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                .setDefaultFontPath("font/roboto/Roboto-Regular.ttf")
                .setFontAttrId(R.attr.fontPath).build())).build());
    }

    public APIService getApiService() {
        return apiService;
    }

    @Override
    public Gson getGson() {
        return gson;
    }

    /**
     * getActivity() is passed to ContextModule, so this must run while the fragment is attached,
     * as it is during onCreate.
     */
    public void initDagger() {
        appComponent = DaggerAppComponent.builder()
                .contextModule(new ContextModule(getActivity()))
                .build();
        appComponent.injectBottomSheetFragment(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike BaseActivity, injection runs here before the font setup.
        initDagger();
        initFonts();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Returns the superclass view unchanged; the sheet's content comes from the dialog
        // BottomSheetDialogFragment builds.
        View view=super.onCreateView(inflater,container,savedInstanceState);
        return view;
    }
}
