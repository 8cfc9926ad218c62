/*
 * Exposes fragment_episode_details' ScrollView root, its image and four text views, all taken from
 * the layout once in inflate. The fields are final and set only by the private constructor, so a
 * binding always refers to one inflated tree.
 */
package com.example.tvmaze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.tvmaze.R;

public final class FragmentEpisodeDetailsBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView episodeImage;

    @NonNull
    public final TextView episodeName;

    @NonNull
    public final TextView episodeNumber;

    @NonNull
    public final TextView episodeSeason;

    @NonNull
    public final TextView episodeSummary;

    private FragmentEpisodeDetailsBinding(@NonNull ScrollView rootView,
            @NonNull ImageView episodeImage, @NonNull TextView episodeName,
            @NonNull TextView episodeNumber, @NonNull TextView episodeSeason,
            @NonNull TextView episodeSummary) {
        this.rootView = rootView;
        this.episodeImage = episodeImage;
        this.episodeName = episodeName;
        this.episodeNumber = episodeNumber;
        this.episodeSeason = episodeSeason;
        this.episodeSummary = episodeSummary;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEpisodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent so the root gets that container's layout params, but attached
        // only below when attachToParent is true; that case requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_episode_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The four TextView arguments share a type, so their order must match the constructor's by
        // hand; a swap still compiles. The cast needs a ScrollView root.
        return new FragmentEpisodeDetailsBinding((ScrollView) root,
                RequiredViews.find(root, R.id.episode_image),
                RequiredViews.find(root, R.id.episode_name),
                RequiredViews.find(root, R.id.episode_number),
                RequiredViews.find(root, R.id.episode_season),
                RequiredViews.find(root, R.id.episode_summary));
    }
}
