/*
 * Lazily builds one shared EventBus configured with AppEventIndex. It also declares the empty
 * BACKGROUND BaseEvent handler that AppEventIndex lists.
 */
package app.event.base;

import app.event.index.AppEventIndex;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class EventBusHolder {
    //懒加载封装
    public static EventBus instance;
    public static EventBus getInstance() {
        if (instance == null) {
            // The second null check, inside the lock, stops two threads that both saw null from
            // building two buses.
            synchronized (EventBusHolder.class) {
                if (instance == null) {
                    instance = EventBus.builder()
                            .addIndex(new AppEventIndex())
                            .build();

                }
            }
        }
        return instance;
    }

    // 基类事件的空订阅
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEmptyEvent(BaseEvent event){
    }
}
