/*
 * Robolectric tests that drive the settings screen and the screens it opens by tapping their
 * views, then check what the app keeps: SPUtils preferences, static flags in BaseConstants and
 * Constants, the AppCompat night mode, and the intents the screens start. Each test starts from
 * Phone.freshProcess in English, and tearDown resets the static unit, dark and language flags, the
 * night mode and the server property, so tests do not affect each other whatever their order.
 * Sub-screens are found with peek or getNext on the shadow, created with Phone.startNext, and
 * their results are handed back with receiveResult. The feedback tests point the app at a local
 * MockWebServer through a system property, clear cached network singletons by reflection, and poll
 * with waitFor because answers arrive off the main thread.
 */
package com.lorririx.app.model.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.Manifest;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.battery.data.net.NetDataSourceImpl;
import com.dorbero.pbox.dialog.PermissionDialog;
import com.github.gzuliyujiang.Constants;
import com.lorririx.app.databinding.FeedbackActivityBinding;
import com.lorririx.app.databinding.SettingActivityBinding;
import com.lorririx.app.model.about.AboutActivity;
import com.lorririx.app.model.main.MainActivity;
import com.lorririx.app.model.setting.car.MainCarDevicesActivity;
import com.lorririx.app.model.setting.dark_mode.DarkModeActivity;
import com.lorririx.app.model.setting.feedback.FeedbackActivity;
import com.lorririx.app.model.setting.img.ImageActivity;
import com.lorririx.app.model.setting.language.LanguageActivity;
import com.lorririx.app.Phone;
import com.lorririx.library.bean.CarDevice;
import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.utils.DaoUtils;
import com.lorririx.library.utils.LanguageUtil;
import com.lorririx.library.utils.SPUtils;
import com.lorririx.library.view.toggleButton.ToggleButton;
import com.lorririx.library.utils.Utils;
import com.lorririx.library.view.SDialog;
import com.lorririx.pbox.model.x5_web.X5WebActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.List;
/** The settings screen and the screens it opens (jobs 15 to 21), opened as the main screen's settings icon opens it. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Stays null unless feedbackServer ran; tearDown uses that null to decide whether a property
     * must be restored and a server shut down.
     */
    private MockWebServer server;
    /**
     * The lorririx.server property as it was before feedbackServer replaced it; tearDown writes it
     * back.
     */
    private String serverSetting;

    @Before
    public void setUp() {
        // Every test starts from Phone.freshProcess and switches to English, because the taps and
        // assertions look for English labels such as "KM" or "Dark mode".
        Phone.freshProcess();
        LanguageUtil.changeLanguage(Phone.app(), "en");
    }

    @After
    public void tearDown() throws Exception {
        // Screens are closed first, then the server property is restored and the server stopped,
        // so no open screen keeps using a stopped server.
        Phone.closeAll();
        if (server != null) {
            System.setProperty("lorririx.server", serverSetting);
            server.shutdown();
        }
        // Static fields and the default night mode outlive a single test, so the ones the tests
        // change are set back here. Otherwise a dark or mile setting from one test would change
        // the labels that a later test looks for.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // the settings these tests choose, back to a new start's for the tests after them
        BaseConstants.sIsDarkMode = false;
        BaseConstants.sCurDistanceUnit = 0;
        BaseConstants.sCurTemperatureUnit = 0;
        Constants.sLanguage = "en";
    }

    /**
     * Utils.init receives a plain Activity that has been set up, which is what the settings screen
     * expects to find already done. The controller is returned so that tests can feed results back
     * and reach the screen again after it is recreated.
     */
    private static ActivityController<SettingActivity> settings() {
        // the main screen, which opens the settings, has registered itself (MainActivity.initData)
        com.lorririx.library.utils.Utils.init(org.robolectric.Robolectric.buildActivity(Activity.class).setup().get());
        // Opened with an explicit Intent for SettingActivity, through Phone.open.
        return Phone.open(SettingActivity.class, new Intent(Phone.app(), SettingActivity.class));
    }

    /** Taps the row (or view) that shows this text (a title showing the same text is passed over). */
    private static void tap(Activity activity, String text) {
        // The searched text is the assertion message, so a failed tap names the label it could not
        // find. The short idle then runs work the click posted before the test goes on.
        assertTrue(text, tap(activity.getWindow().getDecorView(), text));
        Phone.idle(10);
    }

    /**
     * A depth-first search that returns true once a click has been performed. A view that is GONE
     * or INVISIBLE is skipped together with all its children, so hidden rows and hidden popups
     * never match.
     */
    private static boolean tap(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals compares the characters of any CharSequence, so styled text in a TextView
        // still matches a plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // From the matching TextView, the loop climbs its parents until one has a click
            // listener and clicks that row. If none has a listener, as with a screen title, the
            // loop ends without returning, and the search moves on to the next view with the same
            // text. Example: the title "Dark mode" is passed over, and the "Dark mode" row below
            // it is clicked.
            for (View row = view; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
                if (row.hasOnClickListeners()) {
                    // performClick returns true only if a listener ran, which ends the whole
                    // search.
                    return row.performClick();
                }
            }
        }
        // Children are searched in index order, so the first match in layout order is the one
        // tapped.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // No visible match in this subtree; the caller keeps searching, and at the top the false
        // fails tap's assertTrue.
        return false;
    }

    /** Job 15. */
    @Test
    public void labelsShowTheSettingsAndTheUnitPopupsStoreTheChoice() {
        // Both units set to 0 so the rows show "KM" and "°C", which are the labels tapped below.
        BaseConstants.sCurDistanceUnit = 0;
        BaseConstants.sCurTemperatureUnit = 0;
        SettingActivity screen = settings().get();
        List<String> texts = Phone.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("English", "KM", "°C", "Normal mode")));

        // Tapping the unit row opens a popup, and the mark view shows while that popup is open.
        tap(screen, "KM");
        PopupWindow popup = shadowOf(Phone.app()).getLatestPopupWindow();
        assertEquals(View.VISIBLE, screen.findViewById(com.lorririx.app.R.id.mark).getVisibility());
        // item_rl2 is the popup's second item. It chooses unit 1, which is written both to the
        // CAR_GPS_UNIT preference and to the static flag, and hides the mark again.
        popup.getContentView().findViewById(com.lorririx.app.R.id.item_rl2).performClick();
        assertEquals(1, SPUtils.getInstance().getInt("CAR_GPS_UNIT", 0));
        assertEquals(1, BaseConstants.sCurDistanceUnit);
        assertEquals(View.INVISIBLE, screen.findViewById(com.lorririx.app.R.id.mark).getVisibility());

        // The temperature popup works the same way; its choice of 1 goes to CUR_CAR_TEMPERATURE.
        tap(screen, "°C");
        shadowOf(Phone.app()).getLatestPopupWindow().getContentView()
                .findViewById(com.lorririx.app.R.id.item_rl2).performClick();
        assertEquals(1, SPUtils.getInstance().getInt("CUR_CAR_TEMPERATURE", 0));
        // The idle lets the rows redraw before their texts are read; they now show "Mile" and
        // "°F".
        Phone.idle(10);
        texts = Phone.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Mile", "°F")));
    }

    /** Job 16: the dark mode chosen is stored, applied, named on return and draws the screens dark. */
    @Test
    public void darkModeChosenIsStoredAppliedAndShownOnReturn() throws Exception {
        // Follow-system off and dark off, so the dark mode page opens with the fixed modes visible
        // and Normal chosen.
        BaseConstants.sIsFollowSystem = false;
        BaseConstants.sIsDarkMode = false;
        ActivityController<SettingActivity> settings = settings();
        tap(settings.get(), "Dark mode");
        // Peeked, not taken, so the same request Intent can be passed to receiveResult later,
        // while Phone.startNext still creates the screen.
        Intent request = shadowOf(settings.get()).peekNextStartedActivityForResult().intent;
        assertEquals(DarkModeActivity.class.getName(), request.getComponent().getClassName());
        ActivityController<? extends Activity> screen = Phone.startNext();

        // follow the system: stored, applied, the fixed modes hidden; and off again
        first(screen.get().getWindow().getDecorView(), ToggleButton.class).performClick();
        Phone.idle(10);
        // Turning follow on stores 1, sets MODE_NIGHT_FOLLOW_SYSTEM and hides the fixed-mode rows,
        // so "Normal mode" is no longer shown.
        assertEquals(1, SPUtils.getInstance().getInt("IS_FOLLOW_SYSTEM", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertFalse(Phone.texts(screen.get().getWindow().getDecorView()).contains("Normal mode"));
        first(screen.get().getWindow().getDecorView(), ToggleButton.class).performClick();
        Phone.idle(10);
        // The default of 1 is the opposite of the expected value, so a key that was never written
        // fails here instead of passing.
        assertEquals(0, SPUtils.getInstance().getInt("IS_FOLLOW_SYSTEM", 1));

        tap(screen.get(), "Dark mode");
        // Choosing the "Dark mode" row stores 1, sets MODE_NIGHT_YES and sets the static dark
        // flag; each of the three is checked separately.
        assertEquals(1, SPUtils.getInstance().getInt("CUR_DARK_MODE", 0));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(BaseConstants.sIsDarkMode);

        // the choice recreates the screen; back leaves it with RESULT_OK
        Activity darkMode = screen.get();
        // Only the ACTION_DOWN of the back key is sent. That is enough to finish the page with
        // RESULT_OK.
        darkMode.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(darkMode.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(darkMode).getResultCode());
        // The settings screen gets the result as if the dark mode page had returned, and redraws
        // after the idle.
        shadowOf(settings.get()).receiveResult(request, Activity.RESULT_OK, new Intent());
        Phone.idle(10);
        View shown = settings.get().getWindow().getDecorView();
        assertTrue(Phone.texts(shown).contains("Dark mode"));
        // drawn dark: light text on a dark screen
        View root = ((ViewGroup) settings.get().findViewById(android.R.id.content)).getChildAt(0);
        // The content root's background is 0xFF1E1E1E and the "My car" text colour is 0xFFE6E6E6,
        // which are the colours that stand for dark here.
        assertEquals(0xFF1E1E1E, ((ColorDrawable) root.getBackground()).getColor());
        assertEquals(0xFFE6E6E6, Phone.withText(shown, "My car").getCurrentTextColor());
    }

    /** Job 17: the language chosen is stored and applied; the settings and the main screen show it, and English again. */
    @Test
    public void languageChosenIsStoredAndTheScreensShowIt() throws Exception {
        // A car with a device and a level entry exist before the main screen opens, so the main
        // screen has content whose labels change with the language.
        Phone.ready();
        Phone.car("Van", Phone.device("Level A", "AA:BB:CC:00:17:01", 2));
        Phone.level("RVLevel-A", "AA:BB:CC:00:17:01");
        ActivityController<MainActivity> main = Phone.open(MainActivity.class, new Intent(Phone.app(), MainActivity.class));
        // A long idle so that the main screen's start-up work has run before its settings command
        // is used.
        Phone.idle(4500);

        // "English" is the text of the language row, which shows the current language; "日本語" is
        // the row picked on the language page.
        Activity settings = chooseLanguage(main, "English", "日本語");
        assertEquals("ja", LanguageUtil.getLanguage());
        assertEquals("ja", Constants.sLanguage);
        // The choice is checked in three places: LanguageUtil, the static Constants.sLanguage, and
        // the locale of the app's resource configuration.
        assertEquals("ja", Phone.app().getResources().getConfiguration().locale.getLanguage());
        List<String> texts = Phone.texts(settings.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("言語", "日本語", "ダークモード", "ノーマルモード")));
        tap(settings, "完了");
        // The main screen, stopped by chooseLanguage, is restarted and resumed so it redraws, and
        // "水平" is its "Level" label in Japanese.
        main.restart().resume();
        Phone.idle(3000);
        texts = Phone.texts(main.get().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("水平"));

        // A second pass back to English; the language row now shows "日本語", so that is the text
        // tapped.
        settings = chooseLanguage(main, "日本語", "English");
        texts = Phone.texts(settings.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Language", "English", "Dark mode", "Normal mode")));
        tap(settings, "Done");
        main.restart().resume();
        Phone.idle(3000);
        assertTrue(Phone.texts(main.get().getWindow().getDecorView()).contains("Level"));
    }

    /** Dark stored, then a new start: the settings name Dark, and a trip to the language page leaves the screens dark. */
    @Test
    public void darkModeStoredStaysNamedAndAppliedAfterARestart() throws Exception {
        // Stored before the application's onCreate runs again, so the app reads dark at start, as
        // a new process would.
        SPUtils.getInstance().put("CUR_DARK_MODE", 1);
        Phone.app().onCreate();
        Phone.ready();
        ActivityController<MainActivity> main = Phone.open(MainActivity.class, new Intent(Phone.app(), MainActivity.class));
        Phone.idle(4500);

        // English to English reaches the language page and comes back without changing the
        // language. The test then checks that the trip leaves the dark mode in place.
        Activity settings = chooseLanguage(main, "English", "English");
        // The mode row no longer shows "Normal mode", and MODE_NIGHT_YES and the dark background
        // are still in effect.
        assertFalse(Phone.texts(settings.getWindow().getDecorView()).contains("Normal mode"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        View root = ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(0xFF1E1E1E, ((ColorDrawable) root.getBackground()).getColor());
    }

    /** At night with Follow on and Normal stored, turning Follow off leaves the settings light, named Normal. */
    @Test
    public void followTurnedOffAtNightAppliesTheStoredNormalMode() throws Exception {
        // The night qualifier makes the system dark, and follow is stored as on before onCreate
        // reads the preferences.
        RuntimeEnvironment.setQualifiers("+night");
        SPUtils.getInstance().put("IS_FOLLOW_SYSTEM", 1);
        Phone.app().onCreate();
        ActivityController<SettingActivity> settings = settings();
        // With follow on, the mode row shows "Follow system", and that is the text tapped.
        tap(settings.get(), "Follow system");
        Intent request = shadowOf(settings.get()).peekNextStartedActivityForResult().intent;
        ActivityController<? extends Activity> darkMode = Phone.startNext();
        // The first toggle is the follow switch, which this click turns off.
        first(darkMode.get().getWindow().getDecorView(), ToggleButton.class).performClick();
        Phone.idle(10);
        darkMode.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The dark mode page is destroyed before its result reaches the settings screen.
        darkMode.pause().stop().destroy();
        shadowOf(settings.get()).receiveResult(request, Activity.RESULT_OK, new Intent());
        Phone.idle(10);
        // Although the system is dark, the app falls back to the mode it has stored. Nothing dark
        // is stored in this test, so it lands on MODE_NIGHT_NO and the row shows "Normal mode".
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertTrue(Phone.texts(settings.get().getWindow().getDecorView()).contains("Normal mode"));
    }

    /** At day, Dark then Follow on: the app follows the day at once, light. */
    @Test
    public void followTurnedOnAfterDarkAtDayMakesTheAppLight() throws Exception {
        // Follow off at the start, so the fixed "Dark mode" row can be chosen before follow is
        // turned on.
        BaseConstants.sIsFollowSystem = false;
        ActivityController<SettingActivity> settings = settings();
        tap(settings.get(), "Dark mode");
        ActivityController<? extends Activity> darkMode = Phone.startNext();
        tap(darkMode.get(), "Dark mode");
        // Turning follow on under the default day qualifiers clears the dark flag at once. The
        // page's background then stops being the dark 0xFF1E1E1E.
        first(darkMode.get().getWindow().getDecorView(), ToggleButton.class).performClick();
        Phone.idle(10);
        assertFalse(BaseConstants.sIsDarkMode);
        View root = ((ViewGroup) darkMode.get().findViewById(android.R.id.content)).getChildAt(0);
        assertNotEquals(0xFF1E1E1E, ((ColorDrawable) root.getBackground()).getColor());
    }

    /** From the main screen's settings icon: the row showing the current language, the one chosen, back. */
    private static Activity chooseLanguage(ActivityController<MainActivity> main, String current, String chosen) throws Exception {
        // Runs the main screen's settings command directly, as its settings icon does, and the
        // idle lets the started Intent be recorded.
        main.get().viewModel.getSettingClick().execute();
        Phone.idle(10);
        ActivityController<? extends Activity> screen = Phone.startNext();
        // The main screen is paused and stopped, as when it is covered, so the tests can later
        // call restart().resume() on it.
        main.pause().stop();
        Activity settings = screen.get();
        // The language row shows the current language, so it is tapped by that text.
        tap(settings, current);
        Intent request = shadowOf(settings).peekNextStartedActivityForResult().intent;
        Activity language = Phone.startNext().get();
        // The row must open LanguageActivity; the assertion guards against another screen having
        // been started.
        assertEquals(LanguageActivity.class, language.getClass());
        tap(language, chosen);
        // Back finishes the language page, and its RESULT_OK is checked before it is handed to the
        // settings screen.
        language.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Activity.RESULT_OK, shadowOf(language).getResultCode());
        shadowOf(settings).receiveResult(request, Activity.RESULT_OK, new Intent());
        Phone.idle(10);
        // the settings screen is drawn again (recreated)
        return screen.get();
    }

    /** Job 19: the about page with its licence page, the privacy page and the permission explanation. */
    @Test
    public void aboutShowsTheVersionAndOpensTheLicenceAndPrivacyPages() throws Exception {
        // The "Permissions" row shows a PermissionDialog. It is dismissed before the next rows are
        // tapped on the settings screen.
        SettingActivity settings = settings().get();
        tap(settings, "Permissions");
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertTrue(explanation instanceof PermissionDialog);
        assertTrue(explanation.isShowing());
        explanation.dismiss();

        tap(settings, "Privacy policy");
        // The privacy page's WebView loads the English address, because setUp chose English.
        WebView web = Phone.startNext().get().findViewById(com.dorbero.pbox.R.id.web);
        assertEquals("https://docs.example/privacy_en.html", shadowOf(web).getLastLoadedUrl());

        tap(settings, "About");
        Activity about = Phone.startNext().get();
        assertEquals(AboutActivity.class, about.getClass());
        // The version shown on the about page must equal the versionName that the package manager
        // reports for the app.
        String version = Phone.app().getPackageManager().getPackageInfo(Phone.app().getPackageName(), 0).versionName;
        assertTrue(Phone.texts(about.getWindow().getDecorView()).contains(version));

        // The about page's "Disclaimer" row opens X5WebActivity on the English EULA address.
        tap(about, "Disclaimer");
        Activity page = Phone.startNext().get();
        assertEquals(X5WebActivity.class, page.getClass());
        web = page.findViewById(com.dorbero.pbox.R.id.web);
        assertEquals("https://docs.example/eula_en.html", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Job 18: a picture from the gallery is uploaded, then the form is sent with its name; also after
     * a levelling sensor was opened, whose repository (left by MainViewModel.jump) has no server calls.
     */
    @Test
    public void feedbackUploadsThePictureThenSendsTheForm() throws Exception {
        // feedbackServer must run before anything is enqueued. MockWebServer serves the answers in
        // the order they were enqueued: first the upload's, with the name "up-1.jpg", then the
        // form's.
        feedbackServer();
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"name\":\"up-1.jpg\"}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":\"ok\"}"));
        // Sets the levelling repository as the shared one, as the javadoc's second half describes.
        // The requests checked below still arrive at the local server.
        Utils.setRepository(com.dorbero.balance.data.Repository.getInstance(
                com.dorbero.balance.data.local.LocalDataSourceImpl.getInstance(),
                com.dorbero.balance.data.ble.BleDataSourceImpl2.getInstance()));
        tap(settings().get(), "Help and feedback");
        FeedbackActivity feedback = (FeedbackActivity) Phone.startNext().get();
        // The data binding is taken from the content root, which gives direct access to
        // mainListview.
        FeedbackActivityBinding form = DataBindingUtil.getBinding(
                ((ViewGroup) feedback.findViewById(android.R.id.content)).getChildAt(0));
        // the form's fields in layout order: subject, description, email
        List<EditText> fields = new ArrayList<>();
        fields(form.getRoot(), fields);
        fields.get(0).setText("Van");
        fields.get(1).setText("The level reads wrong");
        fields.get(2).setText("me@mail.example");

        // The tests grant the camera permission before opening the picture chooser.
        shadowOf(Phone.app()).grantPermissions(Manifest.permission.CAMERA);
        // the add-picture button shows while no picture is attached
        ViewGroup list = (ViewGroup) form.mainListview.getParent();
        // The view just before the list in their shared parent is the add-picture button.
        list.getChildAt(list.indexOfChild(form.mainListview) - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.lorririx.app.R.id.tv_gallery).performClick();
        // getNextStartedActivity takes the gallery Intent, so it can be answered with a picture.
        Intent pick = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = new File(feedback.getFilesDir(), "van.jpg");
        // Only the file's existence and path matter; three bytes are enough.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // A file Uri gives the picture a real path, which the upload needs; a test further down
        // shows that a content Uri gives none.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The upload runs off the main thread, so the test polls until the server has seen one
        // request and only then takes it.
        waitFor(() -> server.getRequestCount() == 1);
        RecordedRequest upload = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/feedback/upload", upload.getPath());
        // The multipart body carries the picked file's name, "van.jpg".
        assertTrue(upload.getBody().readUtf8().contains("filename=\"van.jpg\""));
        // The success toast appears only once the server's answer has been handled on the main
        // looper.
        waitFor(() -> "Picture uploaded".equals(ShadowToast.getTextOfLatestToast()));

        tap(feedback, "Submit");
        waitFor(() -> server.getRequestCount() == 2);
        RecordedRequest post = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/feedback/post", post.getPath());
        JSONObject sent = new JSONObject(post.getBody().readUtf8());
        assertEquals("Van", sent.getString("subject"));
        assertEquals("The level reads wrong", sent.getString("description"));
        assertEquals("me@mail.example", sent.getString("email"));
        // type is sent as "0", and files holds the name "up-1.jpg" that the upload answer
        // returned.
        assertEquals("0", sent.getString("type"));
        assertEquals("[\"up-1.jpg\"]", sent.getJSONArray("files").toString());
        // sent: the result picture shows and the screen closes after a second
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SDialog && ShadowDialog.getLatestDialog().isShowing());
        // 1100 passes the one-second delay after the result dialog, after which the screen is
        // finishing.
        Phone.idle(1100);
        assertTrue(feedback.isFinishing());
    }

    /** Job 18, the camera: the picture it writes into the app's file (handed over by the file provider) is uploaded. */
    @Test
    public void feedbackUploadsTheCameraPicture() throws Exception {
        feedbackServer();
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"name\":\"up-2.jpg\"}}"));
        tap(settings().get(), "Help and feedback");
        FeedbackActivity feedback = (FeedbackActivity) Phone.startNext().get();
        shadowOf(Phone.app()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView files = feedback.findViewById(com.lorririx.app.R.id.main_listview);
        ViewGroup form = (ViewGroup) files.getParent();
        form.getChildAt(form.indexOfChild(files) - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.lorririx.app.R.id.tv_camera).performClick();

        Intent camera = shadowOf(feedback).getNextStartedActivity();
        // The camera Intent carries an EXTRA_OUTPUT Uri from the app's file provider.
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.lorririx.app.fileprovider", output.getAuthority());
        // the camera writes the picture into the file behind the Uri
        Files.write(new File(feedback.getExternalFilesDir("temp"), output.getLastPathSegment()).toPath(),
                new byte[]{4, 5, 6});
        // No data Intent is passed, because the camera's picture is already in the output file.
        shadowOf(feedback).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> server.getRequestCount() == 1);
        String upload = server.takeRequest().getBody().readUtf8();
        // (?s) lets ".*" cross the line breaks of the multipart body. The file name must be temp_
        // followed by digits and .jpg, and the bytes 4, 5, 6 must follow it.
        assertTrue(upload, upload.matches("(?s).*filename=\"temp_\\d+\\.jpg\".*\\x04\\x05\\x06.*"));
    }

    /** Feedback with the most pictures, nine (the add slot is then gone): every picture's name is sent. */
    @Test
    public void feedbackWithNinePicturesSendsEveryName() throws Exception {
        feedbackServer();
        // Nine upload answers, named up-1.jpg to up-9.jpg, then one answer for the form, in that
        // order.
        for (int i = 1; i <= 9; i++) {
            server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"name\":\"up-" + i + ".jpg\"}}"));
        }
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":\"ok\"}"));
        tap(settings().get(), "Help and feedback");
        FeedbackActivity feedback = (FeedbackActivity) Phone.startNext().get();
        List<EditText> fields = new ArrayList<>();
        fields(feedback.getWindow().getDecorView(), fields);
        fields.get(0).setText("Van");
        fields.get(1).setText("Pictures");
        fields.get(2).setText("me@mail.example");
        shadowOf(Phone.app()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView files = pickNinePictures(feedback);
        // Nine items and no add slot, because nine is the most pictures the form takes.
        assertEquals(9, files.getAdapter().getItemCount());

        tap(feedback, "Submit");
        // Nine uploads plus the form give 10 requests. All are taken in order, so the last one
        // taken is the form's post.
        waitFor(() -> server.getRequestCount() == 10);
        RecordedRequest post = null;
        for (int i = 0; i < 10; i++) {
            post = server.takeRequest();
        }
        JSONObject sent = new JSONObject(post.getBody().readUtf8());
        assertEquals(9, sent.getJSONArray("files").length());
        assertTrue(sent.getJSONArray("files").toString().contains("\"up-1.jpg\""));
    }

    /** The ninth picture's upload fails: it is dropped and the add slot comes back for another one. */
    @Test
    public void feedbackNinthPictureFailingBringsBackTheAddSlot() throws Exception {
        feedbackServer();
        for (int i = 1; i <= 8; i++) {
            server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"name\":\"up-" + i + ".jpg\"}}"));
        }
        // The ninth upload gets code 500, so that picture is dropped.
        server.enqueue(new MockResponse().setBody("{\"code\":500}"));
        tap(settings().get(), "Help and feedback");
        FeedbackActivity feedback = (FeedbackActivity) Phone.startNext().get();
        shadowOf(Phone.app()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView files = pickNinePictures(feedback);
        waitFor(() -> "Picture upload failed".equals(ShadowToast.getTextOfLatestToast()));
        // eight pictures and the add slot
        assertEquals(9, files.getAdapter().getItemCount());
    }

    /** Picks nine pictures from the gallery, through the add button and then the add slot after the pictures, each uploaded in turn. */
    private RecyclerView pickNinePictures(FeedbackActivity feedback) throws Exception {
        RecyclerView files = feedback.findViewById(com.lorririx.app.R.id.main_listview);
        ViewGroup form = (ViewGroup) files.getParent();
        for (int i = 1; i <= 9; i++) {
            // the add button, then the add slot after the pictures
            View add = i == 1 ? form.getChildAt(form.indexOfChild(files) - 1) : files.getChildAt(files.getChildCount() - 1);
            add.performClick();
            ShadowDialog.getLatestDialog().findViewById(com.lorririx.app.R.id.tv_gallery).performClick();
            File picture = new File(feedback.getFilesDir(), i + ".jpg");
            // Each picture gets its own file, named 1.jpg to 9.jpg and holding a single different
            // byte.
            Files.write(picture.toPath(), new byte[]{(byte) i});
            shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(picture)));
            // A final copy of i, because the lambda cannot capture the changing loop variable.
            int uploads = i;
            // Each upload is waited for before the next pick, so the requests and the enqueued
            // answers stay matched one to one.
            waitFor(() -> server.getRequestCount() == uploads);
            // Lets the list redraw so the add slot is the last child again when the next round
            // starts.
            Phone.idle(100);
        }
        return files;
    }

    /** A gallery app's picture that has no file path is not uploaded, and the screen stays. */
    @Test
    public void feedbackPictureWithoutAFilePathIsNotUploaded() throws Exception {
        feedbackServer();
        tap(settings().get(), "Help and feedback");
        FeedbackActivity feedback = (FeedbackActivity) Phone.startNext().get();
        shadowOf(Phone.app()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView files = feedback.findViewById(com.lorririx.app.R.id.main_listview);
        ViewGroup form = (ViewGroup) files.getParent();
        form.getChildAt(form.indexOfChild(files) - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.lorririx.app.R.id.tv_gallery).performClick();
        shadowOf(feedback).receiveResult(shadowOf(feedback).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.example.gallery/pictures/7")));
        Phone.idle(100);
        // No request reaches the server, and the screen is not finishing.
        assertEquals(0, server.getRequestCount());
        assertFalse(feedback.isFinishing());
    }

    /** Job 20: a picture from the album, unblurred, becomes the main screen's background; delete clears it. */
    @Test
    public void albumPictureBecomesTheBackgroundWithTheBlurChosen() throws Exception {
        // An empty background path at the start, so the delete button only shows once a picture is
        // chosen.
        SPUtils.getInstance().put("MAIN_BG_PICTURE", "");
        ActivityController<SettingActivity> settings = settings();
        tap(settings.get(), "Choose from the album");
        Intent pick = shadowOf(settings.get()).getNextStartedActivityForResult().intent;
        File picture = new File(settings.get().getFilesDir(), "bg.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(settings.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        Intent edit = shadowOf(settings.get()).peekNextStartedActivityForResult().intent;
        // The image screen receives the picked file's path as imgBg, with isNewEdit set to true.
        assertEquals(picture.getPath(), edit.getStringExtra("imgBg"));
        assertTrue(edit.getBooleanExtra("isNewEdit", false));
        Activity image = Phone.startNext().get();
        // Tapping "Blur on" turns blur off, which hides blurView.
        tap(image, "Blur on");
        assertEquals(View.INVISIBLE, image.findViewById(com.lorririx.app.R.id.blurView).getVisibility());
        // Confirm stores the path and blur off before the screen finishes. The default of true
        // makes a missing key fail.
        tap(image, "Confirm");
        assertTrue(image.isFinishing());
        assertEquals(picture.getPath(), SPUtils.getInstance().getString("MAIN_BG_PICTURE", ""));
        assertFalse(SPUtils.getInstance().getBoolean("IS_BLURRY_PICTURES", true));

        // The image screen's own result Intent is handed back, and after that the settings screen
        // shows the delete button.
        shadowOf(settings.get()).receiveResult(edit, Activity.RESULT_OK, shadowOf(image).getResultIntent());
        Phone.idle(10);
        SettingActivityBinding screen = DataBindingUtil.getBinding(
                ((ViewGroup) settings.get().findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.VISIBLE, screen.deleteBgIv.getVisibility());
        screen.deleteBgIv.performClick();
        Phone.idle(10);
        // Delete clears the path to "". The default of "x" makes a key that is missing rather than
        // cleared fail.
        assertEquals("", SPUtils.getInstance().getString("MAIN_BG_PICTURE", "x"));
        assertEquals(View.INVISIBLE, screen.deleteBgIv.getVisibility());
    }

    /** Job 20, the camera: the picture taken (cropped 9:16) opens the image screen as a new background. */
    @Test
    public void cameraPictureOpensTheImageScreen() {
        ActivityController<SettingActivity> settings = settings();
        tap(settings.get(), "Take a picture");
        Intent camera = shadowOf(settings.get()).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(settings.get()).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(180, 160, Bitmap.Config.ARGB_8888)));
        Phone.idle(10);

        Intent edit = shadowOf(settings.get()).getNextStartedActivityForResult().intent;
        assertEquals(ImageActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("isNewEdit", false));
        Bitmap picture = BitmapFactory.decodeFile(edit.getStringExtra("imgBg"));
        // Cropping to 9:16 keeps the full height of 160 and cuts the width to 160 × 9 / 16 = 90.
        // The result is stored as a file, and its path is passed as imgBg.
        assertEquals(90, picture.getWidth());
        assertEquals(160, picture.getHeight());
    }

    /** Job 21: the cars listed, one added with its picture and name, one deleted with its devices. */
    @Test
    public void carsAreListedAddedAndDeleted() throws Exception {
        // The Truck's id is kept so its devices can be looked up after it is deleted. Van is added
        // without a device.
        int truck = Phone.car("Truck", Phone.device("Level T", "AA:BB:CC:00:21:01", 2));
        Phone.car("Van");
        tap(settings().get(), "My car");
        Activity cars = Phone.startNext().get();
        assertEquals(MainCarDevicesActivity.class, cars.getClass());
        List<String> texts = Phone.texts(cars.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Truck", "Van", "Current car")));

        // add: the round button, a picture from the album, a name, OK
        ViewGroup screen = (ViewGroup) ((ViewGroup) cars.findViewById(android.R.id.content)).getChildAt(0);
        // In the content root, child 2 is the round add button and child 3 is the delete button,
        // going by the clicks below.
        screen.getChildAt(2).performClick();
        Dialog addCar = ShadowDialog.getLatestDialog();
        ((EditText) addCar.findViewById(com.dorbero.pbox.R.id.car_name_et)).setText("Camper");
        addCar.findViewById(com.dorbero.pbox.R.id.add_picture_ll).performClick();
        // tv_photo opens the album, and its result gives the new car a file path as its picture.
        ShadowDialog.getLatestDialog().findViewById(com.dorbero.pbox.R.id.tv_photo).performClick();
        File picture = new File(cars.getFilesDir(), "camper.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(cars).receiveResult(shadowOf(cars).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        addCar.findViewById(com.dorbero.pbox.R.id.ok_tv).performClick();
        Phone.idle(10);
        assertFalse(addCar.isShowing());
        // Index 2 is the third car, after Truck and Van.
        CarDevice camper = DaoUtils.getInstance().getAllCarDevices().get(2);
        assertEquals("Camper", camper.getBrand());
        assertEquals(picture.getPath(), camper.getImageUrl());
        assertTrue(Phone.texts(cars.getWindow().getDecorView()).contains("Camper"));

        // delete: Edit, tick the truck, the delete button, confirm
        tap(cars, "Edit");
        // Child 1 of the content root is the car list.
        RecyclerView list = (RecyclerView) screen.getChildAt(1);
        CheckBox tick = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Phone.texts(list.getChildAt(i)).contains("Truck")) {
                tick = first(list.getChildAt(i), CheckBox.class);
            }
        }
        // a finger's tap (the box only reports presses)
        tick.setPressed(true);
        tick.performClick();
        tick.setPressed(false);
        screen.getChildAt(3).performClick();
        // "Delete" is searched for in the confirm dialog's own window, which is separate from the
        // screen's.
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete"));
        Phone.idle(10);
        List<String> left = new ArrayList<>();
        for (CarDevice car : DaoUtils.getInstance().getAllCarDevices()) {
            left.add(car.getBrand());
        }
        assertEquals(List.of("Van", "Camper"), left);
        // The Truck's devices are looked up by its id. getAllDevices then returns none, so "Level
        // T" was deleted with the car.
        DaoUtils.getInstance().getLocalAllDevices(truck);
        assertTrue(DaoUtils.getInstance().getAllDevices().isEmpty());
        texts = Phone.texts(cars.getWindow().getDecorView());
        assertFalse(texts.toString(), texts.contains("Truck"));
    }

    /** The first view of this type under a view, in layout order. */
    private static <T extends View> T first(View view, Class<T> type) {
        // Pre-order search that includes the starting view; it returns null when no view of the
        // type is found.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects EditTexts in layout order and does not look inside an EditText. On the feedback
     * form, index 0 is the subject, 1 the description and 2 the email.
     */
    private static void fields(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * A server on this machine that the app's feedback calls reach (lorririx.server, set back after the test), with the
     * calls' clients made anew as a new process makes them; the test enqueues its answers on it before it sends.
     */
    private void feedbackServer() throws Exception {
        // The server is started before its URL is read, because url() needs the port.
        server = new MockWebServer();
        server.start();
        serverSetting = System.getProperty("lorririx.server");
        // The app's feedback calls reach the server root through this property. The old value was
        // saved on the line above.
        System.setProperty("lorririx.server", server.url("/").toString());
        // The shared repository and both cached singletons are cleared. The network clients are
        // then built anew on next use and read the property set above, which makes this order
        // necessary.
        Utils.setRepository(null);
        Field net = NetDataSourceImpl.class.getDeclaredField("instance");
        net.setAccessible(true);
        net.set(null, null);
        Field repository = com.lorririx.library.data.Repository.class.getDeclaredField("INSTANCE");
        repository.setAccessible(true);
        repository.set(null, null);
    }

    /** Runs the main looper until the answer of the server has been handled. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Checks first, then up to 250 rounds of a 20 ms sleep and an idle, about five seconds or
        // more of sleeping in all. The background HTTP work and the main looper both get time to
        // run.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Phone.idle(10);
        }
        // The latest toast is the failure message, so a timeout shows what the app reported, such
        // as an upload failure.
        assertTrue(ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }
}
