package com.lorririx.library.binding.edittext;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lorririx.library.command.BindingCommand;
import com.lorririx.library.utils.MaxTextTwoLengthFilter;

/**
 * Binding adapters for EditText: a text-changed command and the weighted length limit.
 */
public class ViewAdapter {

    /**
     * Every change of the text runs the command with the new text.
     */
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textChanged != null) {
                    textChanged.execute(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Limits the text to max units, where a character below 128 counts one and any other two.
     */
    public static void setMax(EditText editText, int max) {
        editText.setFilters(new InputFilter[]{new MaxTextTwoLengthFilter(editText.getContext(), max)});
    }
}
