/*
 * Runs a soft keyboard that switches between letter keys and a horizontal grid of sticker images
 * fetched from a server, and inserts a chosen image into the focused app. onCreateInputView
 * inflates and binds the layout, wires the buttons and starts loading categories. Picking a
 * category fetches image paths, and picking an image goes to commitImageMessage. onStartInputView
 * records, for each editor, whether it accepts images and which package owns it, and
 * commitImageMessage later reads both values. Key presses arrive in onKey, which dispatches on the
 * key code and swaps keyboard XML layouts using the shared language, case and mode fields.
 */
package com.test.quotegenerator.keyboard

import android.content.ClipDescription
import android.content.Intent
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.os.Build
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.test.quotegenerator.AppConfiguration
import com.test.quotegenerator.R
import com.test.quotegenerator.databinding.KeyboardViewBinding
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper
import com.test.quotegenerator.io.ApiClient
import com.test.quotegenerator.io.datamanagers.DataManager
import com.test.quotegenerator.io.localstorage.PrefManager
import com.test.quotegenerator.io.model.MoodMenuItem
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity
import com.test.quotegenerator.ui.widget.AlphaNumbericKeyboardView
import com.test.quotegenerator.ui.widget.KeyboardSwitcherButton
import com.test.quotegenerator.ui.widget.MarginDecoration
import com.test.quotegenerator.utils.LocaleManager
import com.test.quotegenerator.utils.Logger
import com.test.quotegenerator.utils.PostCardRenderer
import com.test.quotegenerator.utils.Utils
import com.test.quotegenerator.utils.listeners.SimpleObserver

import kotlinx.android.synthetic.main.keyboard_view.view.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The service is its own key listener, so the KeyboardView set up in onCreateInputView forwards
 * every key event back to onKey and the other callbacks at the end of the class.
 */
class KeyboardInputMethodService : InputMethodService(), KeyboardView.OnKeyboardActionListener {


    /**
     * Assigned only in onCreateInputView; any method that reads it earlier throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    private lateinit var view: View
    private lateinit var binding: KeyboardViewBinding

    private var keyboardView: KeyboardView? = null
    private lateinit var keyboardButtonView: KeyboardSwitcherButton
    /**
     * Starts false, so the first onStartInputView opens the image panel instead of the letter
     * keys.
     */
    private var isKeyboardVisible: Boolean = false

    private var intentionGridAdapter: CategoriesKeyBoardAdapter? = null

    private var isImagePasteSupported = false

    /**
     * Package of the current editor, matched against supportedAppIds when an image is picked.
     */
    private var requestedPackageName: String? = null

    /**
     * Package ids whose editors get images through an ACTION_SEND intent instead of commitContent,
     * even if the editor declares no image MIME type.
     */
    private val supportedAppIds: List<String> = mutableListOf(
        "com.viber.voip", // Viber
        "com.skype.raider", // Skype
        "jp.naver.line.android" // LINE
    )



    override fun onCreateInputView(): View {

        view = layoutInflater.inflate(R.layout.keyboard_view, null)
        // The layout must be a data-binding layout; otherwise bind returns null and the !! throws.
        binding = DataBindingUtil.bind(view)!!



        binding.executePendingBindings()

        // Must run after view is assigned, because initViews reads its children and starts
        // loadCategories, which also uses view.
        initViews(view)

        keyboardView = view.findViewById<AlphaNumbericKeyboardView>(R.id.keyboard)
        keyboardView?.setOnKeyboardActionListener(this)
        // Property initializers run when the service is constructed, so the arrays and
        // selectedLanguage declared below are already set here; index 0 picks the first layout.
        setKeyboardXml(keyboardLayouts[selectedLanguage])
        return view
    }

    private  var isQwerty = true
    private  var isUpperCase = false
    private var selectedLanguage = 0

    /**
     * keyboardLayouts and keyboardLayoutsUppercase are parallel arrays indexed by
     * selectedLanguage, so both must keep the same length and order for shift to load the matching
     * language.
     */
    private val keyboardLayouts: IntArray = intArrayOf(
        R.xml.keyboard_qwerty, // English
        R.xml.keyboard_azetrty, // France
        R.xml.keyboard_spanish //spanish
    )

    private val keyboardLayoutsUppercase: IntArray = intArrayOf(
        R.xml.keyboard_qwerty_uppercase, // English
        R.xml.keyboard_azetrty_uppercase, // France
        R.xml.keyboard_spanish_uppercase, //spanish
    )

    /**
     * When true, Enter returns to the image panel instead of acting on the editor; the switcher
     * button and that Enter branch both reset it to false.
     */
    private var isInnerConnection = false

    /**
     * Builds a fresh Keyboard from the XML resource on every call; invalidateAllKeys makes the
     * view redraw with the new key set.
     */
    private fun setKeyboardXml(keyboardId: Int) {
        val keyboard = Keyboard(this, keyboardId)
        keyboardView?.keyboard = keyboard
        keyboardView?.invalidateAllKeys()
    }

    private fun initViews(view: View) {

        AnalyticsHelper.sendEvent("KeyboardOpen")


        keyboardButtonView = view.findViewById(R.id.keyboardButton)

        // The two checks are independent: the switcher hides if the stored variation id is 3 or
        // more, or if the selected language index is not 0.
        if (PrefManager.instance().variationId >= 3) {
            keyboardButtonView.visibility = View.GONE
        }

        if (LocaleManager.getSelectedLanguage(this) != 0) {
            keyboardButtonView.visibility = View.GONE
        }

        // Both show methods update isKeyboardVisible, so repeated clicks alternate between the
        // image panel and the letter keys.
        keyboardButtonView.setOnClickListener {

            AnalyticsHelper.sendEvent("KeyboardSwitchClicked")

            if (isKeyboardVisible) {
                showImagesContentInsteadKeyboard()
            } else {
                showKeyboardInsteadImagesContent()
            }

            isInnerConnection = false
        }

        // Two rows that scroll horizontally; the same RecyclerView shows the categories and,
        // later, the images.
        view.rvItems.layoutManager = GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false)
        view.rvItems.setHasFixedSize(true)

        view.rvItems.addItemDecoration(MarginDecoration(10))

        view.backButton.setOnClickListener {
            AnalyticsHelper.sendEvent("KeyboardBackButtonClicked")

            openCategoriesScreen()
        }

        // Opens the system input method picker, the same action as the key handled by
        // showChangeKeyboardPopup.
        view.keyboardSwitch.setOnClickListener {

            val inputMethodManager =
                applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showInputMethodPicker()

            AnalyticsHelper.sendEvent("KeyboardSettingsClicked")

        }

        view.keyboardLaunchApp.setOnClickListener {

            val intent = Intent(this, StickersMainActivity::class.java)
            // A service has no activity task of its own, so NEW_TASK is needed to start an
            // activity; CLEAR_TASK also clears any existing task for that activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }


        loadCategories()


    }

    private fun loadCategories() {
        // The spinner stays visible until onResult. A null result only hides it and leaves
        // intentionGridAdapter null.
        view.progressLayout.visibility = View.VISIBLE

        DataManager.requestStickersMenuItems().subscribe(object :
            SimpleObserver<List<MoodMenuItem>?>() {
            override fun onResult(moodMenuItems: List<MoodMenuItem>?) {
                view.progressLayout.visibility = View.GONE

                if (moodMenuItems != null) {
                    // The adapter is cached in a field so the back button can show the category
                    // list again without a new request.
                    intentionGridAdapter = CategoriesKeyBoardAdapter(moodMenuItems) { item ->
                        openCategory(item)
                    }
                    openCategoriesScreen()
                }
            }
        })
    }


    /**
     * Reuses the cached adapter; if categories have not loaded yet, the adapter is null and the
     * list shows nothing.
     */
    private fun openCategoriesScreen() {
        view.backButton.visibility = View.GONE
        view.tvTitle.text = getString(R.string.categories)

        view.rvItems.adapter = intentionGridAdapter
    }

    private fun openCategory(item: MoodMenuItem) {

        AnalyticsHelper.sendEvent("KeyboardCategoryClicked", item.label)

        view.backButton.visibility = View.VISIBLE
        view.tvTitle.text = item.label
        // Both onResponse and onFailure hide this spinner; an unsuccessful response or a null body
        // leaves the previous adapter in place under the new title.
        view.progressLayout.visibility = View.VISIBLE


        ApiClient.getInstance()
            .pictureService
            .getPicturesByPath(item.imagePath)
            .enqueue(object : Callback<List<String?>?> {
                override fun onResponse(
                    call: Call<List<String?>?>,
                    response: Response<List<String?>?>
                ) {
                    view.progressLayout.visibility = View.GONE
                    if (response.isSuccessful) {
                        val urls: List<String?>? = response.body()
                        if (urls != null) {
                            val fullUrls = ArrayList<String>()
                            for (url in urls) {
                                // Each path is prefixed with the base URL; a null entry is
                                // concatenated as the text null.
                                fullUrls.add(AppConfiguration.getPictureBaseUrl() + url)
                            }

                            // Shuffled on each request, so reopening the same category gives a
                            // different order.
                            fullUrls.shuffle()

                            val adapter =
                                ImagesKeyboardAdapter(
                                    fullUrls,
                                    { imageUrl, _ -> commitImageMessage(imageUrl) }
                                )

                            // binding was bound to view, so binding.rvItems is the same
                            // RecyclerView as view.rvItems.
                            binding.rvItems.adapter = adapter
                        }
                    }
                }

                override fun onFailure(call: Call<List<String?>?>, t: Throwable) {
                    view.progressLayout.visibility = View.GONE
                }
            })
    }


    /**
     * The image panel shows the title and content container and hides the keys;
     * refreshDrawableState redraws the switcher after isLetters changes.
     */
    private fun showImagesContentInsteadKeyboard() {
        AnalyticsHelper.sendEvent("SwitchToEmoji")

        view.tvTitle.visibility = View.VISIBLE

        val keyboardView = view.keyboard
        keyboardView?.visibility = View.GONE

        view.contentContainer.visibility = View.VISIBLE

        isKeyboardVisible = false

        keyboardButtonView.isLetters = false
        keyboardButtonView.refreshDrawableState()
    }

    private fun showKeyboardInsteadImagesContent() {
        AnalyticsHelper.sendEvent("SwichToNormal")

        // INVISIBLE keeps the title's space in the layout, unlike GONE, so the keys do not shift
        // up.
        view.tvTitle.visibility = View.INVISIBLE

        val keyboardView = view.keyboard
        keyboardView?.visibility = View.VISIBLE

        view.contentContainer.visibility = View.GONE

        isKeyboardVisible = true

        keyboardButtonView.isLetters = true
        keyboardButtonView.refreshDrawableState()
    }

    /**
     * Called each time an editor takes focus; restarting is true when the same editor restarts
     * input.
     */
    override fun onStartInputView(editorInfo: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(editorInfo, restarting)

        if (!isKeyboardVisible) {
            showImagesContentInsteadKeyboard()
        }


        // getContentMimeTypes returns an empty array when the editor declares no types, so support
        // stays false.
        val mimeTypes = EditorInfoCompat.getContentMimeTypes(editorInfo!!)
        requestedPackageName = editorInfo.packageName

        var support = false
        for (mimeType in mimeTypes) {
            if (ClipDescription.compareMimeTypes(mimeType, "image/*")) {
                support = true
            }
        }
        isImagePasteSupported = support
    }

    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        when (primaryCode) {
            Keyboard.KEYCODE_DELETE -> {
                deleteText()
            }
            Keyboard.KEYCODE_SHIFT -> {
                changeKeyboardShift()
            }
            // Enter key
            10 -> {

                // Checked first, so while isInnerConnection is set, Enter never reaches the
                // editor.
                if (isInnerConnection) {
                    showImagesContentInsteadKeyboard()
                    isInnerConnection = false
                } else if (((currentInputEditorInfo.inputType and InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE) != 0)
                    || (currentInputEditorInfo.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0
                ) {
                    // Multi-line editors get a newline; neither an editor action nor a key event
                    // is sent.
                    currentInputConnection.commitText("\n", 1);
                } else {
                    // Masking also keeps IME_FLAG_NO_ENTER_ACTION, so for SEND (4) with that flag
                    // (0x40000000) the value is 0x40000004, which matches no case and falls
                    // through to a raw Enter key press.
                    when (currentInputEditorInfo.imeOptions and (EditorInfo.IME_MASK_ACTION or EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
                        EditorInfo.IME_ACTION_GO ->
                            currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_GO)
                        EditorInfo.IME_ACTION_NEXT ->
                            currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_NEXT)
                        EditorInfo.IME_ACTION_SEARCH ->
                            currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_SEARCH)
                        EditorInfo.IME_ACTION_SEND ->
                            currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_SEND)
                        EditorInfo.IME_ACTION_DONE ->
                            currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_DONE)
                        else -> {
                            // A down event followed by an up event forms one full Enter press for
                            // the editor.
                            currentInputConnection.sendKeyEvent(
                                KeyEvent(
                                    KeyEvent.ACTION_DOWN,
                                    KeyEvent.KEYCODE_ENTER
                                )
                            )
                            currentInputConnection.sendKeyEvent(
                                KeyEvent(
                                    KeyEvent.ACTION_UP,
                                    KeyEvent.KEYCODE_ENTER
                                )
                            )
                        }
                    }
                }
            }
            // Language change key
            -3 -> {
                changeLanguage()
            }
            // Letters / numbers switch key
            Keyboard.KEYCODE_MODE_CHANGE -> {
                changeKeyboardMode()
            }
            // Input method picker key
            -101 -> {
                showChangeKeyboardPopup()
            }
            else -> {
                // primaryCode is treated as a character code, so 97 commits "a"; toChar keeps only
                // the low 16 bits.
                currentInputConnection.commitText(primaryCode.toChar().toString(), 1)
            }
        }
    }

    /**
     * With three layouts the index goes 0, 1, 2, 0. The lowercase letter layout is always loaded,
     * even if numeric mode was showing.
     */
    private fun changeLanguage() {
        // Cycle through the available languages
        if (selectedLanguage < keyboardLayouts.size - 1) {
            selectedLanguage++
        } else {
            selectedLanguage = 0
        }
        setKeyboardXml(keyboardLayouts[selectedLanguage])
        isUpperCase = false
        isQwerty = true
    }

    private fun showChangeKeyboardPopup() {
        val inputMethodManager =
                applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showInputMethodPicker()
    }

    /**
     * Ignored in numeric mode; otherwise it toggles between the lowercase and uppercase layouts of
     * the current language.
     */
    private fun changeKeyboardShift() {
        if (isQwerty) {
            if (isUpperCase) {
                setKeyboardXml(keyboardLayouts[selectedLanguage])
                isUpperCase = false
            } else if (!isUpperCase) {
                setKeyboardXml(keyboardLayoutsUppercase[selectedLanguage])
                isUpperCase = true
            }
        }
    }

    /**
     * Numeric mode uses one layout for every language; switching back loads the lowercase layout
     * of selectedLanguage and leaves isUpperCase unchanged.
     */
    private fun changeKeyboardMode() {
        if (isQwerty) {
            setKeyboardXml(R.xml.keyboard_numeric)
            isQwerty = false
        } else {
            setKeyboardXml(keyboardLayouts[selectedLanguage])
            isQwerty = true
        }
    }

    /**
     * Without a selection, one character before the cursor is deleted; with a selection, the
     * selected text is replaced by an empty string.
     */
    private fun deleteText() {
        val selectedText =
            currentInputConnection.getSelectedText(0)
        if (selectedText == null || selectedText.isEmpty()) {
            currentInputConnection.deleteSurroundingText(1, 0)
        } else {
            currentInputConnection.commitText("", 1)
        }
    }

    /**
     * There are three outcomes: an ACTION_SEND intent for listed packages, commitContent for
     * editors that accept images, and otherwise the URL committed as plain text.
     */
    private fun commitImageMessage(imageUrl: String) {

        AnalyticsHelper.sendEvent(
            "KeyboardImageClicked",
            Utils.getFilenameFromUri(imageUrl)
        )

        if (isImagePasteSupported || supportedAppIds.contains(requestedPackageName)) {

            view.progressLayout.visibility = View.VISIBLE

            // The callback receives a success flag; on false it only hides the spinner, and
            // getShareFileUri is read only after success.
            PostCardRenderer.requestPrepareSharingImage(this, imageUrl, null, false)
                .subscribe {

                    view.progressLayout.visibility = View.GONE
                    if (!it) return@subscribe

                    val uri = PostCardRenderer.getShareFileUri()

                    // Listed packages take the intent path even when their editor also accepts
                    // images.
                    if (supportedAppIds.contains(requestedPackageName)) {

                        val i = Intent(Intent.ACTION_SEND)
                        i.setPackage(requestedPackageName)
                        i.putExtra(Intent.EXTRA_STREAM, uri)
                        i.type = "image/png"

                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(i)

                    } else {
                        // On API 25 and above, the read grant travels with commitContent through
                        // the flag. Below that, read permission is granted to the editor's package
                        // directly and flags is 0. A failed grant is logged and the commit is
                        // still attempted.
                        val flags: Int = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                            InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION
                        } else {
                            try {
                                grantUriPermission(
                                    currentInputEditorInfo.packageName,
                                    uri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                                )
                            } catch (e: java.lang.Exception) {
                                Logger.e(
                                    "grantUriPermission failed packageName="
                                            + currentInputEditorInfo.packageName
                                            + " contentUri=" + uri
                                )
                            }
                            0
                        }

                        // The description labels the content with the app name and declares it
                        // image/png; no link URI is passed.
                        val inputContentInfo =
                            InputContentInfoCompat(
                                uri,
                                ClipDescription(
                                    resources.getString(R.string.app_name),
                                    arrayOf("image/png")
                                ),
                                null
                            )

                        InputConnectionCompat.commitContent(
                            currentInputConnection,
                            currentInputEditorInfo,
                            inputContentInfo,
                            flags,
                            null
                        )
                    }
                }

        } else {
            // Editors that take no images and are not listed receive the image URL as text.
            currentInputConnection.commitText(imageUrl, 1)
        }
    }

    /**
     * The remaining empty methods are required by OnKeyboardActionListener; all input is handled
     * in onKey.
     */
    override fun onPress(primaryCode: Int) {
    }

    override fun onRelease(primaryCode: Int) {
    }

    override fun onText(text: CharSequence?) {
    }

    override fun swipeLeft() {}
    override fun swipeRight() {}
    override fun swipeDown() {}
    override fun swipeUp() {}

}
