/*
 * Relays integer notification ids from senders to listeners across the process through one shared
 * NotifyBean observable. getInstance creates the observable, the registration list and the
 * instance together. send fires a property change, and each registered wrapper callback passes the
 * id on to its listener. Listeners are kept by identity beside their wrapper callbacks, so
 * unRegister can detach the exact callback that register attached.
 */
package com.lorririx.library.utils;

import androidx.databinding.Observable;

import com.lorririx.library.bean.NotifyBean;

import java.util.ArrayList;

public class NotifyUtil {

    /**
     * Volatile so that double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile NotifyUtil instance;
    private static NotifyBean observable;
    private static ArrayList<ObserverableBean> notifys;

    private NotifyUtil() {
    }

    public static NotifyUtil getInstance() {
        if (instance == null) {
            synchronized (NotifyUtil.class) {
                if (instance == null) {
                    // These statics are written before the volatile write to instance, so a thread
                    // that sees a non-null instance also sees them.
                    observable = new NotifyBean();
                    notifys = new ArrayList<>();
                    instance = new NotifyUtil();
                }
            }
        }
        return instance;
    }

    public void send(int notifyId) {
        // The id becomes propertyId in each wrapper callback; send(5) ends in listener.call(5).
        observable.notifyPropertyChanged(notifyId);
    }

    public void register(OnObserverableListener listener) {
        // The wrapper is built before the duplicate check, so a repeat registration builds one
        // that is then thrown away.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                listener.call(propertyId);
            }
        };
        ObserverableBean bean = new ObserverableBean(callback, listener);
        // Compares by reference, so registering the same listener twice is ignored, but two
        // distinct listeners that are equal are both added.
        for (int i = 0; i < notifys.size(); i++) {
            if (notifys.get(i).listener == listener) {
                return;
            }
        }
        notifys.add(bean);
        observable.addOnPropertyChangedCallback(callback);
    }

    public void unRegister(OnObserverableListener listener) {
        for (int i = 0; i < notifys.size(); i++) {
            if (notifys.get(i).listener == listener) {
                // The wrapper callback is what was attached to the observable, so it is removed
                // rather than the listener itself.
                observable.removeOnPropertyChangedCallback(notifys.get(i).callback);
                notifys.remove(i);
                // Stops after the first match because register allows at most one entry per
                // listener.
                break;
            }
        }
    }

    public interface OnObserverableListener {
        void call(int code);
    }

    /**
     * Pairs a listener with the callback created for it, so unRegister can find one from the
     * other.
     */
    private class ObserverableBean {
        Observable.OnPropertyChangedCallback callback;
        OnObserverableListener listener;

        public ObserverableBean(Observable.OnPropertyChangedCallback callback, OnObserverableListener listener) {
            this.callback = callback;
            this.listener = listener;
        }
    }
}
