/*
 * Drives the history screen: a calendar dialog for picking dates, a spinner for choosing between
 * two modes, and an export prompt. The view model signals through four LiveData events. Two open
 * the shared calendar dialog after recording in mode which of two calendars to set. One opens a
 * confirmation dialog that shares the view model's file with an Excel MIME type, and one reapplies
 * the language. Picked dates and spinner changes both end in setDateTv2, so the date text is
 * refreshed.
 */
package com.dorbero.battery_990009.model.history;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.dorbero.battery_990009.adapter.SpinnerAdapter;
import com.dorbero.battery_990009.data.Repository;
import com.dorbero.battery_990009.databinding.BvmDialogShareBinding;
import com.dorbero.battery_990009.databinding.BvmHistoryActivityBinding;
import com.dorbero.battery_990009.databinding.BvmHistoryDayItemDropdownBinding;
import com.dorbero.battery_990009.utils.TimeUtil;
import com.dorbero.battery_990009.view.dialog.CalendarDialog;
import com.lorririx.library.R;
import com.lorririx.library.base.BaseActivity;
import com.lorririx.library.utils.LanguageUtil;
import com.lorririx.library.utils.StatusBarUtil;
import com.lorririx.library.view.SDialog;

import me.jessyan.autosize.internal.CustomAdapt;

public class HistoryActivity extends BaseActivity<BvmHistoryActivityBinding, HistoryViewModel> implements CustomAdapt {

    /**
     * Built once in initData and reused for both date targets; mode tells the listener which
     * target a click sets.
     */
    private CalendarDialog mDialog;
    /**
     * 0 sends picked days to setCalendar and 1 to setCalendar2; it is set just before each show.
     */
    private int mode = 0;
    @Override
    public BvmHistoryActivityBinding getDataBinding() {
        // The view model is assigned next to inflating the binding; initData and the spinner
        // listener rely on it.
        viewModel = new HistoryViewModel();
        return BvmHistoryActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Point Apache POI at the Aalto StAX implementation
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");

        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg);
        Repository repository = viewModel.getRepository();
        mDialog = new CalendarDialog(this, com.dorbero.battery_990009.R.style.CalendarDialog, repository);
        mDialog.setOnCalendarDialogListener(new CalendarDialog.OnCalendarDialogListener() {
            @Override
            public void onDayClick(int type, String data, CalendarDialog.DayFinish callBack) {
                LanguageUtil.initLanguage(HistoryActivity.this);
                // A failure while parsing or setting the date is only logged, and setDateTv2 is
                // then skipped for that click.
                try {
                    if (mode==0){
                        viewModel.setCalendar(TimeUtil.INSTANCE.timesDate2(data));
                        viewModel.setDateTv2();
                    }else{
                        viewModel.setCalendar2(TimeUtil.INSTANCE.timesDate2(data));
                        viewModel.setDateTv2();
                    }
                }catch (Exception e){
                    Log.e("onDayClick---", "Exception   "+e.getMessage() );
                }
            }

            @Override
            public void onLeftRowClick() {

            }

            @Override
            public void onRightRowClick() {

            }
        });
        mDialog.create();
        viewModel.getDialog().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                LanguageUtil.initLanguage(HistoryActivity.this);
                // mode is set before show, so the next day click targets the first calendar.
                mode = 0;
                mDialog.show();
            }
        });
        viewModel.getDialog2().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                LanguageUtil.initLanguage(HistoryActivity.this);
                mode = 1;
                mDialog.show();
            }
        });

        viewModel.getShareData().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                LanguageUtil.initLanguage(HistoryActivity.this);
                // The list has one item and its position is not checked: tapping it builds the
                // file through shareInfo, shares it as an Excel MIME type, and then dismisses the
                // dialog.
                new SDialog.Builder(HistoryActivity.this)
                        .setMessage(getString(R.string.excellport))
                        .setCancel(getString(R.string.Cancel))
                        .addItem(getString(R.string.AlertCancel))
                        .setOnItemClickListener(new SDialog.OnItemClickListener() {
                            @Override
                            public void itemClick(SDialog dialog, int position) {
                                viewModel.shareFile(viewModel.shareInfo(), "application/vnd.ms-excel");
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();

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
     * Shows the share layout in an empty-style dialog that closes when its lay view is tapped.
     */
    private void shwoShareSucess() {
        BvmDialogShareBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), com.dorbero.battery_990009.R.layout.bvm_dialog_share, null, false);
        SDialog create = new SDialog.Builder(this).setStyle(SDialog.DialogStyle.empty).setContentView(inflate.getRoot()).create();
        inflate.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                create.dismiss();
            }
        });
        create.show();
    }

    private void initSpinner() {
        // The adapter gets the view model's mode field and star array, and position 0 is
        // preselected.
        SpinnerAdapter adapter = new SpinnerAdapter(this, viewModel.getMode(), viewModel.getStarArray());
        Spinner spinner = binding.spinner;
        spinner.setAdapter(adapter);
        spinner.setSelection(0);
        spinner.setOnItemSelectedListener(new HistoryActivity.MySelectedListener());
    }

    class MySelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Null or untagged views are skipped, because DataBindingUtil.bind needs a
            // data-binding layout root, and such roots carry a tag.
            if (view == null || view.getTag() == null) {
                return;
            }
            BvmHistoryDayItemDropdownBinding itemBinding = DataBindingUtil.bind(view);
            itemBinding.tv.setTextColor(getColor(R.color.x_text_color_black));
            // Only positions 0 and 1 change the mode; any other position keeps the current mode
            // but still refreshes the date text.
            switch (position) {
                case 0:
                    viewModel.getMode().set(0);
                    break;
                case 1:
                    viewModel.getMode().set(1);
                    break;
            }
            viewModel.setDateTv2();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("HistoryActivity.java", "onActivityResult 236\t: "+requestCode+"  -- "+resultCode + "  "+data);
    }

    @Override
    public float getSizeInDp() {
        return 334;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
