/*
 * Base activity that sets up an edge-to-edge status bar with dark icons, counts nested
 * loading-dialog requests, shows snackbar notices and releases ButterKnife bindings. onCreate
 * calls setStatusBarMode and then rewrites the window's system UI flags, so those later calls
 * decide the final look. showLoading and dismissLoading share loadingCount and the lazily created
 * loadingDialog, and they must be paired for the dialog to close. A subclass that binds views
 * stores its Unbinder in unbinder so that onDestroy releases it.
 */
package com.lanlera.uikit.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.Unbinder;

import app.common.AppContext;
import app.theme.ThemeUtil;
import app.ui.Decryptor;
import app.widget.kit.ui.view.snackbar.SnackBarBuilder;
import app.ui.dialog.LoadingDialog;
import app.util.StatusBarUtil;

import in.meta.trade.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 视图基类
 */
public abstract class BaseActivityX extends FragmentActivity {

    static {
        Decryptor.decrypt("466577694567786d7a6d787d5c");
    }

    public LoadingDialog loadingDialog = null;
    /**
     * Number of showLoading calls not yet matched by dismissLoading; the dialog closes only when
     * this drops to zero or below.
     */
    public int           loadingCount  = 0;
    public Unbinder unbinder      = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the flag changes below, which replace the system UI visibility it sets.
        setStatusBarMode(true);
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        Window window = getWindow();
        // Clearing translucency lets the status bar colour set below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M). Older versions therefore
        // get a black bar instead of a transparent bar with dark icons.
        if (currentapiVersion >= android.os.Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.BLACK);
        }
    }

    /**
     * @param translucent 是否设置状态栏透明
     */
    public void setStatusBarMode(boolean translucent) {
        // Both branches make the status bar translucent. The false branch also makes sure a dark
        // overlay view, the height of the status bar, sits in the content layout.
        if ( translucent ) {
            StatusBarUtil.setTranslucentStatus(this);
        } else {
            StatusBarUtil.setTranslucentStatus(this);
            ViewGroup decorView = findViewById(android.R.id.content);
            View statusBarView = decorView.findViewById(R.id.statusbarutil_translucent_view);

            if (statusBarView != null) {
                if (statusBarView.getVisibility() == View.GONE) {
                    statusBarView.setVisibility(View.VISIBLE);
                }
                // Alpha 112 out of 255 gives a black tint of about 44%.
                statusBarView.setBackgroundColor(Color.argb(112, 0, 0, 0));
            } else {

                View compatView = new View(this);

                // Reads the platform's status_bar_height dimen by name, so the overlay matches the
                // device's real bar height.
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                int statusBarHeight = getResources().getDimensionPixelSize(resourceId);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                compatView.setLayoutParams(params);
                compatView.setBackgroundColor(Color.argb(112, 0, 0, 0));
                compatView.setId(R.id.statusbarutil_translucent_view);

                // The overlay is appended to android.R.id.content. Its id lets a later call find
                // and reuse it instead of adding a second one.
                decorView.addView(compatView);
            }
        }

        // 小米系统的实现
        Class<? extends Window> clazz = getWindow().getClass();
        // This reflects on a vendor-specific class. On devices without it the lookup throws, and
        // the empty catch leaves the window unchanged.
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // Passing the flag as both the value and the mask sets just that one extra window
            // flag.
            extraFlagField.invoke(getWindow(), darkModeFlag, darkModeFlag);
        } catch (Exception e) {

        }

        // 魅族系统的实现
        try {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The field is static, so the receiver is null. Its bit is OR-ed into the window's own
            // flags field, which setAttributes then writes back.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            value |= bit;
            meizuFlags.setInt(lp, value);
            getWindow().setAttributes(lp);
        } catch (Exception e) {

        }

        // android6.0以后可以对状态栏文字颜色和图标进行修改
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This replaces the whole visibility value and drops SYSTEM_UI_FLAG_LAYOUT_STABLE.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        //取消半透明导航栏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    /**
     * 显示进度等待框
     */
    public void showLoading () {
        // The dialog is created once and then reused. A cancel request finishes this activity,
        // closes the dialog and returns false.
        if ( loadingDialog == null ) {
            final LoadingDialog dialog = new LoadingDialog(this);
            dialog.dismissListener = new LoadingDialog.DismissListener() {
                @Override
                public boolean onCancelRequested(LoadingDialog loadingDialog) {
                    finish();
                    loadingDialog.dismiss();
                    return false;
                }
            };
            loadingDialog = dialog;
        }
        loadingDialog.show();
        // Each call adds one. For example, two calls followed by one dismissLoading leave the
        // count at 1 and the dialog still showing.
        loadingCount++;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the views bound by a subclass that stored its Unbinder here.
        if (unbinder != null)
            unbinder.unbind();
    }

    public void dismissLoading () {
        // Uses a pre-decrement, so a count of 1 becomes 0 and closes the dialog. Extra calls push
        // the count below zero, and a later showLoading starts from that negative value. The catch
        // also absorbs the case where no dialog was ever created.
        if ( --loadingCount <= 0 ) {
            try { loadingDialog.dismiss();   } catch (Exception e) {}
        }
    }

    /**
     * 获取Activity的内容视图
     */
    public View getContentView () {
        View contentView = null;
        // Takes the first child of the content frame. If that child is missing or is not a
        // ViewGroup, null remains or the cast fails, and the decor view is used instead.
        try {contentView = (ViewGroup) ((ViewGroup)findViewById(android.R.id.content)).getChildAt(0); } catch (Exception e) {}
        if ( contentView == null )
            contentView = getWindow().getDecorView();
        return contentView;
    }

    /**
     * Shows text in a snackbar over the content, from any thread; dismissListener (may be null) runs
     * when it goes.
     */
    public void showNotice(final String text, final SnackBarBuilder.OnDismissListener dismissListener) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Built inside runOnUiThread because it touches views; the typeface comes from the
                // theme and the text size from a dimen resource.
                SnackBarBuilder snackBar = new SnackBarBuilder(getContentView());
                snackBar.typeface = ThemeUtil.getTypeface(BaseActivityX.this);
                snackBar.textSize = AppContext.getDimension(BaseActivityX.this, R.dimen.snack_bar_text_size);
                snackBar.text = text;
                snackBar.onDismissListener = dismissListener;
                snackBar.show();
            }
        });
    }

    public void showNotice(String text) {
        showNotice(text, null);
    }

    /**
     * 允许滑动返回
     */
    public void enableSwipeBack () {
        try {
            // getDeclaredMethod searches only the runtime class itself, not its superclasses. So
            // only a subclass that declares setSwipeBackEnable directly is affected; otherwise the
            // exception is swallowed and nothing changes.
            Method method = getClass().getDeclaredMethod("setSwipeBackEnable", boolean.class);
            method.setAccessible(true);
            method.invoke(this, true);
        } catch (Exception e) {}
    }


}
