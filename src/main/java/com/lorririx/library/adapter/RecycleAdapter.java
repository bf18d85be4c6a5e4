package com.lorririx.library.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over data-binding item layouts: every row inflates the same layout and gets
 * its item (usually an item view model) set as the binding variable br.
 */
public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.BindingViewHolder> {

    private List datas;
    private final int layout;
    private final int br;

    public RecycleAdapter(List datas, int layout, int br) {
        this.datas = datas;
        this.layout = layout;
        this.br = br;
    }

    /**
     * Swaps in a new list (or the same list after a change) and redraws every row.
     */
    public void setDatas(List datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.binding.setVariable(br, datas.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
