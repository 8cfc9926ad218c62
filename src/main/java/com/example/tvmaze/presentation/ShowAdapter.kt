/*
 * Lists shows with a title, a poster and a heart icon. Taps on the poster go to one listener, and
 * taps on the heart go to the save or the delete listener, depending on the current favorite flag.
 * A heart tap changes favoriteItem on the bound ShowItem and swaps the icon at once, then calls
 * the listener, so the row shows the new state without waiting for setData. setData replaces the
 * list and redraws all rows.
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
import com.example.tvmaze.model.ShowItem

class ShowAdapter(
    private val showListener: ShowOnClickListener,
    private val favoriteListener: FavoriteShowOnClickListener,
    private val deleteListener: DeleteFavoriteShowOnClickListener
) : RecyclerView.Adapter<ShowAdapter.ShowViewHolder>() {

    var list: List<ShowItem> = emptyList()

    interface ShowOnClickListener {
        fun selectShow(show: ShowItem)
    }

    interface FavoriteShowOnClickListener {
        fun saveFavorite(show: ShowItem)
    }

    interface DeleteFavoriteShowOnClickListener{
        fun deleteFavorite(show: ShowItem)
    }

    inner class ShowViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var imageShow: ImageView = item.findViewById(R.id.item_image)
        var titleShow: TextView = item.findViewById(R.id.item_title)
        var favoriteShow: ImageView = item.findViewById(R.id.item_favorite)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_show, parent, false)
        return ShowViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ShowViewHolder, position: Int) {

        val item = list[position]
        holder.titleShow.text = item.titleItem
        // As in the season list, a null or blank URL clears any image that a recycled row still
        // holds or is loading.
        if(!item.imageItem.isNullOrBlank()) {
            Glide.with(holder.imageShow)
                .load(item.imageItem)
                .into(holder.imageShow)
        } else {
            Glide.with(holder.imageShow).clear(holder.imageShow)
        }

        // Only an explicit true shows the filled heart; false and null both show the outline.
        if (item.favoriteItem == true) {
            holder.favoriteShow.setImageResource(R.drawable.baseline_favorite_24)
        } else {
            holder.favoriteShow.setImageResource(R.drawable.baseline_favorite_border_24)
        }

        // Only the poster opens the show; taps elsewhere on the row do nothing.
        holder.imageShow.setOnClickListener {
            showListener.selectShow(item)
        }

        // The item's flag is read at tap time rather than at bind time, so repeated taps alternate
        // between save and delete. Example: with a null flag, a tap saves the show and sets the
        // flag to true; the next tap deletes it and sets the flag to false.
        holder.favoriteShow.setOnClickListener {
            if (item.favoriteItem == true) {
                item.favoriteItem = false
                holder.favoriteShow.setImageResource(R.drawable.baseline_favorite_border_24)
                deleteListener.deleteFavorite(item)
            } else {
                item.favoriteItem = true
                holder.favoriteShow.setImageResource(R.drawable.baseline_favorite_24)
                favoriteListener.saveFavorite(item)
            }
        }
    }

    fun setData(shows: List<ShowItem>) {
        this.list = shows
        notifyDataSetChanged()
    }
}
