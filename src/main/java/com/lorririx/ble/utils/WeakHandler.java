package com.lorririx.ble.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A main-thread Handler that does not keep its owner alive: the messages queued in the Looper refer to
 * the callback and the runnables only weakly, and this object holds them. When the owner (a view model)
 * and this handler are gone, pending messages and runnables are dropped instead of leaking it.
 */
public class WeakHandler {

    /** Held here, so the callback lives exactly as long as this handler. */
    private final Handler.Callback callback;
    private final ExecHandler handler;
    /** Strong references to the posted runnables until they run or are removed. */
    private final Set<HeldRunnable> runnables = ConcurrentHashMap.newKeySet();

    public WeakHandler() {
        this(null);
    }

    public WeakHandler(Handler.Callback callback) {
        this.callback = callback;
        this.handler = new ExecHandler(new WeakReference<>(callback));
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        HeldRunnable held = new HeldRunnable(r);
        runnables.add(held);
        boolean posted = handler.postDelayed(new WeakRunnable(held, this), delayMillis);
        if (!posted) {
            runnables.remove(held);
        }
        return posted;
    }

    /**
     * Removes the messages with this token and the runnables posted with it; null removes all.
     */
    public final void removeCallbacksAndMessages(Object token) {
        if (token == null) {
            runnables.clear();
            handler.removeCallbacksAndMessages(null);
        } else {
            handler.removeCallbacksAndMessages(token);
        }
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    /** Delivers messages to the callback while it still exists. */
    private static class ExecHandler extends Handler {
        private final WeakReference<Handler.Callback> callback;

        ExecHandler(WeakReference<Handler.Callback> callback) {
            super(Looper.getMainLooper());
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            Handler.Callback cb = callback.get();
            if (cb != null) {
                cb.handleMessage(msg);
            }
        }
    }

    /** A posted runnable, held strongly by its WeakHandler only. */
    private static class HeldRunnable {
        final Runnable delegate;

        HeldRunnable(Runnable delegate) {
            this.delegate = delegate;
        }
    }

    /** What the Looper queues: runs the posted runnable while the WeakHandler still holds it. */
    private static class WeakRunnable implements Runnable {
        private final WeakReference<HeldRunnable> held;
        private final WeakReference<WeakHandler> owner;

        WeakRunnable(HeldRunnable held, WeakHandler owner) {
            this.held = new WeakReference<>(held);
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void run() {
            HeldRunnable r = held.get();
            WeakHandler handler = owner.get();
            if (r == null || handler == null || !handler.runnables.remove(r)) {
                return;
            }
            r.delegate.run();
        }
    }
}
