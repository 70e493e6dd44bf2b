/*
 * Appends a text frame to the shared GIF in the app's external files directory and writes the
 * result back as a GIF. Glide decodes the existing file, and reflection reaches its
 * StandardGifDecoder so every frame can be read out as a bitmap. The text is inflated into a
 * layout and rendered at the GIF's width and height. AnimatedGifEncoder then writes the original
 * frames followed by repeated copies of the text frame to the file named by
 * PostCardRenderer.shareGifName. That name is read again after updateShareFileGif is called.
 * Completion is reported only through onSuccess or onFailure, not by the suspend call returning.
 */
package com.test.quotegenerator.utils.gif

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.test.quotegenerator.QuoteGeneratorApplication
import com.test.quotegenerator.R
import com.test.quotegenerator.utils.PostCardRenderer
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object GifHelper {

    suspend fun addTextToGif(
        context: Context,
        addedText: String,
        onSuccess: (() -> Unit),
        onFailure: (() -> Unit)
    ) {

        withContext(Dispatchers.IO) {
            val gifFrames = ArrayList<Bitmap>()

            Glide.with(QuoteGeneratorApplication.getInstance().applicationContext)
                .asGif().load(File(context.getExternalFilesDir(null), PostCardRenderer.shareGifName))
                .into(object : SimpleTarget<GifDrawable>() {
                    // Only a Glide load failure reaches onFailure; an exception thrown inside
                    // onResourceReady does not call either callback.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        onFailure.invoke()
                    }

                    override fun onResourceReady(
                        resource: GifDrawable,
                        transition: Transition<in GifDrawable>?
                    ) {
                        // reflection to get GifDecoder object
                        val state = resource.constantState!!
                        // The private fields frameLoader and gifDecoder are looked up by these
                        // exact names, so this depends on Glide's internal field names.
                        val frameLoaderField = state.javaClass.getDeclaredField("frameLoader")
                        frameLoaderField.isAccessible = true
                        val frameLoader = frameLoaderField[state]
                        val gifDecoderField = frameLoader!!.javaClass.getDeclaredField("gifDecoder")
                        gifDecoderField.isAccessible = true
                        val gifDecoder = gifDecoderField[frameLoader] as StandardGifDecoder

                        // add each frame into the list
                        gifDecoder.resetFrameIndex()
                        // The decoder is reset first, so the first advance lands on frame 0; with
                        // zero frames the list stays empty and only text frames are written.
                        val gifFrameCount = gifDecoder.frameCount
                        if (gifFrameCount > 0) {
                            for (f in 0 until gifFrameCount) {
                                gifDecoder.advance() // move pointer to the next frame
                                gifFrames.add(gifDecoder.nextFrame!!)
                            }
                        }

                        // add last frame
                        val view = LayoutInflater.from(context).inflate(R.layout.template_app_text, null)
                        val tvText = view.findViewById<TextView>(R.id.tv_text)
                        tvText.text = addedText
                        val lastFrame =
                            PostCardRenderer.getBitmapFromView(view, gifDecoder.width, gifDecoder.height)

                        // create encoder
                        val en = AnimatedGifEncoder()
                        PostCardRenderer.updateShareFileGif()
                        en.start(
                            FileOutputStream(
                                File(context.getExternalFilesDir(null), PostCardRenderer.shareGifName)
                            )
                        )
                        // Every frame, including the text copies, uses frame 0's delay; for
                        // example, 100 ms gives 3000 / 100 = 30 text frames, while a delay above
                        // 3000 gives 0 copies, so no text frame is written.
                        val initDelay = gifDecoder.getDelay(0)
                        en.setDelay(initDelay)
                        en.setRepeat(0)
                        gifFrames.forEach {
                            en.addFrame(it)
                        }
                        // repeat the text frame to show it for about three seconds
                        val lastFrameCopies = (3000.0 / initDelay).toInt()
                        if (lastFrameCopies > 0) {
                            for (i in 0 until lastFrameCopies) {
                                en.addFrame(lastFrame)
                            }
                        }
                        en.finish()
                        // onSuccess runs only after finish returns.
                        onSuccess.invoke()
                    }
                })
        }
    }

}
