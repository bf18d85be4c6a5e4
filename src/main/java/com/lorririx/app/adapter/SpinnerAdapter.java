/*
 * Wraps a String array in an ArrayAdapter whose drop-down rows mark one chosen position with a
 * right-side drawable and fake bold text. setSelectedPostion stores that index, and
 * getDropDownView compares each row's position with it whenever a row is built.
 */
package com.lorririx.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * 自定义 ArrayAdapter 用来装载模式数据，
 * 用自定义的选项布局文件实现绘制
 * 为之后的 Spinner 选择模式的时候提供显示
 * 就和 ArrayAdapter 一模一样，就是为了生成一个能够格式化好布局的适配器
 */

public class SpinnerAdapter extends ArrayAdapter {

    private Context context;
    /**
     * Java's default of 0 means the first item is marked until a position is set.
     */
    private int selectedPostion;//当前被选中的item

    /**
     * Does not notify the adapter; the mark moves the next time the drop-down rows are built.
     */
    public void setSelectedPostion(int selectedPostion) {
        this.selectedPostion = selectedPostion;
    }
    public SpinnerAdapter(Context context, int resource, String[] objects) {
        super(context, resource, objects);
        this.context = context;
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // Assumes the row layout's root is a TextView; any other root fails this cast.
        TextView tv = (TextView) view;

        if (selectedPostion==position){

            Drawable nav_up = context.getResources().getDrawable(2131624130);
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum width and height.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());//设置边界
            tv.setCompoundDrawables(null, null, nav_up, null);//选中的项在右边设置一个图片
            tv.getPaint().setFakeBoldText(true);//加粗
        }else {
            // Both the drawable and the bold text are cleared because a recycled view may still
            // carry the selected styling.
            tv.setCompoundDrawables(null, null, null, null);
            tv.getPaint().setFakeBoldText(false);//取消加粗
        }

        return view;

    }

    public static SpinnerAdapter createFromResource(Context context, String[] source, int textViewResId){
        // Takes the array before the layout id and passes them in constructor order.
        SpinnerAdapter adapter = new SpinnerAdapter(context,textViewResId,source);
        return adapter;
    }

}
