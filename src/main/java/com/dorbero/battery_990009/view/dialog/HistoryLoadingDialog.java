/*
 * Shows a modal, non-cancelable dialog while a MainDevice reads its history, and displays the time
 * being read. show registers a property callback on the device and starts a thread that polls
 * isHistoryReading every 300 ms. The callback updates the text when property 36 changes and closes
 * the dialog when reading stops or the connect state is not 3. dismiss unregisters the callback,
 * and isShow tracks whether the dialog is meant to be visible. A button can dismiss the dialog and
 * restart the app.
 */
package com.dorbero.battery_990009.view.dialog;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dorbero.battery_990009.R;
import com.dorbero.battery_990009.utils.TimeUtil;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.utils.AppUtil;

import java.util.Calendar;

public class HistoryLoadingDialog extends DialogFragment {

    private TextView mTc;
    String pattern ="yyyy-MM-dd HH:mm";
    private long currentTime;
    private int historicalCurrentTime;
    private Button mClick;
    private int model=0;

    /**
     * Registered in show and removed in dismiss, so it fires only while the dialog is up.
     */
    private Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propId) {
            if (mInfo != null && mInfo.getDevice() != null) {
                if(!mInfo.isHistoryReading() ){
                  dismiss();
                  return;
                }
                // 36: history time property id
                if (propId == 36) {
                    Calendar calendar = Calendar.getInstance();
                    // The shown time is the history time minus whole hours; for example, a count
                    // of 3 subtracts 10,800,000 ms. The long literal keeps the product from
                    // overflowing int.
                    calendar.setTimeInMillis(mInfo.getHistoryTime()-(mInfo.getHistoryCount()*3600000L));

                    if (mTc != null) {
                        mTc.setText(TimeUtil.INSTANCE.getDateToString(calendar.getTimeInMillis(),pattern));
                    }
                }
                // 3: connected state
                if (mInfo.getConnectState() != 3) {
                    dismiss();
                }
            }
        }
    };
    private MainDevice mInfo;
    private View mRootView;
    public boolean isShow=false;

    // Used when the system re-creates the fragment; the dialog then has no device to follow.
    public HistoryLoadingDialog() {
    }

    /**
     * mInfo is set only here; with the no-argument constructor, callback registration and polling
     * are skipped.
     */
    public HistoryLoadingDialog(MainDevice mainDevice) {
        this.mInfo = mainDevice;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTime = System.currentTimeMillis();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is cached across view re-creation, so a reused view is detached from its
        // old parent before it is returned again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.bvm_dialog_history_loading, container);
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        mTc = mRootView.findViewById(R.id.text);
        mClick = (Button) mRootView.findViewById(R.id.btn);
        // Tapping the button closes the dialog, then kills the process and schedules a relaunch.
        mClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back presses and outside touches cannot close the dialog, so only dismiss closes it.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        if (getContext() != null && getDialog() != null) {
            // The window is fixed at 180 by 140 dp.
            getDialog().getWindow().setLayout(AppUtil.dip2Px(getContext(), 180), AppUtil.dip2Px(getContext(), 140));
        }
    }

    @Override
    public void dismiss() {
        // Unregistering first stops later property changes from calling dismiss again.
        if (mInfo != null) {
            mInfo.removeOnPropertyChangedCallback(callback);
        }
        super.dismiss();
        // isShow is reset only when a dialog exists.
        if (getDialog() == null) {
            return;
        }
        isShow=false;
    }

    /**
     * Does nothing until the view exists. The time is in seconds, for example 1,700 becomes
     * 1,700,000 ms. When model is 1, it resets model to 0, hides the button and restores the 180
     * by 140 dp size.
     */
    public void setCurrentTime(int time){
        if(mTc==null){
            return;
        }
        historicalCurrentTime=time;
        currentTime = System.currentTimeMillis();
        // Multiplying by 1000L widens to long before the product is taken, so large second counts
        // do not overflow int.
        String s = TimeUtil.INSTANCE.getDateToString(time * 1000L, pattern);
        if(!TextUtils.isEmpty(s)){
            mTc.setText(s);
        }
        if(model==1){
            model=0;
            mClick.setVisibility(View.GONE);
            getDialog().getWindow().setLayout(AppUtil.dip2Px(getContext(), 180), AppUtil.dip2Px(getContext(), 140));
        }
        refresh();
    }

    private void refresh(){
    }

    public void reStartApp() {
        Intent mStartActivity = new Intent();
        Context context=getContext();
        Intent mIntent = context.getPackageManager().getLaunchIntentForPackage(getContext().getPackageName());
        // FLAG_ONE_SHOT lets the pending launch intent be used only once.
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, 0, mIntent, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // The launch is scheduled one second ahead by wall-clock time, and then the process ends
        // at once.
        am.set(AlarmManager.RTC, System.currentTimeMillis()+1000, mPendingIntent);
        //结束进程
        System.exit(0);
    }
    @Override
    public void show(FragmentManager manager, String tag) {
        isShow=true;
        try {
            // Any earlier instance of this fragment is removed before showing. A failure here is
            // printed, and neither the callback nor the polling thread is started.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
            isShow=false;
            return;
        }
        if (mInfo != null) {
            mInfo.addOnPropertyChangedCallback(callback);
        }
        // Waits on a background thread until history reading ends, then closes the dialog if it is
        // still showing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(mInfo!=null){
                    while(mInfo.isHistoryReading()){
                        SystemClock.sleep(300);
                    }
                    if(getDialog()!=null && getDialog().isShowing()){
                        dismiss();
                    }
                }

            }
        }).start();
    }
}
