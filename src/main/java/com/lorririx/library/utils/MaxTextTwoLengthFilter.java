/*
 * Limits typed text by weight: characters below 128 count 1 and all others count 2, against a
 * maximum set at construction.
 */
package com.lorririx.library.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

public class MaxTextTwoLengthFilter implements InputFilter {
    private int mMaxLength;

    public MaxTextTwoLengthFilter(Context c, int max) {
        mMaxLength = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        int doveLengh = 0;
        int destlength = 0;
        int index = 0;

        // Weighs the text that stays, skipping the range being replaced, and stops once the weight
        // passes the maximum.
        for (index = 0; destlength <= mMaxLength && index < dest.length(); index++) {
            if (index >= dstart && index < dend) {
                continue;
            }


            if(dest.charAt(index) < 128){
                doveLengh++;
            }else {
                doveLengh += 2;
            }
            destlength = doveLengh;
        }

        // If the kept text alone is over the limit, all new input is refused.
        if (doveLengh > mMaxLength) {
            return "";
        }

        // source length is counted on top of the existing dest length
        for (index = 0; destlength <= mMaxLength && index < source.length(); index++) {

            if(source.charAt(index) < 128){
                doveLengh++;
            }else {
                doveLengh += 2;
            }
            destlength = doveLengh;
        }

        // The last character that crossed the limit is dropped. With a max of 4, dest "ab" (weight
        // 2) and source "中文", 中 reaches 4 and 文 reaches 6, so "中" is returned.
        return source.subSequence(0, doveLengh > mMaxLength ? index - 1 : index);

    }
}
