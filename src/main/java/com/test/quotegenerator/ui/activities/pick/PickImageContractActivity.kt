/*
 * Shows a list of categories from DataManager and returns an image file for the chosen one to
 * whoever started this activity. onCreate sets up the list and keeps the loading flag on until the
 * category request answers. A tap runs onCategoryPicked, which chains two asynchronous steps:
 * PickHelper lets the user pick an image, then PostCardRenderer prepares it for sharing. Only
 * after both finish does the activity set its result and close.
 */
package com.test.quotegenerator.ui.activities.pick

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.test.quotegenerator.R
import com.test.quotegenerator.databinding.ActivityRecyclerViewBinding
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper
import com.test.quotegenerator.io.datamanagers.DataManager
import com.test.quotegenerator.io.model.MoodMenuItem
import com.test.quotegenerator.ui.activities.BaseActivity
import com.test.quotegenerator.ui.adapters.IntentionsAdapter
import com.test.quotegenerator.ui.viewmodels.RecyclerViewModel
import com.test.quotegenerator.ui.widget.SimpleDividerItemDecoration
import com.test.quotegenerator.utils.PostCardRenderer

class PickImageContractActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsHelper.sendEvent("PickContract")

        val binding: ActivityRecyclerViewBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_recycler_view
        )!!
        val mainViewModel = RecyclerViewModel()
        binding.viewModel = mainViewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.categories)

        binding.recyclerMenuItems.layoutManager = LinearLayoutManager(this)
        binding.recyclerMenuItems.setHasFixedSize(true)
        binding.recyclerMenuItems.addItemDecoration(SimpleDividerItemDecoration(this))
        // Set before the request and cleared in the callback whatever the response, so a null
        // response turns off loading and leaves the list without an adapter.
        mainViewModel.isDataLoading.set(true)

        DataManager.requestPickCategoryItems().subscribe { response ->
            mainViewModel.isDataLoading.set(false)
            if (response != null) {
                // The adapter is attached only when data arrives, and each tap goes to
                // onCategoryPicked.
                binding.recyclerMenuItems.adapter = IntentionsAdapter(response) { onCategoryPicked(it) }
            }
        }
    }

    private fun onCategoryPicked(moodMenuItem: MoodMenuItem) {
        PickHelper.with(this)
            .pickImage(moodMenuItem.imagePath, getString(R.string.choose_picture))
            .subscribe { selectedFile ->
                PostCardRenderer.requestPrepareSharingImage(
                    this@PickImageContractActivity,
                    selectedFile,
                    null,
                    false
                ).subscribe {
                    // Read only after the prepare step has emitted, so the URI points at the image
                    // just rendered for the selected file.
                    val uri = PostCardRenderer.getShareFileUri()
                    val intent = Intent()
                    intent.data = uri
                    // Lets the calling app read the content URI that it gets back in the result
                    // intent.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
    }
}
