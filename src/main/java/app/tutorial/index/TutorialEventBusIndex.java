/*
 * Gives EventBus prebuilt subscriber metadata for the tutorial activity and fragments, so it need
 * not search those classes for subscriber methods. A static block fills one shared map, keyed by
 * subscriber class, when the class loads, and getSubscriberInfo only reads that map. The activity
 * subscribes to start, next and terminate events, the six numbered fragments to flash and start
 * events, and the call, put and done fragments to start events only. Every event is delivered on
 * the main thread.
 */
package app.tutorial.index;

import com.lanlera.we.trade.tutorial.activity.TutorialActivity;
import com.lanlera.we.trade.tutorial.fragment.TutorialFragment1;
import com.lanlera.we.trade.tutorial.fragment.TutorialFragment2;
import com.lanlera.we.trade.tutorial.fragment.TutorialFragment3;
import com.lanlera.we.trade.tutorial.fragment.TutorialFragment4;
import com.lanlera.we.trade.tutorial.fragment.TutorialFragment5;
import com.lanlera.we.trade.tutorial.fragment.TutorialFragment6;
import com.lanlera.we.trade.tutorial.fragment.TutorialFragmentCall;
import com.lanlera.we.trade.tutorial.fragment.TutorialFragmentDone;
import com.lanlera.we.trade.tutorial.fragment.TutorialFragmentPut;

import java.util.HashMap;
import java.util.Map;

import app.tutorial.event.FlashEvent;
import app.tutorial.event.TutorialNextEvent;
import app.tutorial.event.TutorialStartEvent;
import app.tutorial.event.TutorialTerminateEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class TutorialEventBusIndex implements SubscriberInfoIndex {
    /**
     * Each subscriber class is put once; a second put for the same class would replace the first
     * entry.
     */
    public static final Map<Class<?>, SubscriberInfo> subscriberInfoMap = new HashMap<>();

    static {
        // Each entry names a method and its single event type. EventBus resolves it with
        // getDeclaredMethod when an instance registers and throws EventBusException if the class
        // has no such method. The three-argument form leaves priority at 0 and sticky off, and
        // ThreadMode.MAIN delivers on the Android main thread.
        SubscriberInfo info = new SimpleSubscriberInfo(TutorialFragment6.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageTutorialFlash", FlashEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageTutorialStart", TutorialStartEvent.class, ThreadMode.MAIN)
        });
        subscriberInfoMap.put(info.getSubscriberClass(), info);
        // The activity is the only class here that subscribes to next and terminate events.
        info = new SimpleSubscriberInfo(TutorialActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageTutorialStart", TutorialStartEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageTutorialNext", TutorialNextEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageTutorialTerminate", TutorialTerminateEvent.class, ThreadMode.MAIN)
        });
        subscriberInfoMap.put(info.getSubscriberClass(), info);
        // The done, put and call fragments take start events but no flash events.
        info = new SimpleSubscriberInfo(TutorialFragmentDone.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageTutorialStart", TutorialStartEvent.class, ThreadMode.MAIN)
        });
        subscriberInfoMap.put(info.getSubscriberClass(), info);
        info = new SimpleSubscriberInfo(TutorialFragmentPut.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageTutorialStart", TutorialStartEvent.class, ThreadMode.MAIN)
        });
        subscriberInfoMap.put(info.getSubscriberClass(), info);
        info = new SimpleSubscriberInfo(TutorialFragment1.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageTutorialFlash", FlashEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageTutorialStart", TutorialStartEvent.class, ThreadMode.MAIN)
        });
        subscriberInfoMap.put(info.getSubscriberClass(), info);
        info = new SimpleSubscriberInfo(TutorialFragment5.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageTutorialFlash", FlashEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageTutorialStart", TutorialStartEvent.class, ThreadMode.MAIN)
        });
        subscriberInfoMap.put(info.getSubscriberClass(), info);
        info = new SimpleSubscriberInfo(TutorialFragmentCall.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageTutorialStart", TutorialStartEvent.class, ThreadMode.MAIN)
        });
        subscriberInfoMap.put(info.getSubscriberClass(), info);
        info = new SimpleSubscriberInfo(TutorialFragment2.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageTutorialFlash", FlashEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageTutorialStart", TutorialStartEvent.class, ThreadMode.MAIN)
        });
        subscriberInfoMap.put(info.getSubscriberClass(), info);
        info = new SimpleSubscriberInfo(TutorialFragment3.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageTutorialFlash", FlashEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageTutorialStart", TutorialStartEvent.class, ThreadMode.MAIN)
        });
        subscriberInfoMap.put(info.getSubscriberClass(), info);
        info = new SimpleSubscriberInfo(TutorialFragment4.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onMessageTutorialFlash", FlashEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onMessageTutorialStart", TutorialStartEvent.class, ThreadMode.MAIN)
        });
        subscriberInfoMap.put(info.getSubscriberClass(), info);
    }

    /**
     * Returns null for any class not in the map; EventBus then falls back to finding that class's
     * subscriber methods by reflection.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = subscriberInfoMap.get(subscriberClass);
        if (info != null) {
            return info;
        }
        else {
            return null;
        }
    }
}
