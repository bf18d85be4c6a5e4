// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by Maven Central): the
// members the pbox detail charts call; a LineChart draws its data sets as lines over the axes' ranges.
package com.github.mikephil.charting.components;

/** The chart's description text (not drawn when disabled). */
public class Description extends ComponentBase {
    private String text = "";
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
