package app.eventbus.event;

import app.eventbus.holder.BaseEvent;

public class DataEvent extends BaseEvent {

    /**
     * Unlike the other payload fields, this one is not final and can be reassigned.
     */
    public com.facebook.login.LoginResult data;
    public DataEvent(com.facebook.login.LoginResult data){
        this.data = data;
    }
}
