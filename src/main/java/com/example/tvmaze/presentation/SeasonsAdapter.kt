/*
 * Shows seasons as rows, each with the season number and an image loaded by Glide, and reports a
 * tapped row to the SeasonOnClickListener passed in. setData replaces the whole list and redraws
 * every row. onBindViewHolder reads that list by position, so the row count and row contents stay
 * in step only while the list is changed through setData.
 */
package com.example.tvmaze.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tvmaze.R
import com.example.tvmaze.model.SeasonItem

class SeasonsAdapter(
    private val seasonListener: SeasonOnClickListener
) : RecyclerView.Adapter<SeasonsAdapter.SeasonViewHolder>() {

    var list: List<SeasonItem> = emptyList()

    interface SeasonOnClickListener {
        fun selectSeason(seasonItem: SeasonItem)
    }

    /**
     * Looks up the two child views once per created row, so every later bind of a recycled row
     * reuses them.
     */
    inner class SeasonViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var imageSeason: ImageView = item.findViewById(R.id.item_season_image)
        var numberSeason: TextView = item.findViewById(R.id.item_season_number)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_season, parent, false)
        return SeasonViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SeasonViewHolder, position: Int) {
        val item = list[position]
        holder.numberSeason.text = item.numberItem.toString()
        // A null or blank image URL skips loading and clears the image that a reused row still
        // shows or loads.
        if (!item.imageItem.isNullOrBlank()) {
            Glide.with(holder.imageSeason)
                .load(item.imageItem)
                .into(holder.imageSeason)
        } else {
            Glide.with(holder.imageSeason).clear(holder.imageSeason)
        }
        // The listener is set again on every bind, so a recycled row reports the item now at its
        // position rather than the one it showed before.
        holder.itemView.setOnClickListener {
            seasonListener.selectSeason(item)
        }
    }

    fun setData(seasons: List<SeasonItem>) {
        this.list = seasons
        notifyDataSetChanged()
    }
}
