package com.lorririx.library.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.github.gzuliyujiang.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app language: chosen in the settings, applied to the screen's resources, and applied again
 * to each screen of the next start (the base screen calls initLanguage when it is created).
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageUtilTest {

    private static String language(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void chosenLanguageIsAppliedAndRestoredOnNextStart() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        LanguageUtil.changeLanguage(settings, "de");
        assertEquals("de", language(settings));
        assertEquals("de", Constants.sLanguage);

        // The next start comes up in the system language until the saved choice is applied.
        RuntimeEnvironment.setQualifiers("en-rUS");
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("en", language(next));
        LanguageUtil.initLanguage(next);
        assertEquals("de", language(next));
        assertEquals("de", LanguageUtil.getLanguage());
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void firstStartTakesTheSystemLanguage() {
        // Nothing was chosen yet: the app start saved the system language.
        assertEquals("fr", LanguageUtil.getLanguage());
        assertEquals("fr", language(RuntimeEnvironment.getApplication()));
    }
}
