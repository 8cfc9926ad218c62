/*
 * RecyclerView adapter listing episodes by number and title and reporting taps to a listener.
 * setData replaces the whole list and redraws every row. onBindViewHolder fills a holder's two
 * text views and attaches a click handler that passes that row's item to selectEpisode.
 */
package com.example.tvmaze.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvmaze.R
import com.example.tvmaze.model.EpisodesItem

class EpisodesAdapter (private val episodeListener: EpisodeOnClickListener):
    RecyclerView.Adapter<EpisodesAdapter.EpisodeViewHolder>() {

    interface EpisodeOnClickListener {
        fun selectEpisode(episodesItem: EpisodesItem)
    }

    var list = listOf<EpisodesItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_episode, parent, false)
        return EpisodeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        // position comes from RecyclerView and stays below list.size, as reported by getItemCount.
        val item = list[position]
        holder.numberEpisode.text = item.numberItem.toString()
        holder.titleEpisode.text = item.titleItem
        // The listener is set again on each bind, so a recycled view reports the item it now
        // shows, not an earlier one.
        holder.itemView.setOnClickListener{
            episodeListener.selectEpisode(item)
        }
    }

    inner class EpisodeViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var numberEpisode: TextView = item.findViewById(R.id.item_episode_number)
        var titleEpisode: TextView = item.findViewById(R.id.item_episode_title)
    }

    fun setData(episodes: List<EpisodesItem>){
        list = episodes
        notifyDataSetChanged()
    }
}
