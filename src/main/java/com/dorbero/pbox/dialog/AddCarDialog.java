/*
 * Shows a bottom dialog for adding a new car or editing one passed in. The owner supplies an image
 * URL through setImage, the user types a name, and OK hands a CarDevice back through
 * OnClickListener. The constructor used decides isNewAdd: edit mode prefills from the given device
 * and later updates that same object, while add mode builds a new one. A TextWatcher shows the
 * name length and trims input past 12 characters. The dialog never dismisses itself, so the
 * listener decides when it closes.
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.shehuan.niv.NiceImageView;
import com.dorbero.pbox.R;
import com.lorririx.library.bean.CarDevice;

public class AddCarDialog extends Dialog {

    private OnClickListener onClickListener;
    private Context context;
    private TextView okTv,wordsTv;
    private LinearLayout addPictureLl;
    private EditText carNameEt;
    private NiceImageView carIv;
    private String carUrl,carName;
    private CharSequence temp;// 监听前的文本
    private int editStart;// 光标开始位置
    private int editEnd;// 光标结束位置
    private boolean isNewAdd;
    private CarDevice carDevice;

    /**
     * Edit mode: carDevice must not be null, since its brand and image URL are read here to
     * prefill the dialog.
     */
    public AddCarDialog(@NonNull Context context, int themeResId, CarDevice carDevice) {
        super(context, themeResId);
        this.context = context;
        this.carName = carDevice.getBrand();
        this.carUrl = carDevice.getImageUrl();
        this.carDevice = carDevice;
        isNewAdd = false;
    }

    public AddCarDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        isNewAdd = true;
    }

    public void setOnClickListener(OnClickListener listener){
        this.onClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.add_car_dialog, null,false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The content spans the full width with its height wrapped, and the window is anchored at
        // the bottom.
        addContentView(view, params);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        // initView must run first, because initData and initEvent use the views it looks up.
        initView();
        initData();
        initEvent();
    }

    private void initData() {
        // An empty URL or name leaves that view as it was inflated.
        if(!TextUtils.isEmpty(carUrl)){
            Glide.with(context).load(carUrl).into(carIv);
        }
        if(!TextUtils.isEmpty(carName)){
            carNameEt.setText(carName);
        }
    }

    private void initView() {
        okTv = findViewById(R.id.ok_tv);
        wordsTv = findViewById(R.id.words_tv);
        addPictureLl = findViewById(R.id.add_picture_ll);
        carIv = findViewById(R.id.car_iv);
        carNameEt = findViewById(R.id.car_name_et);
        setFocusable(carNameEt,true);
        carNameEt.addTextChangedListener(textWatcher);
    }

    private void initEvent() {
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click does nothing, including the validation toasts.
                if(onClickListener!=null){
                    // The image is checked before the name, so when both are missing only the
                    // image prompt appears.
                    if(TextUtils.isEmpty(carUrl)){
                        Toast.makeText(context,com.lorririx.library.R.string.please_car_image,Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(TextUtils.isEmpty(carNameEt.getText().toString())){
                        Toast.makeText(context,com.lorririx.library.R.string.please_input_car_name,Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // In edit mode the device given to the constructor is changed in place, so the
                    // caller's object already holds the new values when onOkClick runs.
                    if(isNewAdd){
                        carDevice = new CarDevice();
                        carDevice.setBrand(carNameEt.getText().toString());
                        carDevice.setImageUrl(carUrl);
                    }else {
                        carDevice.setBrand(carNameEt.getText().toString());
                        carDevice.setImageUrl(carUrl);
                    }
                    onClickListener.onOkClick(isNewAdd,carDevice);
                }
            }
        });
        addPictureLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener!=null){
                    onClickListener.onAddImageClick();
                }
            }
        });
    }

    /**
     * Call this only after the dialog has been shown, because carIv is assigned in onCreate. An
     * empty URL is still stored but loads no image.
     */
    public void setImage(String carUrl) {
        this.carUrl = carUrl;
        if(!TextUtils.isEmpty(carUrl)){
            Glide.with(context).load(carUrl).into(carIv);
        }
    }

    public String getCarUrl() {
        return carUrl;
    }

    TextWatcher textWatcher = new TextWatcher() {
        // 输入的字符的变化情况
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // 输入前的监听
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            temp = s;
        }

        // 输入后的监听
        public void afterTextChanged(Editable s) {
            // The counter shows the length before any trimming below.
            wordsTv.setText(String.valueOf(s.length()));
            editStart = carNameEt.getSelectionStart();
            editEnd = carNameEt.getSelectionEnd();
            // When the text captured before this edit is longer than 12 characters, the character
            // just before the cursor is removed. For example, a cursor at 14 after typing gives
            // delete(13, 14), which removes the typed character. setText then rewrites the field,
            // and the cursor is placed at temp's length.
            if (temp.toString().length() > 12) {// 如果输入的字符大于12，则不能输入了
                s.delete(editStart-1, editEnd);
                carNameEt.setText(s);
                carNameEt.setSelection(temp.toString().length());
            }
        }


    };


    /**
     * This is called only with true here, which makes the name field focusable, tappable and
     * editable.
     */
    public void setFocusable(EditText editText, boolean flag) {
        editText.setFocusableInTouchMode(flag);
        editText.setFocusable(flag);
        editText.setEnabled(flag);
    }

    /**
     * The owner implements this; a chosen image reaches the dialog only through a later setImage
     * call.
     */
    public interface OnClickListener{

        void onOkClick(boolean isNewAdd,CarDevice carDevice);

        void onAddImageClick();
    }
}
