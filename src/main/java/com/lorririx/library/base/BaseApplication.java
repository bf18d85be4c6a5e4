package com.lorririx.library.base;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Base of the app's Application. It keeps the running instance, an application-wide store for
 * the screens' view models, and the binding variable id (BR) the screens bind their view model to.
 */
public class BaseApplication extends Application implements ViewModelStoreOwner {

    private static BaseApplication sInstance;

    private ViewModelStore mAppViewModelStore;

    private ViewModelProvider.Factory mFactory;

    private int br;

    /**
     * The running application; null before its onCreate.
     */
    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mAppViewModelStore = new ViewModelStore();
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }

    /**
     * View models come from the application-wide store, so a screen and its fragments (and a
     * screen opened again) get the same instance of a view model class, which lives as long as
     * the process.
     */
    public ViewModelProvider getAppViewModelProvider(Activity activity) {
        return new ViewModelProvider(this, getAppFactory(activity));
    }

    private ViewModelProvider.Factory getAppFactory(Activity activity) {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication());
        }
        return mFactory;
    }

    public int getBr() {
        return br;
    }

    public void setBr(int br) {
        this.br = br;
    }
}
