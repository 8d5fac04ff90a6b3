/*
 * Activity base that creates a SwipeBackHelper in onCreate and lets it finish its setup in
 * onPostCreate, so the helper exists before that second call uses it. findViewById falls back to
 * the helper's layout when the normal lookup finds nothing. finish hides the soft keyboard before
 * the activity closes.
 */
package com.lanlera.uikit.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.swipeback.SwipeBackHelper;

public abstract class SwipeBackActivity extends FragmentActivity {

    public SwipeBackHelper swipeBackHelper;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T findViewById(int id) {
        View v = super.findViewById(id);
        if (v == null && swipeBackHelper != null) {
            FrameLayout layout = swipeBackHelper.swipeBackLayout;
            // Reached only when the normal lookup returned null; a null layout leaves the result
            // null.
            v = layout != null ? layout.findViewById(id) : null;
        }
        return (T) v;
    }

    @Override
    public void finish() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view == null) {
            view = getWindow().getDecorView();
        }
        // The window token comes from the focused view or, when nothing has focus, from the decor
        // view, so the keyboard is dismissed in either case.
        imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackHelper = new SwipeBackHelper(this);
        swipeBackHelper.onActivityCreate();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackHelper.onActivityPostCreate();
    }
}
