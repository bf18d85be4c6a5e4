package com.lanqix.flowlayout;

/**
 * Stand-in for the FlowAdapter of com.lanqix.flowlayout (not served by Maven Central): hands a
 * FlowLayout one view per item. The layout asks for a view (onCreateViewHolder), fills it
 * (onBindViewHolder) and lays the views out; notifyDataSetChanged makes the layout rebuild them.
 */
public abstract class FlowAdapter<T extends android.view.View> {

    private FlowLayout flowLayout;

    public abstract T onCreateViewHolder(FlowLayout parent, int viewType);

    public abstract void onBindViewHolder(T itemView, int position);

    public abstract Object getItem(int position);

    public abstract int getItemCount();

    void attach(FlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }

    public void notifyDataSetChanged() {
        if (flowLayout != null) {
            flowLayout.rebuild();
        }
    }
}
