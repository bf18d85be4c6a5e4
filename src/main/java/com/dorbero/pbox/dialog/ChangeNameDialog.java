/*
 * Shows a dialog at the bottom of the screen with a name already filled in. The user can edit the
 * name, within a 20-byte limit, and tapping the ok view passes the trimmed text to a registered
 * listener. onCreate inflates the layout, wires the ok click, then fills the field and attaches
 * the length watcher. The watcher keeps the pre-change text and cursor positions in fields that
 * only it reads. Nothing is reported when no listener is set or the field is empty.
 */
package com.dorbero.pbox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorbero.pbox.R;

public class ChangeNameDialog extends Dialog {

    private Context context;

    private EditText changeNameEt;
    private TextView okTv;

    private String perName;
    /**
     * Set in beforeTextChanged and read in afterTextChanged for the byte-length check and the
     * final cursor position.
     */
    private CharSequence temp;//监听前的文本
    private int editStart;//光标开始位置
    private int editEnd;//光标结束位置

    public ChangeNameDialog(Context context, int themeResId, String perName) {
        super(context, themeResId);
        this.context = context;
        this.perName = perName;
    }

    public interface OnClickListener {
        void onClick(String name);
    }

    /**
     * Stays null until setOnClickListener is called, and taps on ok are ignored while it is null.
     */
    private OnClickListener monClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        monClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.change_name_dialog, null);
        addContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        okTv = findViewById(R.id.ok_tv);
        changeNameEt = findViewById(R.id.change_name_et);
    }

    private void initEvent() {
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monClickListener == null)
                    return;
                // The empty check runs before trimming, so text made only of spaces passes it and
                // reaches the listener as an empty string.
                if (TextUtils.isEmpty(changeNameEt.getText().toString()))
                    return;
                monClickListener.onClick(changeNameEt.getText().toString().trim());
            }
        });
    }

    private void initData() {
        // The name is set before the watcher is attached, so the prefilled value is never cut by
        // the length rule.
        changeNameEt.setText(perName);
        changeNameEt.addTextChangedListener(textWatcher);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            temp = charSequence;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            editStart = changeNameEt.getSelectionStart();
            editEnd = changeNameEt.getSelectionEnd();
            // The limit counts bytes in the platform default charset, not characters. Under UTF-8
            // a three-byte character counts as 3, so seven of them (21 bytes) go over the limit
            // while twenty ASCII letters do not. Each pass removes one character before the
            // cursor.
            if (temp.toString().getBytes().length > 20) {
                //超过20字节时删除光标前的一个字符
                editable.delete(editStart - 1, editEnd);
                // The watcher is detached around setText so that writing the trimmed text back
                // does not re-enter afterTextChanged.
                changeNameEt.removeTextChangedListener(this);
                changeNameEt.setText(editable);
                changeNameEt.addTextChangedListener(this);
                // The cursor is moved to the end of the text captured in temp.
                changeNameEt.setSelection(temp.toString().length());
            }
        }
    };

    //设置是否可编辑
    public void setFocusable(EditText et, boolean isBoolean) {
        // Disabling also empties the field, while enabling leaves its text as it is.
        if (!isBoolean) {
            et.setText("");
        }
        et.setFocusableInTouchMode(isBoolean);
        et.setFocusable(isBoolean);
        et.setEnabled(isBoolean);
    }

}
