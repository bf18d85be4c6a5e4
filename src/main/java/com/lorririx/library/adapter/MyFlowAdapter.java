/*
 * Flow-layout adapter that shows one string per item view and highlights a single selected index.
 * The index starts at 0, can be set from outside through setPosition, and moves on click when a
 * listener is set. Each change redraws every item through notifyDataSetChanged.
 */
package com.lorririx.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanqix.flowlayout.FlowAdapter;
import com.lanqix.flowlayout.FlowLayout;
import com.lorririx.library.R;

import java.util.List;

public class MyFlowAdapter extends FlowAdapter<View> {
    private Context context;
    private List<String> data;
    /**
     * Selected index, compared with each bound position. It is not range-checked, so a value
     * outside the list just highlights nothing.
     */
    private int position;
    private OnItemClickListener<String> itemClickListener;

    public MyFlowAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        this.position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    public View onCreateViewHolder(FlowLayout parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.feedback_item, parent, false);
    }

    @Override
    public void onBindViewHolder(View itemView, int position) {
        TextView tv = itemView.findViewById(R.id.tv);
        tv.setText(data.get(position));
        // Both branches set a background, so an item that was selected before loses its highlight
        // when the adapter redraws.
        if (this.position == position) {
            itemView.setBackgroundResource(R.drawable.shape_x_blue_button);
        } else {
            itemView.setBackgroundResource(R.drawable.x_shape_main_bg);
        }
        itemView.setOnClickListener(view -> {
            // With no listener set, a click does nothing, and the highlight does not move either.
            if (itemClickListener != null) {
                this.position = position;
                itemClickListener.onItemClick(position, data.get(position), tv);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public void setItemClickListener(OnItemClickListener<String> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item, View view);
    }
}
