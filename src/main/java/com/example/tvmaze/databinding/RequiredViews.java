package com.example.tvmaze.databinding;

import android.view.View;

final class RequiredViews {
    private RequiredViews() {}

    // A view missing from the layout fails here, with its resource name, as generated code does.
    static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        return view;
    }
}
