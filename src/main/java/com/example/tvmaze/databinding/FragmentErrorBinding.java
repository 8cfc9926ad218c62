/*
 * Wraps fragment_error: a FrameLayout root and one button, looked up by R.id.button when inflate
 * runs.
 */
package com.example.tvmaze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.tvmaze.R;

public final class FragmentErrorBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button button;

    private FragmentErrorBinding(@NonNull FrameLayout rootView, @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, and passing true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout root must be a FrameLayout for this cast to succeed.
        return new FragmentErrorBinding((FrameLayout) root,
                RequiredViews.find(root, R.id.button));
    }
}
