/*
 * RecyclerView adapter that shows mood menu items as keyboard category cells, each with a rounded
 * image and a label. onCreateViewHolder inflates the cell layout, and the holder looks up its
 * views once. onBindViewHolder fills those views from the item at the bound position and sends
 * clicks on the cell to the listener.
 */
package com.test.quotegenerator.keyboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.test.quotegenerator.R
import com.test.quotegenerator.io.model.MoodMenuItem
import com.test.quotegenerator.utils.AssetsManager
import com.test.quotegenerator.utils.UtilsUI
import com.test.quotegenerator.utils.listeners.MoodMenuItemSelectedListener

/**
 * itemsList is read by position, so it must not change unless the adapter is notified.
 */
class CategoriesKeyBoardAdapter(
    private val itemsList: List<MoodMenuItem>,
    private val itemSelectedListener: MoodMenuItemSelectedListener
) : RecyclerView.Adapter<CategoriesKeyBoardAdapter.BindingHolder>() {
    class BindingHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        val container: View = rowView.findViewById(R.id.container)
        val ivIntentionImage: ImageView = rowView.findViewById(R.id.intention_image)
        val tvIntentionTitle: TextView = rowView.findViewById(R.id.intention_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_keyboard_category, parent, false)
        return BindingHolder(view)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = itemsList[position]
        // The item's image asset name becomes a URI through AssetsManager, using the image view's
        // context, and is passed to the loader as a string.
        val uri: String =
            AssetsManager.getImageUri(holder.ivIntentionImage.context, item.imageAsset).toString()
        UtilsUI.loadImageRoundedCorners(holder.ivIntentionImage, uri)
        holder.tvIntentionTitle.text = item.label

        // The click handler captures the item itself, and every bind replaces it, so a recycled
        // holder never reports the item it showed before.
        holder.container.setOnClickListener { itemSelectedListener.onMoodMenuItemSelected(item) }
    }

    override fun getItemCount(): Int {
        return itemsList.size

    }

}
