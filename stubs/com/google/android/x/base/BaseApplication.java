// Stand-in for the app-base helper library's BaseApplication (com.google.android.x.base, not served
// by any registry this build reaches): an Application that keeps itself in the static appContext
// once its base context is attached.
package com.google.android.x.base;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

    public static Context appContext;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        appContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }
}
