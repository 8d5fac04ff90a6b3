// Stand-in for the Facebook SDK's AppEventsLogger (the SDK needs an app id and its own init
// provider, so this build leaves it out): takes the logged events, keeps none and sends nothing.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
    }
}
