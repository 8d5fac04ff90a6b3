/*
 * Carries a Fragment and an int position to BonusFragment on the main thread. The no-argument
 * constructor gives null and 0.
 */
package app.event.message;

import app.event.base.BaseEvent;

import androidx.fragment.app.Fragment;

public class EventCountrySwitched extends BaseEvent {

	public final Fragment fragment;
	public final int position;

	public EventCountrySwitched() {
		this(null, 0);
	}

	public EventCountrySwitched(Fragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}
}
