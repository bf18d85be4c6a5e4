/*
 * Spinner adapter over a string array that marks the chosen entry in the drop-down list with an
 * icon to the right of its text. The caller says which entry through setSelectedPostion.
 */
package com.lorririx.library.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorririx.library.R;

public class SpinnerAdapter extends ArrayAdapter {

    private Context context;
    /**
     * Defaults to 0, so the first entry is marked until a selection is set.
     */
    private int selectedPostion;

    public void setSelectedPostion(int selectedPostion) {
        this.selectedPostion = selectedPostion;
    }

    public SpinnerAdapter(Context context, int resource, String[] datas) {
        super(context, resource, datas);
        this.context = context;
    }

    @Override
    public View getDropDownView(int position, View v, ViewGroup listParent) {
        v = super.getDropDownView(position, v, listParent);
        TextView textView = (TextView) v;

        if (this.selectedPostion == position) {
            Drawable image = context.getResources().getDrawable(R.mipmap.symbol);
            // Bounds have to be set, because setCompoundDrawables draws nothing for a drawable
            // with empty bounds.
            image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
            textView.setCompoundDrawables(null, null, image, null);//只放右边
        } else {
            // ArrayAdapter may hand back a reused row that still shows the icon, so it is cleared
            // here.
            textView.setCompoundDrawables(null, null, null, null);
        }

        return v;
    }


    public static SpinnerAdapter createFromResource(Context context,String[] datas,int resource){
        SpinnerAdapter adapter=new SpinnerAdapter(context,resource,datas);
        return adapter;
    }
}
