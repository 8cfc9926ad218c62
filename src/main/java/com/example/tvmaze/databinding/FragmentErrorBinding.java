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
        View root = inflater.inflate(R.layout.fragment_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentErrorBinding((FrameLayout) root,
                findRequired(root, R.id.button));
    }

    // A view missing from the layout fails here, with its resource name, as generated code does.
    private static <T extends View> T findRequired(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        return view;
    }
}
