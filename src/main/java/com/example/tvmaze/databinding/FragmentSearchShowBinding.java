/*
 * Binds fragment_search_show: a LinearLayout root with a RecyclerView and a framework
 * android.widget.SearchView, each fetched once by id in inflate.
 */
package com.example.tvmaze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tvmaze.R;

public final class FragmentSearchShowBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SearchView search;

    private FragmentSearchShowBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycler, @NonNull SearchView search) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.search = search;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The container only supplies layout params; a true attachToParent adds the root
        // afterwards and then needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_search_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The order is recycler then search, matching the constructor; the root must be a
        // LinearLayout for the cast.
        return new FragmentSearchShowBinding((LinearLayout) root,
                RequiredViews.find(root, R.id.recycler),
                RequiredViews.find(root, R.id.search));
    }
}
