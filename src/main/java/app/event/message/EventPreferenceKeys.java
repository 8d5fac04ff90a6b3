/*
 * Not an event type: holds one static String decoded at class load.
 */
package app.event.message;

import app.ui.ViewAnimations;

public class EventPreferenceKeys {
   public static final String key = ViewAnimations.decodeOffset11("62747f736f7d6c82");
}
