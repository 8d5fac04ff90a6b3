package app.eventbus.event;

import app.eventbus.holder.BaseEvent;

public class DataEvent extends BaseEvent {

    /**
     * Unlike the other payload fields, this one is not final and can be reassigned.
     */
    public f.c.p0.v data;
    public DataEvent(f.c.p0.v data){
        this.data = data;
    }
}
