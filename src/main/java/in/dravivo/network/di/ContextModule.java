package in.dravivo.network.di;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

/** Supplies the Context the component was built with (the screen or service that built it). */
@dagger.Module
public class ContextModule {
    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }
}
