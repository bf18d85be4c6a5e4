/*
 * Attaches list data to RecyclerView widgets through RecycleAdapter and scrolls them to a
 * position. The two data methods reuse an existing adapter and create one otherwise. The scroll
 * method defers its work to the calling thread's message queue.
 */
package com.lorririx.library.binding.recycler;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.library.adapter.RecycleAdapter;
import com.lorririx.library.base.BaseApplication;

import java.util.List;

public final class ViewAdapter {
    /**
     * One instance is shared by every RecyclerView passed to scollPosition. Its callbacks only
     * call the superclass.
     */
    private static final RecyclerView.OnScrollListener SCROLL_LISTENER = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };
    public static void setReCyclerAdapters(RecyclerView reData, List datas, int layout) {
        // Nested scrolling is switched off around the update and back on afterwards, including
        // after a caught failure.
        reData.setNestedScrollingEnabled(false);
        try {
            // If the view holds another adapter type, the cast throws, the exception is printed
            // and the old adapter stays. A reused adapter keeps the layout it was built with, so
            // layout is then ignored.
            RecycleAdapter adapter = (RecycleAdapter) reData.getAdapter();
            if (adapter != null) {
                adapter.setDatas(datas);
            } else {
                reData.setAdapter(new RecycleAdapter(datas, layout, BaseApplication.getInstance().getBr()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        reData.setNestedScrollingEnabled(true);
    }
    public static void setAnimation(RecyclerView reData, List datas, int layout,int br) {
        reData.setNestedScrollingEnabled(false);
        try {
            RecycleAdapter adapter = (RecycleAdapter) reData.getAdapter();
            if (adapter != null) {
                adapter.setDatas(datas);
            } else {
                reData.setAdapter(new RecycleAdapter(datas, layout, br));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        reData.setNestedScrollingEnabled(true);
    }

    public static void scollPosition(final RecyclerView recyclerView, final int position) {
        // new Handler() binds to the calling thread's Looper, so the caller must be on a thread
        // that has one. The scroll runs after messages already queued there.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Removing the listener before adding it keeps it registered at most once,
                    // however often this runs.
                    recyclerView.removeOnScrollListener(SCROLL_LISTENER);
                    recyclerView.addOnScrollListener(SCROLL_LISTENER);
                    recyclerView.scrollToPosition(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
