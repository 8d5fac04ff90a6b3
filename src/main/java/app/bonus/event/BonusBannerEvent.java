/*
 * Event type under BonusEvent with no fields; only its class tells it apart.
 */
package app.bonus.event;

public class BonusBannerEvent extends BonusEvent {

    public BonusBannerEvent() {
        super();
    }

}
