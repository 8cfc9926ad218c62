/*
 * Binds fragment_show_details: a FrameLayout root containing a ScrollView, a progress bar, two
 * RecyclerViews, an image and six text views for title, genre, summary, schedule day, schedule
 * hour and episodiosDisponiveis. All eleven children are fetched by id once in inflate and stored
 * in final fields through the private constructor.
 */
package com.example.tvmaze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tvmaze.R;

public final class FragmentShowDetailsBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView detailsEpisodesFromSeasonRecycler;

    @NonNull
    public final TextView detailsGenre;

    @NonNull
    public final ImageView detailsImage;

    @NonNull
    public final TextView detailsScheduleDay;

    @NonNull
    public final TextView detailsScheduleHour;

    @NonNull
    public final RecyclerView detailsSeasonsRecycler;

    @NonNull
    public final TextView detailsSummary;

    @NonNull
    public final TextView detailsTitle;

    @NonNull
    public final TextView episodiosDisponiveis;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ScrollView scroll;

    /**
     * Private, so inflate is the only way to get a binding and every field is set exactly once.
     */
    private FragmentShowDetailsBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView detailsEpisodesFromSeasonRecycler, @NonNull TextView detailsGenre,
            @NonNull ImageView detailsImage, @NonNull TextView detailsScheduleDay,
            @NonNull TextView detailsScheduleHour, @NonNull RecyclerView detailsSeasonsRecycler,
            @NonNull TextView detailsSummary, @NonNull TextView detailsTitle,
            @NonNull TextView episodiosDisponiveis, @NonNull ProgressBar progressBar,
            @NonNull ScrollView scroll) {
        this.rootView = rootView;
        this.detailsEpisodesFromSeasonRecycler = detailsEpisodesFromSeasonRecycler;
        this.detailsGenre = detailsGenre;
        this.detailsImage = detailsImage;
        this.detailsScheduleDay = detailsScheduleDay;
        this.detailsScheduleHour = detailsScheduleHour;
        this.detailsSeasonsRecycler = detailsSeasonsRecycler;
        this.detailsSummary = detailsSummary;
        this.detailsTitle = detailsTitle;
        this.episodiosDisponiveis = episodiosDisponiveis;
        this.progressBar = progressBar;
        this.scroll = scroll;
    }

    /**
     * Returns the FrameLayout root, not the inner ScrollView held in scroll.
     */
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for its layout params only; when attachToParent is true the root
        // is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_show_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Arguments must follow the constructor's parameter order, which is alphabetical by field
        // name; the six TextViews and two RecyclerViews share types, so a swapped pair still
        // compiles and binds the wrong view. The cast needs a FrameLayout root.
        return new FragmentShowDetailsBinding((FrameLayout) root,
                RequiredViews.find(root, R.id.details_episodes_from_season_recycler),
                RequiredViews.find(root, R.id.details_genre),
                RequiredViews.find(root, R.id.details_image),
                RequiredViews.find(root, R.id.details_schedule_day),
                RequiredViews.find(root, R.id.details_schedule_hour),
                RequiredViews.find(root, R.id.details_seasons_recycler),
                RequiredViews.find(root, R.id.details_summary),
                RequiredViews.find(root, R.id.details_title),
                RequiredViews.find(root, R.id.episodios_disponiveis),
                RequiredViews.find(root, R.id.progressBar),
                RequiredViews.find(root, R.id.scroll));
    }
}
