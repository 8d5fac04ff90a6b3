// Stand-in for the Facebook SDK's AppEventsConstants (the SDK needs an app id and its own init
// provider, so this build leaves it out): the event names the app logs.
package com.facebook.appevents;

public class AppEventsConstants {

    public static final String EVENT_NAME_COMPLETED_REGISTRATION = "fb_mobile_complete_registration";
}
