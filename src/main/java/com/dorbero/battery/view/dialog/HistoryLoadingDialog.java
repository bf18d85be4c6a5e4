/*
 * Modal dialog fragment shown while a MainDevice reads its history; it displays the time being
 * read and a button that restarts the app. show registers a property callback on the device and
 * starts a polling thread. The callback updates the time text and closes the dialog once reading
 * stops or the connect state is anything other than 3. The thread closes the dialog when
 * isHistoryReading turns false. dismiss unregisters the callback and clears isShow, so each show
 * is paired with one registration, and setCurrentTime lets callers push a time in seconds once the
 * view exists.
 */
package com.dorbero.battery.view.dialog;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dorbero.battery.R;
import com.dorbero.battery.utils.TimeUtil;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.utils.AppUtil;

import java.util.Calendar;

public class HistoryLoadingDialog extends DialogFragment {
    private View mRootView;
    private TextView mTc;
    private int historicalCurrentTime;
    private long currentTime;
    private Button mClick;
    String pattern = "yyyy-MM-dd HH:mm";
    private int model = 0;
    // Used when the system re-creates the fragment; the dialog then has no device to follow.
    public HistoryLoadingDialog() {
    }

    public HistoryLoadingDialog(MainDevice info) {
        mInfo = info;
    }

    /**
     * Runs on every change to the device's bindable properties. The reading check comes first, so
     * a finished read closes the dialog no matter which property changed.
     */
    private Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (mInfo == null || mInfo.getDevice() == null) {
                return;
            }
            if (!mInfo.isHistoryReading()) {
                dismiss();
                return;
            }
            // binding property id 36 updates the shown history time
            if (i == 36) {
                Calendar mCalendar;
                mCalendar = Calendar.getInstance();
                // Steps back historyCount hours from historyTime, treated as milliseconds; with a
                // count of 2 the shown time is 7,200,000 ms before historyTime.
                mCalendar.setTimeInMillis(mInfo.getHistoryTime() - mInfo.getHistoryCount() * 3600000L);
                // The callback can fire before onCreateView has found the text view, and in that
                // case the text update is skipped.
                if( mTc != null) {
                    String dateToString = TimeUtil.INSTANCE.getDateToString(mCalendar.getTimeInMillis(), pattern);
                    mTc.setText(dateToString);
                }
            }
            // any connect state other than 3 closes the dialog
            if (mInfo.getConnectState() != 3){
                dismiss();
            }
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTime = System.currentTimeMillis();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept, so a recreated view reuses it instead of inflating again, once it
        // is taken out of the dialog it was shown in before.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_history_loading, container);
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        mTc = mRootView.findViewById(R.id.text);
        mClick = (Button)mRootView.findViewById(R.id.btn);
        mClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before reStartApp ends the process.
                dismiss();
                reStartApp();
            }
        });
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Blocks the back key as well as outside taps, so the dialog closes only through dismiss.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        if (getContext() == null || getDialog() == null) {
            return;
        }
        // Fixes the window at 180 by 140 dp, converted to pixels for the current screen.
        getDialog().getWindow().setLayout(AppUtil.dip2Px(getContext(),180), AppUtil.dip2Px(getContext(),140));
    }

    /**
     * Unregisters the device callback added in show and clears isShow; when the fragment has no
     * Dialog, both steps are skipped.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (getDialog() == null ) {
            return;
        }
        if (mInfo != null) {
            mInfo.removeOnPropertyChangedCallback(callback);
        }
        isShow = false;
    }

    private MainDevice mInfo;

    /**
     * Takes a time in seconds, multiplied by 1000 for the formatter. Calls made before
     * onCreateView has run are ignored because mTc is still null, and an empty formatted string
     * leaves the old text in place.
     */
    public void setCurrentTime(int time) {
        if (mTc == null) {
            return;
        }
        historicalCurrentTime = time;

        currentTime = System.currentTimeMillis();
        String dateToString = TimeUtil.INSTANCE.getDateToString(time * 1000L, pattern);
        if(!TextUtils.isEmpty(dateToString)) {
            mTc.setText(dateToString);
        }
        if (model == 1) {
            model = 0;
            mClick.setVisibility(View.GONE);
            getDialog().getWindow().setLayout(AppUtil.dip2Px(getContext(),180), AppUtil.dip2Px(getContext(),140));
        }
        refresh();
    }

    /**
     * Schedules the app's own launch intent through AlarmManager one second ahead and then ends
     * the process with System.exit, so the alarm starts a fresh process; FLAG_ONE_SHOT lets that
     * PendingIntent be used once.
     */
    public void reStartApp() {
        Intent intent = new Intent();
        PackageManager pm = getContext().getPackageManager();
        intent = pm.getLaunchIntentForPackage(getContext().getPackageName());
        PendingIntent pi = PendingIntent.getActivity(getContext(), 0, intent,PendingIntent.FLAG_ONE_SHOT);
        AlarmManager mgr = (AlarmManager)getContext().getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC,System.currentTimeMillis()+1000,pi);
        System.exit(0);
    }

    private void refresh() {
    }
    /**
     * Set to true by show and back to false by dismiss.
     */
    public boolean isShow = false;
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        isShow = true;
        try {
            // Removing this fragment first lets show add it again while an earlier instance is
            // still attached. A failure in either step is printed rather than thrown, and the
            // callback and polling thread still start.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mInfo != null) {
            mInfo.addOnPropertyChangedCallback(callback);
        };

        // Checks isHistoryReading every 300 ms on a background thread and dismisses once reading
        // ends, which covers the case where no property change arrives after the read finishes.
        // The thread ends at once when there is no device.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mInfo == null) {
                    return;
                }
                while (true) {
                    boolean historyReading = mInfo.isHistoryReading();
                    if (!historyReading) {
                        break;
                    }
                    SystemClock.sleep(300);
                }
                // Dismisses only while the dialog still exists and is showing, since the callback
                // may already have closed it.
                if (HistoryLoadingDialog.this.getDialog() != null && HistoryLoadingDialog.this.getDialog().isShowing()) {
                    dismiss();
                }
            }
        }).start();
    }
}
