/*
 * Event carrying a Facebook LoginResult in a public, mutable field set by its constructor.
 */
package app.eventbus.event;

import app.eventbus.holder.BaseEvent;

import com.facebook.login.LoginResult;

public class DataEvent extends BaseEvent {

    public LoginResult data;
    public DataEvent(LoginResult data){
        this.data = data;
    }
}
