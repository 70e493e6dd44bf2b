/*
 * RecyclerView adapter that shows a list of image URLs as tappable keyboard thumbnails. On each
 * bind, the image at that position is loaded through the cached loader. A click first logs an
 * "Image"/"ImageSelected" analytics event labeled with the file name taken from the URL, then
 * hands the URL to the listener.
 */
package com.test.quotegenerator.keyboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.test.quotegenerator.R
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper
import com.test.quotegenerator.utils.Utils
import com.test.quotegenerator.utils.UtilsUI
import com.test.quotegenerator.utils.listeners.ImageSelectedListener

/**
 * pictures is read by position, so it must not change unless the adapter is notified.
 */
class ImagesKeyboardAdapter(
    private val pictures: ArrayList<String>,
    private val imageSelectedListener: ImageSelectedListener
) : RecyclerView.Adapter<ImagesKeyboardAdapter.BindingHolder>() {
    class BindingHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        val ivImage: ImageView = rowView.findViewById(R.id.iv_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_keyboard_image, parent, false)
        return BindingHolder(view)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val url = pictures[position]
        UtilsUI.loadImageCacheSource(holder.ivImage, url)
        holder.ivImage.setOnClickListener {
            AnalyticsHelper.sendEvent(
                "Image",
                "ImageSelected",
                Utils.getFilenameFromUri(url)
            )
            // The listener's second argument is always null when the call comes from this adapter.
            imageSelectedListener.onImageSelected(url, null)
        }
    }

    override fun getItemCount(): Int {
        return pictures.size
    }

}
