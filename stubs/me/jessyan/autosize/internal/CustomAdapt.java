package me.jessyan.autosize.internal;

/**
 * Stand-in for CustomAdapt of AndroidAutoSize (me.jessyan, not served by Maven Central): a screen
 * that names its own design size (getSizeInDp) and whether it applies to the width or the height.
 */
public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
