/*
 * Adds view binding and a shared loading dialog to LayoutFragment. onCreateView binds fields to
 * the cached root, and onDestroyView releases that binding. showLoading and hideLoading are
 * counted: the dialog is created once, shown on every call, and dismissed only when the hides have
 * caught up with the shows.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.ViewAnimations;
import app.ui.dialog.LoadingDialog;

public abstract class LoadingFragment extends LayoutFragment {

    public Unbinder unbinder = null;
    public LoadingDialog loadingDialog = null;
    /**
     * Counts showLoading calls not yet matched by hideLoading. After two shows and one hide it is
     * 1 and the dialog stays; the second hide brings it to 0 and dismisses the dialog.
     */
    public int loadingCount = 0;

    static {
        // the decoded value is not used
        ViewAnimations.decodeOffset4("5865666669684a76656b71697278");
    }

    public void showLoading() {
        if (null == loadingDialog) {
            // Uses the fragment's current context, so call this while the fragment is attached;
            // the dialog is then kept and reused for later calls.
            Context context = getContext();
            LoadingDialog dialog = new LoadingDialog(context);
            dialog.dismissListener = new LoadingDialog.DismissListener() {
                @Override
                public boolean onCancelRequested(LoadingDialog dialog) {
                    // Back dismisses the dialog but leaves loadingCount unchanged.
                    dialog.dismiss();
                    return false;
                }
            };
            loadingDialog = dialog;
        }
        loadingDialog.show();
        loadingCount++;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    public void hideLoading() {
        loadingCount--;
        // Uses <= 0, so extra hides also dismiss; any exception from dismiss, including when no
        // dialog was ever created, is ignored.
        if (loadingCount <= 0) {
            try {
                loadingDialog.dismiss();
            } catch (Exception ex) {
                // not handled
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on every onCreateView, including when the base class returns the cached
        // root.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
}
