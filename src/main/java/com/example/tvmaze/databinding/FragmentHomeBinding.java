/*
 * Binds fragment_home: a FrameLayout root with a progress bar and a RecyclerView, each fetched by
 * id once in inflate and exposed as a final public field.
 */
package com.example.tvmaze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tvmaze.R;

public final class FragmentHomeBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recycler;

    private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recycler = recycler;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root its layout params without adding
        // it; addView below does that only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Arguments follow the constructor order: progress bar, then recycler.
        return new FragmentHomeBinding((FrameLayout) root,
                RequiredViews.find(root, R.id.progressBar),
                RequiredViews.find(root, R.id.recycler));
    }
}
