// Stand-in for the Facebook SDK's AppEventsLogger (the SDK needs an app id and its own init
// provider, so this build leaves it out): records each logged event in a process-wide list
// (getLoggedEvents) and sends nothing.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppEventsLogger {

    /** One logged event: its name, value (null when none) and parameters (null when none). */
    public static final class LoggedEvent {
        public final String eventName;
        public final Double valueToSum;
        public final Bundle parameters;

        LoggedEvent(String eventName, Double valueToSum, Bundle parameters) {
            this.eventName = eventName;
            this.valueToSum = valueToSum;
            this.parameters = parameters;
        }
    }

    private static final List<LoggedEvent> loggedEvents = Collections.synchronizedList(new ArrayList<LoggedEvent>());

    private final Context context;

    private AppEventsLogger(Context context) {
        this.context = context;
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }

    public void logEvent(String eventName) {
        loggedEvents.add(new LoggedEvent(eventName, null, null));
    }

    public void logEvent(String eventName, Bundle parameters) {
        loggedEvents.add(new LoggedEvent(eventName, null, parameters));
    }

    public void logEvent(String eventName, double valueToSum) {
        loggedEvents.add(new LoggedEvent(eventName, valueToSum, null));
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        loggedEvents.add(new LoggedEvent(eventName, valueToSum, parameters));
    }

    /** Nothing is queued, so nothing is sent. */
    public void flush() {
    }

    /** The events logged so far, oldest first (a copy). */
    public static List<LoggedEvent> getLoggedEvents() {
        synchronized (loggedEvents) {
            return new ArrayList<>(loggedEvents);
        }
    }

    public static void clearLoggedEvents() {
        loggedEvents.clear();
    }
}
