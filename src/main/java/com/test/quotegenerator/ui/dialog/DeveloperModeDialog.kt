/*
 * Debug dialog that shows build and device details and edits developer settings kept in
 * PrefManager and AppConfiguration. It can also schedule a test notification, clear a bot's
 * history on the server and e-mail the log files. Most controls write their value when they are
 * used, but the bot and fragment names are stored only by Save or OK. Sending logs goes through
 * sendAllLogFiles, which builds FileProvider URIs and hands them to getIntentForEmailComposing.
 * That method picks the send action from the number of attachments.
 */
package com.test.quotegenerator.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.test.quotegenerator.AppConfiguration
import com.test.quotegenerator.R
import com.test.quotegenerator.databinding.DialogDeveloperModeBinding
import com.test.quotegenerator.io.ApiClient
import com.test.quotegenerator.io.Callback
import com.test.quotegenerator.io.localstorage.PrefManager
import com.test.quotegenerator.io.model.requests.UserInfo
import com.test.quotegenerator.utils.Logger
import com.test.quotegenerator.utils.Utils
import com.test.quotegenerator.utils.UtilsLocalNotifications
import okhttp3.ResponseBody

class DeveloperModeDialog : BaseDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_developer_mode, null)
        // The view is inflated with no parent and then bound, so the binding is always tied to
        // this view.
        val binding = DataBindingUtil.bind<DialogDeveloperModeBinding>(view)!!

        binding.btnNotification.setOnClickListener {
            // An empty field means 1 minute; text that is not an integer makes toInt throw.
            val value = if (binding.etNotificationDelay.length() > 0) binding.etNotificationDelay.text.toString().toInt() else 1
            // The 60L keeps the product a Long; for example, 5 minutes adds 300000 ms to the
            // current time.
            val delayedTime = System.currentTimeMillis() + value * 60L * 1000
            UtilsLocalNotifications.setupAlarmByTime(context, delayedTime)
            Toast.makeText(context, "Notification in : $value minutes", Toast.LENGTH_SHORT).show()
        }

        binding.tvDeveloperInfo.text = "Current variation : ${PrefManager.instance().variationId} AppVersion : ${AppConfiguration.getAppVersionNumber()}"
        binding.tvDeviceId.text = "DeviceId : ${AppConfiguration.getDeviceId()}"
        // The device id goes to the clipboard every time the view is created, not only on request.
        Utils.copyTextToClipBoard(context, AppConfiguration.getDeviceId())

        // Controls are filled before the listeners below are attached, so this initial state
        // writes nothing back to preferences.
        binding.cbForceShowAdverts.isChecked = PrefManager.instance().isForceShowAdverts
        binding.cbLoadFragment.isChecked = PrefManager.instance().isLoadTestFragment
        binding.etBotname.setText(AppConfiguration.getSurveyBotName())
        binding.etFragmentName.setText(AppConfiguration.getTestFragmentName())

        binding.btnSave.setOnClickListener {
            // One text field sets both the survey bot and the onboarding bot; the main activity is
            // then restarted so the new names take effect.
            AppConfiguration.setSurveyBotName(binding.etBotname.text.toString())
            AppConfiguration.setOnboardingBotName(binding.etBotname.text.toString())
            AppConfiguration.setTestFragmentName(binding.etFragmentName.text.toString())
            AppConfiguration.restartMainActivity()
            Toast.makeText(context, R.string.saved, Toast.LENGTH_SHORT).show()
        }

        binding.btnReset.setOnClickListener {
            // Clears the locally stored last sequence id for this bot, then asks the server to
            // clear its history; the toast shows only when the call delivers data.
            PrefManager.instance().setLastSequenceId(binding.etBotname.text.toString(), null)
            val call = ApiClient.getInstance().botService.clearBotHistory(UserInfo(binding.etBotname.text.toString()))
            call.enqueue(object: Callback<ResponseBody>(activity) {
                override fun onDataLoaded(result: ResponseBody) {
                    Toast.makeText(this@DeveloperModeDialog.context, R.string.saved, Toast.LENGTH_SHORT).show()
                }
            })
        }

        binding.cbForceShowAdverts.setOnCheckedChangeListener { buttonView, isChecked -> PrefManager.instance().isForceShowAdverts = isChecked}
        binding.cbLoadFragment.setOnCheckedChangeListener { buttonView, isChecked -> PrefManager.instance().isLoadTestFragment = isChecked}
        // The three radio buttons map to variation ids 1, 2 and 4; only the newly checked button
        // writes. The buttons are not set from the stored variation.
        binding.rbVariation1.setOnCheckedChangeListener { buttonView, isChecked -> if(isChecked) PrefManager.instance().variationId = 1}
        binding.rbVariation2.setOnCheckedChangeListener { buttonView, isChecked -> if(isChecked) PrefManager.instance().variationId = 2}
        binding.rbVariation3.setOnCheckedChangeListener { buttonView, isChecked -> if(isChecked) PrefManager.instance().variationId = 4}
        binding.btnOk.setOnClickListener {
            // Unlike Save, this stores only the fragment name and does not restart the main
            // activity.
            AppConfiguration.setTestFragmentName(binding.etFragmentName.text.toString())
            dismiss()
        }
        binding.btnSendLogs.setOnClickListener {
            sendAllLogFiles()
        }
        return view
    }

    /**
     * Collects only existing, non-empty log files as content URIs, using the package name plus
     * ".fileprovider" as the authority. An empty list becomes null, so the e-mail goes out as a
     * plain mailto with no attachments. If no app can take the intent, nothing is started.
     */
    private fun sendAllLogFiles() {
        val logFiles = Logger.getAllLogFiles()
        var uris: ArrayList<Uri?>? = ArrayList()
        for (file in logFiles) {
            if (file.exists() && file.isFile && file.length() > 0) {
                uris!!.add(FileProvider.getUriForFile(activity!!, activity!!.packageName + ".fileprovider", file))
            }
        }
        if (uris!!.isEmpty()) uris = null
        getIntentForEmailComposing(activity!!, arrayOf("developer@mail.example"), "Log files", null, uris)?.let { startActivity(Intent.createChooser(it, "")) }
    }

    /** Builds an e-mail intent; returns null when no app can handle it. */
    fun getIntentForEmailComposing(context: Context,
                                   addresses: Array<String>?, subject: String?, body: String?, attachments: ArrayList<Uri?>?): Intent? {
        var intent: Intent? = null
        // The attachment count picks the action: for example, 3 URIs use SEND_MULTIPLE with a list
        // stream, 1 uses SEND with a single stream, and 0 or null uses SENDTO.
        if (null != attachments && attachments.size > 1) {
            intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            // With the message/rfc822 type, only apps that accept mail are offered for the send
            // actions.
            intent.setType("message/rfc822")
            if (null != addresses) {
                intent.putExtra(Intent.EXTRA_EMAIL, addresses)
            }
            if (null != subject) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            if (null != body) {
                intent.putExtra(Intent.EXTRA_TEXT, body)
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments)
        } else if (null != attachments && attachments.size == 1) {
            intent = Intent(Intent.ACTION_SEND)
            intent.setType("message/rfc822")
            if (null != addresses) {
                intent.putExtra(Intent.EXTRA_EMAIL, addresses)
            }
            if (null != subject) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            if (null != body) {
                intent.putExtra(Intent.EXTRA_TEXT, body)
            }
            val uri: Uri? = attachments[0]
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
        } else {
            intent = Intent(Intent.ACTION_SENDTO)
            // A bare mailto URI limits handlers to mail apps; the recipients come only from
            // EXTRA_EMAIL.
            val uri = Uri.Builder().scheme("mailto").build()
            intent.setData(uri)
            if (null != addresses) {
                intent.putExtra(Intent.EXTRA_EMAIL, addresses)
            }
            if (null != subject) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            if (null != body) {
                intent.putExtra(Intent.EXTRA_TEXT, body)
            }
        }
        return if (intent.resolveActivity(context.packageManager) == null) {
            null
        } else intent
    }

    companion object {
        /**
         * The simple class name is used as the fragment tag.
         */
        fun show(activity: AppCompatActivity) {
            val dialogFragment = DeveloperModeDialog()
            dialogFragment.show(activity.supportFragmentManager, DeveloperModeDialog::class.java.simpleName)
        }
    }
}
