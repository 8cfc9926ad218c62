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
        View root = inflater.inflate(R.layout.fragment_search_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentSearchShowBinding((LinearLayout) root,
                findRequired(root, R.id.recycler),
                findRequired(root, R.id.search));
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
