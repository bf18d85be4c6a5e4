package com.github.gzuliyujiang.dialog;

/**
 * Stand-in for DialogConfig of the com.github.gzuliyujiang dialog library (not served by Maven
 * Central): the process-wide look of the picker dialogs, set once by the Application: the style
 * number and the button colours. The pickers read it when they are shown.
 */
public class DialogConfig {

    private static int dialogStyle;
    private static DialogColor dialogColor = new DialogColor();

    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }

    public static int getDialogStyle() {
        return dialogStyle;
    }

    public static void setDialogColor(DialogColor color) {
        dialogColor = color;
    }

    public static DialogColor getDialogColor() {
        return dialogColor;
    }
}
