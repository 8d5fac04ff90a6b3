/*
 * Empty common supertype for events, so a BaseEvent handler receives every subclass.
 */
package app.event.base;

public class BaseEvent {
    //事件基类
}
