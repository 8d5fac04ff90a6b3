/*
 * Inflates the subclass's layout once and returns that same root view on every later onCreateView.
 * Subclasses supply only the layout resource id. The short accessors below forward to the
 * fragment's context, resources, child fragment manager and strings.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class LayoutFragment extends Fragment {
    public View rootView = null;

    public abstract int getLayoutResId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null != rootView) {
            // A view can have only one parent, so a cached root still attached to its old
            // container is removed first; adding it to a new container would otherwise throw.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(this.getLayoutResId(), container, false);
        }
        return rootView;
    }

    // The short names under which the decompiled fragments call Fragment's own members.
    public Context n() { return getContext(); }

    public Resources B() { return getResources(); }

    /**
     * Returns the manager for fragments nested inside this one, not the manager that holds this
     * fragment.
     */
    public FragmentManager m() { return getChildFragmentManager(); }

    public String F(int resId) { return getString(resId); }
}
