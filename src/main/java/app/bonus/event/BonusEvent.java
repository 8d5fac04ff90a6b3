/*
 * Common base type of the bonus and orders events, with no members of its own.
 */
package app.bonus.event;

public class BonusEvent {

}
