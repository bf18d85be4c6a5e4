package com.github.gzuliyujiang;

/**
 * Stand-in for the language setting of the com.github.gzuliyujiang picker library (not served by
 * Maven Central): the app's language code, set by LanguageUtil and the language screen, read by the
 * pickers for their texts.
 */
public class Constants {

    public static String sLanguage;
}
