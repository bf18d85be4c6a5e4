/*
 * Shows a CustomCalendar in a centred dialog and passes its month-arrow and day clicks to an
 * OnCalendarDialogListener. The constructor stores the context and repository, and onCreate calls
 * init, which builds the view, sizes the window and wires the calendar's click callbacks. The
 * listener must be set through setOnCalendarDialogListener before the user taps an arrow or a day,
 * because the callbacks call it without a null check. The context must be an Activity for init to
 * finish.
 */
package com.dorbero.battery_990009.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.data.Repository;
import com.dorbero.battery_990009.view.CustomCalendar;
import com.lorririx.library.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarDialog extends Dialog {

    private Context context;
    private Calendar mCalendar;
    private OnCalendarDialogListener onCalendarDialogListener;
    private Repository mRepository;


    public CalendarDialog(Context context) {
        super(context);
        this.context = context;
    }

    public CalendarDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * When the given repository is null, the one from Utils.getRepository() is used instead.
     */
    public CalendarDialog(Context context, int themeResId, Repository mRepository) {
        super(context, themeResId);
        this.context = context;
        if(mRepository==null){
            this.mRepository=(Repository)Utils.getRepository();
        }else {
            this.mRepository=mRepository;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from init is printed and swallowed, so the dialog can open with a partly
        // built view and no click wiring.
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() throws Exception {
        View view = LayoutInflater.from(context).inflate(R.layout.bvm_dialog_calendar, null);
        setContentView(view);
        Window dialogWin = getWindow();
        // The cast throws ClassCastException when the context is not an Activity, which onCreate
        // catches.
        WindowManager manager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams lp = dialogWin.getAttributes();
        dialogWin.setGravity(Gravity.CENTER);
        manager.getDefaultDisplay();
        // The width is set to the window's current height attribute, so the dialog's width follows
        // whatever height the theme gave it.
        lp.width = lp.height;
        dialogWin.setAttributes(lp);
        final CustomCalendar custom_calendar_in = (CustomCalendar) view.findViewById(R.id.cal);
        custom_calendar_in.setRepository(mRepository);
        custom_calendar_in.setOnClickListener(new CustomCalendar.onClickListener() {

            @Override
            public void onWeekClick(int clickDateTime, String monthWeek) {


            }

            @Override
            public void onTitleClick(String monthDateTime, Date monthDate) {


            }

            @Override
            public void onRightRowClick() {
                // The calendar first moves one month forward and gets an empty renwu list, and
                // only then is the listener told.
                custom_calendar_in.monthChange(1);
                custom_calendar_in.setRenwu(new ArrayList());
                onCalendarDialogListener.onRightRowClick();
            }

            @Override
            public void onLeftRowClick() {
                custom_calendar_in.monthChange(-1);
                custom_calendar_in.setRenwu(new ArrayList());
                onCalendarDialogListener.onLeftRowClick();

            }

            @Override
            public void onDayClick(int clickDateTime, String clickDatd, DayFinish finish) {
                // The listener gets the clicked day's data first, and then the dialog closes, so
                // picking a day always ends the dialog.
                onCalendarDialogListener.onDayClick(clickDateTime, clickDatd, finish);
                dismiss();
            }
        });
    }


    public void setOnCalendarDialogListener(OnCalendarDialogListener onCalendarDialogListener) {
        this.onCalendarDialogListener = onCalendarDialogListener;
    }

    public interface OnCalendarDialogListener {
        void onRightRowClick();

        void onLeftRowClick();

        void onDayClick(int clickDateTime, String clickDatd, DayFinish finish);
    }


    public static class DayFinish {
        public int day;
        public int all;
        public int finish;

        /**
         * The parameters run day, finish, all, which is not the field order, so callers must pass
         * the finished count second.
         */
        public DayFinish(int day, int finish, int all) {
            this.day = day;
            this.all = all;
            this.finish = finish;
        }
    }
}
