/*
 * Shows the shared GIF file in a preview screen and lets the user either send it or overlay picked
 * text on it. openGifPreview first downloads the GIF into the share file and starts the activity
 * only if that succeeds. onCreate then loads the same file with Glide caching turned off, so a
 * version re-rendered with text is shown rather than a stale copy. The optional gif_id extra
 * decides whether the button sends or adds text, and which analytics event names are used.
 */
package com.test.quotegenerator.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.test.quotegenerator.R
import com.test.quotegenerator.databinding.ActivityGifPreviewBinding
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper
import com.test.quotegenerator.ui.activities.pick.PickHelper
import com.test.quotegenerator.ui.dialog.SendGifDialog
import com.test.quotegenerator.utils.Logger
import com.test.quotegenerator.utils.PostCardRenderer
import com.test.quotegenerator.utils.Utils
import com.test.quotegenerator.utils.UtilsUI
import com.test.quotegenerator.utils.gif.GifHelper
import kotlinx.coroutines.launch

class GifPreviewActivity : BaseActivity() {

    /**
     * Assigned in onCreate; being lateinit, any access before that throws.
     */
    lateinit var binding: ActivityGifPreviewBinding

    private var customGifFileName: String? = null
    /**
     * Null when the activity was opened without GIF_ID; it switches the button to send and picks
     * the analytics names.
     */
    private var gifId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gif_preview)
        setSupportActionBar(binding.toolbar)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        try {
            // Disk and memory caching are off because addTextToGif rewrites the file at this same
            // URI.
            Glide.with(this)
                    .load(PostCardRenderer.getShareGifUri())
                    .apply(RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true))
                    .into(binding.ivGifPreview)

        } catch (e: Exception) {
            Logger.e(e.toString())
        }

        // Returns true only for the send item, so any other menu item is left unhandled.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_send -> {
                    sendGif()
                    return@setOnMenuItemClickListener true
                }
            }

            return@setOnMenuItemClickListener false
        }

        gifId = intent.getStringExtra(GIF_ID)

        if (gifId != null) {
            binding.btnAddText.setText(R.string.send)
        }

        binding.btnAddText.setOnClickListener {
            if (gifId != null) {
                sendGif()
            } else {
                // Two picks run in sequence: an intention first, then a text for that intention's
                // id, which is overlaid on the GIF.
                PickHelper.with(this).pickIntention("47B7E9").subscribe {
                    PickHelper.with(this).pickText(it.intentionId).subscribe {
                        addTextToGif(it.text)
                    }
                }
            }
        }

        if (gifId != null) {
            AnalyticsHelper.sendEvent("GifTrendingPreviewOpen", gifId)
        } else {
            AnalyticsHelper.sendEvent("GifPreviewOpen")
        }
    }

    private fun addTextToGif(text: String) {
        // The dialog is dismissed on the success callback, the trailing callback or a thrown
        // exception, so it never stays open after the call.
        val dialog = UtilsUI.showProgressDialog(this)

        lifecycleScope.launch {
            try {
                GifHelper.addTextToGif(this@GifPreviewActivity,
                        text,
                        {
                            // The isFinishing check keeps the dialog from being dismissed while
                            // the activity is closing.
                            if (!isFinishing && dialog.isShowing) {
                                dialog.dismiss()
                            }

                            // Reloads the same URI after GifHelper has rewritten it; with caching
                            // off, the new frames appear.
                            Glide.with(this@GifPreviewActivity)
                                    .load(PostCardRenderer.getShareGifUri())
                                    .apply(RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .skipMemoryCache(true))
                                    .into(binding.ivGifPreview)
                        }) {
                    // This trailing callback only dismisses the dialog and leaves the preview as
                    // it was.
                    if (!isFinishing && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            } catch (e: Exception) {
                // An exception is swallowed after the dialog is closed, so the user sees no error.
                if (!isFinishing && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }

    private fun sendGif() {
        if (gifId != null) {
            // A GIF with an id logs two send events; one without an id logs only GifSend.
            AnalyticsHelper.sendEvent("GifTrendingSend", gifId)
            AnalyticsHelper.sendEvent("GifCategoriesSend", gifId)
        } else {
            AnalyticsHelper.sendEvent("GifSend")
        }
        SendGifDialog.show(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_send, menu)
        return true
    }

    companion object {
        private const val GIF_ID = "gif_id"

        fun openGifPreview(activity: Activity, imageUrl: String?, gifId: String?) {
            // This event is sent even when gifId is null.
            AnalyticsHelper.sendEvent("GifCategoriesPreviewOpen", gifId)
            val dialog = UtilsUI.showProgressDialog(activity)
            dialog.setMessage(activity.getString(R.string.processing_image))

            // Runs before the share file name is read for the download target below.
            PostCardRenderer.updateShareFileGif()
            Utils.requestDownloadFile(activity, imageUrl, PostCardRenderer.getShareGifName()).subscribe {
                dialog.dismiss()
                // The activity starts only when the download reports success; on failure the
                // dialog just closes. A null gifId leaves GIF_ID reading as null, which gives the
                // add-text mode.
                if (it) {
                    val intent = Intent(activity, GifPreviewActivity::class.java)
                    intent.putExtra(GIF_ID, gifId)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
