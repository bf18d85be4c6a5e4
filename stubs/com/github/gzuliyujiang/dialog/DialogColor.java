package com.github.gzuliyujiang.dialog;

/**
 * Stand-in for DialogColor of the com.github.gzuliyujiang dialog library (not served by Maven
 * Central): the text colours of a picker dialog's cancel and OK buttons, set in a chain.
 */
public class DialogColor {

    private int cancelTextColor = 0xFF999999;
    private int okTextColor = 0xFF0099CC;

    public DialogColor cancelTextColor(int color) {
        this.cancelTextColor = color;
        return this;
    }

    public int cancelTextColor() {
        return cancelTextColor;
    }

    public DialogColor okTextColor(int color) {
        this.okTextColor = color;
        return this;
    }

    public int okTextColor() {
        return okTextColor;
    }
}
