/*
 * Base for the app's screens: binds annotated view fields once the view exists and releases them
 * when it goes, and keeps one progress dialog that subclasses show and hide around loads. An error
 * closes that dialog and shows a short toast.
 */
package com.cynerex.zhangshangyouyu;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.navigation.androidx.AwesomeFragment;

/**
 * Base of the app's fragments: binds their views with ButterKnife, and shows loading and errors.
 */
public class BaseFragment extends AwesomeFragment {
    private Unbinder unbinder;
    /**
     * Made on the first showLoading and reused, so repeated loads only change one dialog's
     * message.
     */
    private ProgressDialog loading;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any open dialog before the bindings are cleared.
        hideLoading();
        unbinder.unbind();
    }

    protected void showLoading(String message) {
        if (loading == null) {
            loading = new ProgressDialog(requireContext());
        }
        loading.setMessage(message);
        loading.show();
    }

    protected void hideLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    protected void showError(String message) {
        hideLoading();
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
