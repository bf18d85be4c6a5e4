/*
 * Shows history for either one day or a custom range, chosen through a two-entry spinner bound to
 * the view model's mode. A single calendar dialog serves both date fields: the dialog2 events set
 * mode to 0 or 1 before showing it, and the picked day goes to setCalendar or setCalendar2 to
 * match. A shareData event opens a confirmation dialog that exports the view model's data as an
 * Excel file and shares it. LanguageUtil.initLanguage is applied again before most dialogs and on
 * the view model's initLanguage event.
 */
package com.dorbero.battery.model.history;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.dorbero.battery.adapter.SpinnerAdapter;
import com.dorbero.battery.data.Repository;
import com.dorbero.battery.databinding.BHistoryActivityBinding;
import com.dorbero.battery.databinding.DialogShareBinding;
import com.dorbero.battery.databinding.HistoryDayItemDropdownBinding;
import com.dorbero.battery.utils.TimeUtil;
import com.dorbero.battery.view.dialog.CalendarDialog;
import com.lorririx.library.R;
import com.lorririx.library.base.BaseActivity;
import com.lorririx.library.utils.LanguageUtil;
import com.lorririx.library.utils.StatusBarUtil;
import com.lorririx.library.view.SDialog;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

public class HistoryActivity extends BaseActivity<BHistoryActivityBinding, HistoryViewModel> implements CustomAdapt {

    private CalendarDialog mDialog;
    /**
     * Records which date field the shared calendar dialog is filling: 0 for the first, 1 for the
     * second. It is set just before each show().
     */
    private int mode = 0;

    @Override
    public BHistoryActivityBinding getDataBinding() {
        // The view model is created inside the binding factory, so initData can use it.
        viewModel = new HistoryViewModel();
        return BHistoryActivityBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // These properties point Apache POI's StAX factory lookup at the Aalto implementations.
        // They are set before any export so that writing the Excel file can find an XML factory.
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");
        LanguageUtil.initLanguage(this);
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg);
        Repository repository = viewModel.getRepository();
        mDialog = new CalendarDialog(this, (com.dorbero.battery.R.style.CalendarDialog), repository);
        mDialog.setOnCalendarDialogListener(new CalendarDialog.OnCalendarDialogListener() {
            @Override
            public void onLeftRowClick() {

            }

            @Override
            public void onRightRowClick() {

            }

            @Override
            public void onDayClick(int type, String date, CalendarDialog.DayFinish finish) {
                LanguageUtil.initLanguage(HistoryActivity.this);
                if (mode == 0) {
                    viewModel.setCalendar(TimeUtil.INSTANCE.timesDate2(date));
                    viewModel.setDateTv2();
                } else {
                    viewModel.setCalendar2(TimeUtil.INSTANCE.timesDate2(date));
                    viewModel.setDateTv2();
                }
            }
        });
        mDialog.create();
        // The two observers differ only in the mode value they set, which the day callback later
        // reads.
        viewModel.getDialog().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void integer) {
                LanguageUtil.initLanguage(HistoryActivity.this);
                mode = 0;
                mDialog.show();
            }
        });
        viewModel.getDialog2().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void integer) {
                LanguageUtil.initLanguage(HistoryActivity.this);
                mode = 1;
                mDialog.show();
            }
        });

        viewModel.getShareData().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                LanguageUtil.initLanguage(HistoryActivity.this);
                new SDialog.Builder(HistoryActivity.this)
                        .setMessage(getString(R.string.excellport))
                        .setCancel(getString(R.string.Cancel))
                        .addItem(getString(R.string.AlertCancel))
                        .setOnItemClickListener(new SDialog.OnItemClickListener() {
                            @Override
                            public void itemClick(SDialog dialog, int pos) {
                                viewModel.shareFile(viewModel.shareInfo(), "application/vnd.ms-excel");
                                dialog.dismiss();
                            }
                        })
                        .create().show();
            }
        });
        viewModel.getInitLanguage().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                LanguageUtil.initLanguage(HistoryActivity.this);
            }
        });
        initSpinner();
    }


    /**
     * Shows a content-only dialog built from the share layout; a tap anywhere on its root area
     * closes it.
     */
    private void shwoShareSucess() {
        DialogShareBinding ui = DataBindingUtil.inflate(getLayoutInflater(), com.dorbero.battery.R.layout.dialog_share, null, false);
        SDialog sDialog = new SDialog.Builder(this)
                .setStyle(SDialog.DialogStyle.empty)
                .setContentView(ui.getRoot())
                .create();
        ui.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sDialog.dismiss();
            }
        });
        sDialog.show();
    }

    /**
     * The spinner's entries are ordered so that index 0 is one day and index 1 is a custom range,
     * matching the mode values set by MySelectedListener. The adapter receives the same mode
     * observable.
     */
    private void initSpinner() {
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.show_one_day));
        list.add(getString(R.string.show_define_day));
        SpinnerAdapter adapter = new SpinnerAdapter(this, viewModel.getMode(), list);
        Spinner spinner = binding.spinner;
        spinner.setAdapter(adapter);
        // Selecting position 0 here fires onItemSelected once the layout is done, so mode starts
        // at 0 and the date text is set up.
        spinner.setSelection(0);
        spinner.setOnItemSelectedListener(new MySelectedListener());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("HistoryActivity.java", "onActivityResult 236\t: " + requestCode + "  -- " + resultCode + "  " + data);
    }

    @Override
    public float getSizeInDp() {
        return 334;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    class MySelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
            //选择项发生变化时调用
            //pos表示选择项位置
            if (view != null && view.getTag() != null) {
                HistoryDayItemDropdownBinding binding = DataBindingUtil.bind(view);
                binding.tv.setTextColor(getColor(R.color.x_text_color_black));
                switch (pos) {
                    case 0:
                        viewModel.getMode().set(0);
                        break;
                    case 1:
                        viewModel.getMode().set(1);
                        break;
                }
                // Rebuilds the date text after every valid selection, so the label matches the new
                // mode.
                viewModel.setDateTv2();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }
}
