/*
 * Shows a list of TreeNode items in a RecyclerView, each row with a name, a progress bar and a
 * numeric progress label. One row at a time is marked as selected through curPosition.
 * onBindViewHolder gives the selected row the pressed progress drawable and a visible label, and
 * gives every other row the plain drawable and a hidden label. A tap moves the selection and
 * rebinds the whole list.
 */
package com.dorbero.gastank.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.gastank.R;
import com.dorbero.gastank.bean.TreeNode;
import com.dorbero.gastank.utils.SetProgressDrawable;
import com.lorririx.library.utils.UIUtils;

import java.util.List;

public class TreeNodeAdapter extends RecyclerView.Adapter<TreeNodeAdapter.ViewHolder> {

    private List<TreeNode> nodes;
    /**
     * Index of the selected row; it starts at 0, so the first row is selected until the user taps
     * another.
     */
    private int curPosition;

    public TreeNodeAdapter(List<TreeNode> nodes) {
        this.nodes = nodes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tree_node, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both branches set the drawable and the label visibility on every bind, so a recycled
        // holder never keeps the look of its previous row.
        if (position == curPosition) {// 选中的项
            new SetProgressDrawable(UIUtils.getContext(), holder.progressBar, R.drawable.shape_press_inner_progressbar).setProgressDrawable();
            holder.processTv.setVisibility(View.VISIBLE);
        } else {
            new SetProgressDrawable(UIUtils.getContext(), holder.progressBar, R.drawable.shape_inner_progressbar).setProgressDrawable();
            holder.processTv.setVisibility(View.INVISIBLE);
        }
        TreeNode node = nodes.get(position);
        holder.nodeName.setText(node.getName());
        holder.progressBar.setProgress(node.getProgress());
        holder.processTv.setText(String.valueOf(node.getProgress()));
        holder.itemView.setOnClickListener(view -> {
            holder.processTv.setVisibility(View.VISIBLE);
            // Stores the position captured at this bind; notifyDataSetChanged then rebinds all
            // rows, so the previously selected row falls back to the plain drawable and a hidden
            // label.
            curPosition = position;
            new SetProgressDrawable(UIUtils.getContext(), holder.progressBar, R.drawable.shape_press_inner_progressbar).setProgressDrawable();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView processTv;
        public TextView nodeName;
        public ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            processTv = itemView.findViewById(R.id.processTv);
            nodeName = itemView.findViewById(R.id.nodeName);
            progressBar = itemView.findViewById(R.id.progressBar);
            processTv.setVisibility(View.INVISIBLE);
        }
    }
}
