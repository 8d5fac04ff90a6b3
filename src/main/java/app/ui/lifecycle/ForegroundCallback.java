/*
 * Declares no methods; ForegroundTracker only checks that an instance is non-null.
 */
package app.ui.lifecycle;

public interface ForegroundCallback {
}
