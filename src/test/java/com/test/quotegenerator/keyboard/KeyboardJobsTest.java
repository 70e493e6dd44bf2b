/*
 * Drives the keyboard features under Robolectric with native graphics. It covers the side menu
 * opening the activation screen and its tutorial, the activation screen reacting to the app's
 * input method being enabled and then made default, the tutorial's skip button, and
 * KeyboardInputMethodService typing into an EditText and inserting or sharing pictures. Helpers
 * bind an InputConnection and EditorInfo into the service through reflection, lay out
 * RecyclerViews at a fixed size so that view holders exist, and page from the category grid to a
 * first picture. Picture loading uses the stub server, and the file provider is reset before each
 * test.
 */
package com.test.quotegenerator.keyboard;

import static com.test.quotegenerator.AppTestRunner.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.provider.Settings;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.test.quotegenerator.R;
import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.ui.activities.ActivateKeyboardActivity;
import com.test.quotegenerator.ui.activities.KeyboardOnboardingActivity;
import com.test.quotegenerator.ui.activities.stickers.StickersMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyboardJobsTest {
    /**
     * The application context used for secure settings, system services, broadcasts and checks of
     * started activities.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void resetFileProvider() throws Exception {
        // Runs the same file provider reset that the gif tests use, before every test here.
        new com.test.quotegenerator.gif.GifJobsTest().resetFileProvider();
    }

    // J23: side menu "set up keyboard" opens the activation screen and its tutorial; enabling then switching finishes it
    @Test
    public void keyboardIsEnabledAndActivated() throws Exception {
        // Another keyboard is made the default input method, so the app's keyboard is not current
        // when the screens start.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "com.android.inputmethod.latin/.LatinIME");
        // Lets startup work finish before the main activity is built.
        idle(1500);
        StickersMainActivity main = Robolectric.buildActivity(StickersMainActivity.class).setup().get();
        View item = main.findViewById(R.id.menu_setup_keyboard);
        assertEquals(View.VISIBLE, item.getVisibility());
        item.performClick();
        // started() reads queued intents in order until one targets the activation screen, so
        // other activities started along the way do not fail the check.
        Intent intent = started(main, ActivateKeyboardActivity.class);

        ActivityController<ActivateKeyboardActivity> controller = Robolectric.buildActivity(ActivateKeyboardActivity.class, intent).setup();
        ActivateKeyboardActivity activate = controller.get();
        // The activation screen starts the tutorial on its own when it is created.
        assertNotNull(started(activate, KeyboardOnboardingActivity.class));
        View enable = activate.findViewById(R.id.btn_enable_keyboard);
        View change = activate.findViewById(R.id.btn_switch_keyboard);
        // While the keyboard is not enabled, only the enable button is usable.
        assertTrue(enable.isEnabled());
        assertFalse(change.isEnabled());
        enable.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activate).getNextStartedActivity().getAction());

        // The shadowed InputMethodManager now lists the app's service as enabled; pause and resume
        // make the screen check again, which swaps which button is usable.
        List<InputMethodInfo> enabled = new ArrayList<>();
        enabled.add(new InputMethodInfo(app.getPackageName(), KeyboardInputMethodService.class.getName(), "app", null));
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(enabled);
        controller.pause().resume();
        assertFalse(enable.isEnabled());
        assertTrue(change.isEnabled());

        // Making the service the default input method and sending ACTION_INPUT_METHOD_CHANGED
        // leads to the "activated" toast and closes the screen; idling delivers the broadcast.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                app.getPackageName() + "/" + KeyboardInputMethodService.class.getName());
        app.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        idle(200);
        assertEquals(app.getString(R.string.keyboard_activated), ShadowToast.getTextOfLatestToast());
        assertTrue(activate.isFinishing());
    }

    // J23: the tutorial's skip button pages through three steps, then closes it
    @Test
    public void tutorialSkipsToTheEnd() {
        KeyboardOnboardingActivity tutorial = Robolectric.buildActivity(KeyboardOnboardingActivity.class).setup().get();
        View skip = tutorial.findViewById(R.id.btn_skip);
        // Two skips page forward without closing; the third one closes the tutorial.
        skip.performClick();
        skip.performClick();
        assertFalse(tutorial.isFinishing());
        skip.performClick();
        assertTrue(tutorial.isFinishing());
    }

    // J24: the keyboard service bound to an editor types, shifts, switches to symbols, deletes, sends, inserts a picture
    @Test
    public void keyboardTypesAndInsertsPictures() throws Exception {
        // Only create() runs, so the input view is built by hand and no system input session
        // exists.
        KeyboardInputMethodService service = Robolectric.buildService(KeyboardInputMethodService.class).create().get();
        View input = service.onCreateInputView();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditText editor = new EditText(host);
        host.setContentView(editor);
        List<String> actions = new ArrayList<>();
        editor.setOnEditorActionListener((v, action, e) -> actions.add("action" + action));
        List<InputContentInfoCompat> contents = new ArrayList<>();
        EditorInfo info = new EditorInfo();
        // Input type and IME action must be set before onCreateInputConnection fills info; the
        // image MIME type is then added to info, and the wrapper records every committed content.
        editor.setInputType(InputType.TYPE_CLASS_TEXT);
        editor.setImeOptions(EditorInfo.IME_ACTION_SEND);
        InputConnection connection = editor.onCreateInputConnection(info);
        EditorInfoCompat.setContentMimeTypes(info, new String[]{"image/png"});
        bind(service, InputConnectionCompat.createWrapper(connection, info, (content, flags, opts) -> contents.add(content)), info);

        KeyboardView keys = input.findViewById(R.id.keyboard);
        input.findViewById(R.id.keyboardButton).performClick();
        assertEquals(View.VISIBLE, keys.getVisibility());
        // Trace: "h" is typed, shift shows Q as first key, "I" is typed, -2 switches to symbols
        // (first key 1), "!" and "?" are typed, and delete removes "?" to leave "hI!".
        service.onKey('h', null);
        service.onKey(Keyboard.KEYCODE_SHIFT, null);
        assertEquals("Q", label(keys));
        service.onKey('I', null);
        service.onKey(-2, null);
        assertEquals("1", label(keys));
        service.onKey('!', null);
        service.onKey('?', null);
        service.onKey(Keyboard.KEYCODE_DELETE, null);
        assertEquals("hI!", editor.getText().toString());
        // After -3 and another shift, the first key label is A.
        service.onKey(-3, null);
        service.onKey(Keyboard.KEYCODE_SHIFT, null);
        assertEquals("A", label(keys));
        // Enter (code 10) in a single-line editor with IME_ACTION_SEND triggers the editor's send
        // action instead of inserting text.
        service.onKey(10, null);
        idle(100);
        assertEquals("action" + EditorInfo.IME_ACTION_SEND, actions.get(0));

        input.findViewById(R.id.keyboardButton).performClick();
        pictures(input).performClick();
        // The picture is loaded asynchronously, so the test polls up to about 10 s for a
        // commitContent call.
        for (int i = 0; i < 100 && contents.isEmpty(); i++) idle(100);
        assertEquals("image/png", contents.get(0).getDescription().getMimeType(0));
        // The committed content URI comes from the app's own file provider authority.
        assertEquals("com.test.quotegenerator.fileprovider", contents.get(0).getContentUri().getAuthority());

        input.findViewById(R.id.keyboardLaunchApp).performClick();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(StickersMainActivity.class.getName(), main.getComponent().getClassName());
    }

    // J24 rules: Viber gets the picture shared to its package, an editor without image support gets its url; multi-line enter is a newline
    @Test
    public void pictureIsSharedOrTypedWithoutContentSupport() throws Exception {
        KeyboardInputMethodService service = Robolectric.buildService(KeyboardInputMethodService.class).create().get();
        View input = service.onCreateInputView();
        EditText editor = new EditText(Robolectric.buildActivity(Activity.class).setup().get());
        // In a multi-line editor, enter inserts a newline.
        editor.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        EditorInfo info = new EditorInfo();
        bind(service, editor.onCreateInputConnection(info), info);
        service.onKey(10, null);
        assertEquals("\n", editor.getText().toString());
        pictures(input).performClick();
        idle(300);
        // This editor declares no content MIME types, so choosing a picture types its URL, which
        // starts with the stub server address.
        assertTrue(editor.getText().toString().startsWith("\n" + System.getProperty("quotegenerator.server")));

        List<Integer> keys = new ArrayList<>();
        // With no IME action and a single-line type, enter must go out as a raw key event, pressed
        // and released; the wrapper records each action.
        info.imeOptions = EditorInfo.IME_ACTION_NONE;
        info.inputType = InputType.TYPE_CLASS_TEXT;
        bind(service, new InputConnectionWrapper(editor.onCreateInputConnection(new EditorInfo()), true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                keys.add(event.getAction());
                return super.sendKeyEvent(event);
            }
        }, info);
        service.onKey(10, null);
        assertEquals(List.of(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP), keys);

        // For this package name, a picture is shared to that app with an intent instead of being
        // inserted.
        info.packageName = "com.viber.voip";
        bind(service, editor.onCreateInputConnection(new EditorInfo()), info);
        Glide.tearDown(); // earlier tests' copies of the picture
        // Glide's clearDiskCache has to run off the main thread, so a worker thread runs it and
        // the test waits with join.
        Thread clear = new Thread(() -> Glide.get(app).clearDiskCache());
        clear.start();
        clear.join();
        // While the stub server fails ".png" requests, choosing a picture must start no share
        // activity; fail() with no argument removes the failure in finally.
        AppTestRunner.server.fail(".png");
        try {
            pictures(input).performClick();
            idle(1500);
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            AppTestRunner.server.fail();
        }
        // Once downloads work again, the share intent is polled for up to about 10 s and must
        // target the package with a stream from the file provider.
        pictures(input).performClick();
        Intent share = null;
        for (int i = 0; i < 100 && share == null; i++) {
            idle(100);
            share = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.viber.voip", share.getPackage());
        assertEquals("com.test.quotegenerator.fileprovider", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    // Opens the first category of the keyboard's grid and returns its first picture.
    private static View pictures(View input) throws Exception {
        // Gives the grid time to load before it is laid out.
        idle(1500);
        RecyclerView grid = layout(input.findViewById(R.id.rvItems));
        // Back shows the category list; after the first category is clicked, the loop waits until
        // the adapter is no longer the categories adapter, meaning pictures are shown.
        input.findViewById(R.id.backButton).performClick();
        layout(grid).findViewHolderForAdapterPosition(0).itemView.performClick();
        for (int i = 0; i < 50 && grid.getAdapter() instanceof CategoriesKeyBoardAdapter; i++) idle(100);
        return layout(grid).findViewHolderForAdapterPosition(0).itemView;
    }

    private static void bind(KeyboardInputMethodService service, InputConnection connection, EditorInfo info) throws Exception {
        // The private fields of InputMethodService are set so that the service's current
        // connection and editor info return these values, as if the system had started input;
        // onStartInputView then runs as a fresh start.
        Field ic = android.inputmethodservice.InputMethodService.class.getDeclaredField("mStartedInputConnection");
        ic.setAccessible(true);
        ic.set(service, connection);
        Field ei = android.inputmethodservice.InputMethodService.class.getDeclaredField("mInputEditorInfo");
        ei.setAccessible(true);
        ei.set(service, info);
        service.onStartInputView(info, false);
    }

    private static String label(KeyboardView view) {
        // The label of the first key tells apart the letter, shifted and symbol layouts.
        return view.getKeyboard().getKeys().get(0).label.toString();
    }

    private static RecyclerView layout(RecyclerView view) {
        // Measuring and laying out at an exact 1080×600 size makes the RecyclerView create view
        // holders, which findViewHolderForAdapterPosition needs.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 600);
        return view;
    }

    private static Intent started(Activity from, Class<?> cls) {
        // Each call consumes started intents in order; if none targets the class, the check fails
        // with the class's simple name.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        throw new AssertionError("not started: " + cls.getSimpleName());
    }
}
