/*
 * Opens a URI, read from a string resource, in whichever activity can view it. openResourceUri
 * first resolves the resource text into a URI. It then picks a launching context: the first live
 * activity in ActivityStack's list. When that list is empty, it fills the list by reading the
 * framework's activity records through reflection. Without a live activity it falls back to the
 * application context. It starts the view intent only after the package manager confirms some
 * activity can handle it.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import app.common.AppContext;
import app.dialog.text.DialogTextUtils;
import app.util.ActivityStack;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Util - Activity事件
 */
public class ActivityUtils {

    /**
     * 辅助 - 导航监听器
     */
    public static class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
        public ActivityUtils utils;

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            return false;
        }
    }

    /**
     * 调用浏览器打开页面
     *
     * @param utils 工具实例
     * @param resId 资源id
     * @return 标识是否访问到资源
     */
    public static boolean openResourceUri(ActivityUtils utils, int resId) {
        String uriString;
        try {
            uriString = AppContext.getContext().getString(resId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            // If resId is not a string resource, the number's own decimal text becomes the URI;
            // for example, 12345 is parsed as "12345".
            uriString = String.valueOf(resId);
        }
        Uri uri = Uri.parse(uriString);

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ActivityStack stack = ActivityStack.INSTANCE;
        Context context = null;
        // While the app is in the background no activity is searched for, so the application
        // context is used and the NEW_TASK flag is added below.
        if (!stack.inBackground) {
            List<Activity> activityList;
            if (!stack.activityList.isEmpty()) {
                // A copy is iterated, so later changes to the shared stack list do not affect this
                // loop.
                activityList = new LinkedList<>(stack.activityList);
            } else {
                LinkedList<Activity> foundList = new LinkedList<>();
                Activity topActivity = null;
                // 通过反射读取 ActivityThread 中记录的 Activity，未暂停的放在最前
                try {
                    Object activityThread = stack.getActivityThread();
                    if (activityThread != null) {
                        Field activitiesField = activityThread.getClass().getDeclaredField("mActivities");
                        activitiesField.setAccessible(true);
                        Object activities = activitiesField.get(activityThread);
                        if (activities instanceof Map) {
                            for (Object record : ((Map<?, ?>) activities).values()) {
                                Class<?> recordClass = record.getClass();
                                Field activityField = recordClass.getDeclaredField("activity");
                                activityField.setAccessible(true);
                                Activity activity = (Activity) activityField.get(record);
                                // Only the first unpaused record found becomes topActivity; any
                                // later unpaused record is queued like a paused one.
                                if (topActivity == null) {
                                    Field pausedField = recordClass.getDeclaredField("paused");
                                    pausedField.setAccessible(true);
                                    if (!pausedField.getBoolean(record)) {
                                        topActivity = activity;
                                        continue;
                                    }
                                }
                                // addFirst reverses the map's iteration order; for example, paused
                                // records A, B, C end up as C, B, A.
                                foundList.addFirst(activity);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any reflection failure is only logged; activities collected before the
                    // failure are still kept.
                    Log.e("UtilsActivityLifecycle",
                            DialogTextUtils.newBuilderWithString("getActivitiesByReflect: ").append(e.getMessage()).toString());
                }
                if (topActivity != null) {
                    // The unpaused activity goes ahead of all the others, so the loop below tries
                    // it first.
                    foundList.addFirst(topActivity);
                }
                // The result is stored in the shared stack list, so a later call can use it
                // without reflection when the list is not empty.
                stack.activityList.addAll(foundList);
                activityList = new LinkedList<>(stack.activityList);
            }
            for (Activity activity2 : activityList) {
                // Null, finishing and destroyed activities are skipped; the first remaining one
                // becomes the context.
                if (activity2 != null && !activity2.isFinishing() && !activity2.isDestroyed()) {
                    context = activity2;
                    break;
                }
            }
        }
        if (context == null) {
            context = AppContext.getContext();
        }

        // The check uses MATCH_DEFAULT_ONLY; when no activity matches, the method returns false
        // and starts nothing.
        boolean intentUnavailable = AppContext.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() <= 0;
        if (intentUnavailable) {
            Log.e("ActivityUtils", "intent is unavailable");
            return false;
        } else {
            if (!(context instanceof Activity)) {
                // A non-activity context, such as the application context, needs NEW_TASK to start
                // an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }
    }

}
