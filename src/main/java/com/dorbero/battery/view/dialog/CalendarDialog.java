/*
 * Shows a CustomCalendar inside a centered dialog and passes its month-arrow and day taps on to an
 * OnCalendarDialogListener. The constructor picks the Repository that the calendar will use.
 * onCreate inflates the layout and wires the calendar's click callbacks. A day tap is handed to
 * the listener, and then the dialog closes itself. setOnCalendarDialogListener must be called
 * before the user taps an arrow or a day, because those handlers call the listener directly.
 */
package com.dorbero.battery.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorbero.battery.R;
import com.dorbero.battery.data.Repository;
import com.dorbero.battery.view.CustomCalendar;
import com.lorririx.library.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarDialog extends Dialog {
    private Context context;
    private OnCalendarDialogListener onCalendarDialogListener;
    private Calendar mCalendar;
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
     * When repository is null, the shared one from Utils.getRepository is used instead; the two
     * shorter constructors leave mRepository unset, so only this one supplies the calendar with a
     * Repository.
     */
    public CalendarDialog(Context context, int themeResId, Repository repository) {
        super(context, themeResId);
        this.context = context;
        if (repository == null) {
            mRepository = (Repository) Utils.getRepository();
        } else {
            mRepository = repository;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure while building the view, such as a context that is not an Activity, is printed
        // and swallowed, and the dialog then shows without its calendar wiring.
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() throws Exception {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_calendar, null);
        setContentView(view);
        final Window win = getWindow();
        // The dialog must be built with an Activity context; otherwise this cast throws and init
        // stops here.
        Activity mActivity = (Activity) context;
        WindowManager manager = mActivity.getWindowManager();
        WindowManager.LayoutParams lpDetail = win.getAttributes();
        win.setGravity(Gravity.CENTER);
        Display display = manager.getDefaultDisplay();
        lpDetail.width = lpDetail.height;
        win.setAttributes(lpDetail);
        CustomCalendar cal = (CustomCalendar) view.findViewById(R.id.cal);
        cal.setRepository(mRepository);
        cal.setOnClickListener(new CustomCalendar.onClickListener() {

            @Override
            public void onWeekClick(int position, String day) {
            }

            @Override
            public void onTitleClick(String year, Date date) {
            }

            @Override
            public void onRightRowClick() {
                // Moves the shown month forward by one and passes an empty list to setRenwu before
                // telling the listener about the change.
                cal.monthChange(1);
                cal.setRenwu(new ArrayList<>());
                onCalendarDialogListener.onRightRowClick();
            }

            @Override
            public void onLeftRowClick() {
                // Mirrors the right arrow with a step of -1.
                cal.monthChange(-1);
                cal.setRenwu(new ArrayList<>());
                onCalendarDialogListener.onLeftRowClick();
            }

            @Override
            public void onDayClick(int position, String day, DayFinish dayFinish) {
                // The listener hears about the tap first, and dismiss follows, so choosing a day
                // always closes the dialog.
                onCalendarDialogListener.onDayClick(position, day, dayFinish);
                dismiss();
            }
        });
    }

    public void setOnCalendarDialogListener(
            OnCalendarDialogListener onCalendarDialogListener) {
        this.onCalendarDialogListener = onCalendarDialogListener;
    }

    public interface OnCalendarDialogListener {
        public void onLeftRowClick();

        public void onRightRowClick();

        void onDayClick(int position, String day, DayFinish dayFinish);
    }

    /**
     * Holds three ints that are passed along with a day tap; note that the constructor takes them
     * in the order day, finish, all.
     */
    public static class DayFinish {
        public int day;
        public int finish;
        public int all;

        public DayFinish(int day, int finish, int all) {
            this.day = day;
            this.all = all;
            this.finish = finish;
        }
    }
}
