package com.dorbero.pbox.trimmer;

/**
 * The module's name for the library's UIUtils (application context, colours, strings, screen size):
 * the same statics, reached through this class.
 */
public class UIUtils extends com.lorririx.library.utils.UIUtils {
}
