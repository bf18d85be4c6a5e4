/*
 * Shows a list of LinearMode tags as RecyclerView rows, each with a text label, a delete icon and
 * a background that reflects selection and the dark or light theme. Row clicks go to the listener.
 * In delete status a click hands the tapped item to onClick(LinearMode). Otherwise it toggles
 * selection in single mode, where selectDes tracks the one chosen item, or in multi mode, where
 * selectNum counts choices up to maxNum. Selection lives on the LinearMode objects themselves,
 * which is why clear and getCheckedTagsIndexArrayList read it back from the list.
 */
package com.dorbero.pbox.view.flowlayout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbero.pbox.R;
import com.lorririx.library.bean.LinearMode;
import com.lorririx.library.utils.AppUtil;
import com.lorririx.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    class MyHolder extends RecyclerView.ViewHolder {
        private TextView text;
        private ImageView deleteIv;
        private RelativeLayout rootRl;

        public MyHolder(View itemView) {
            super(itemView);
            rootRl = (RelativeLayout) itemView.findViewById(R.id.content_rl);
            text = (TextView) itemView.findViewById(R.id.content_tv);
            deleteIv = (ImageView) itemView.findViewById(R.id.delete_iv);
        }
    }

    private List<LinearMode> list;
    private LinearMode selectDes;
    private boolean isSingleMode = true;
    /**
     * Cap on multi-mode selections. For example, with maxNum 3 and selectNum 3, tapping an
     * unselected row leaves it unselected and calls onSelectMaxNum.
     */
    private int maxNum = 1000;
    private boolean isDeleteStatus = false;
    private onFlowOnClickListener onClickListener;

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    /**
     * Changes only through multi-mode clicks or setSelectNum and is never recounted from the list,
     * so setList and clear leave it unchanged; callers keep it in step with setSelectNum.
     */
    private int selectNum = 0;

    public int getSelectNum() {
        return selectNum;
    }

    public void setOnClickListener(onFlowOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public FlowAdapter(List<LinearMode> list) {
        this.list = list;
    }

    public FlowAdapter() {
    }

    public void setList(List<LinearMode> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's root layout params are not taken from the
        // RecyclerView.
        return new MyHolder(View.inflate(Utils.getContext(), R.layout.linear_item2, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final LinearMode des = list.get(position);
        MyHolder myHolder = (MyHolder) holder;
        TextView textView = myHolder.text;
        ImageView deleteIv = myHolder.deleteIv;
        RelativeLayout rootLayout = myHolder.rootRl;
        // The delete icon uses INVISIBLE rather than GONE, so rows keep the same size when delete
        // status is switched.
        if (des.getIsDefault() == 1 && isDeleteStatus) {
            deleteIv.setVisibility(View.VISIBLE);
        }else{
            deleteIv.setVisibility(View.INVISIBLE);
        }
        AppUtil.isDarkMode(Utils.getContext());
        // Only unselected rows get a text colour; a selected row keeps whatever colour the
        // recycled view last had or the layout default.
        if (des.isSelect()) {
            rootLayout.setBackground(Utils.getContext().getResources().getDrawable(R.drawable.main_theme_btn));
        } else {
            if (AppUtil.isDarkMode(Utils.getContext())) {
                rootLayout.setBackground(Utils.getContext().getResources().getDrawable(com.lorririx.library.R.drawable.circle_main_color_bg_night));
                textView.setTextColor(Utils.getContext().getResources().getColor(com.lorririx.library.R.color.white));
            }else{
                rootLayout.setBackground(Utils.getContext().getResources().getDrawable(com.lorririx.library.R.drawable.circle_main_color_bg_light));
                textView.setTextColor(Utils.getContext().getResources().getColor(com.lorririx.library.R.color.black2_color));
            }
        }
        textView.setText(list.get(position).getStrValue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    if (isDeleteStatus) {
                        if (des.getIsDefault()==0){
                        return;
                        }
                        onClickListener.onClick(des);
                        return;
                    }
                    // Single mode deselects the previous item and selects the tapped one; tapping
                    // the current item again keeps it selected. This branch does not touch
                    // selectNum and does not call onClick(int).
                    if (isSingleMode) {
                        if (des!=selectDes&&selectDes!=null){
                            selectDes.setSelect(false);
                        }
                        des.setSelect(true);
                        selectDes = des;
                    } else {
                        if (des.isSelect()) {
                            des.setSelect(false);
                            selectNum--;
                        } else {
                            // The refresh runs before returning so the row is redrawn in its
                            // unchanged, unselected state.
                            if (selectNum>=maxNum){
                                notifyDataSetChanged();
                                onClickListener.onSelectMaxNum();
                                return;
                            }
                            des.setSelect(true);
                            selectNum++;
                        }
                        selectDes = des;
                        onClickListener.onClick(selectNum);
                    }
                    notifyDataSetChanged();

                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if (onClickListener != null) {
                    // Uses the position captured when the row was bound, not the holder's current
                    // adapter position.
                    onClickListener.onLongClick(list.get(position));
                }
                // Refreshes all rows even when no listener is set.
                notifyDataSetChanged();
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must be set, through the constructor or setList, before the adapter is
        // attached, because this dereferences it.
        return list.size();
    }


    public interface onFlowOnClickListener {
        void onClick(LinearMode des);

        void onClick(int num);

        void onSelectMaxNum();

        void onLongClick(LinearMode des);
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    /**
     * Rebinds every row so delete icons and click behaviour switch together.
     */
    public void setStatus(boolean isDeleteStatus) {
        this.isDeleteStatus = isDeleteStatus;
        notifyDataSetChanged();
    }

    /**
     * Clears the selection flags and the single-mode anchor, but leaves selectNum unchanged.
     */
    public void clear() {
        if (list == null) {
            return;
        }
        selectDes =null;
        for (int i = 0; i < list.size(); i++) {
            LinearMode linearMode = list.get(i);
            linearMode.setSelect(false);
        }
        notifyDataSetChanged();
    }

    public void setSingleMode(boolean singleMode) {
        isSingleMode = singleMode;
    }

    /**
     * Returns the selected positions in ascending order, and a new empty list when the list is
     * null or empty.
     */
    public ArrayList<Integer> getCheckedTagsIndexArrayList() {
        if (list == null || list.size() == 0) {
            return new ArrayList<>();
        }
        ArrayList<Integer> indexArrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LinearMode linearMode = list.get(i);
            if (linearMode.isSelect()) {
                indexArrayList.add(i);
            }
        }
        return indexArrayList;
    }

    /**
     * Returns the adapter's own list, so changes made by the caller require a notify call to show.
     */
    public List<LinearMode> getList() {
        return list;
    }
}
