/*
 * Supplies a list of strings to a spinner-style widget, drawing each row from a dropdown layout.
 * The row at the index held in selectItem is coloured black and the rest get the secondary text
 * colour; the adapter does not observe selectItem, so a change shows only when rows are redrawn.
 */
package com.dorbero.battery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.databinding.ObservableInt

import com.dorbero.battery.R

import java.util.ArrayList

class SpinnerAdapter(context: Context, selectItem: ObservableInt, str: ArrayList<String>) : BaseAdapter() {
    var context: Context
    var selectItem = ObservableInt(0)
    var str = ArrayList<String>()

    init {
        this.context = context
        this.selectItem = selectItem
        this.str = str
    }

    override fun getCount(): Int {
        return str.size
    }

    override fun getItem(position: Int): Any = str[position]

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.history_day_item_dropdown, parent, false)
        if (v != null) {
            val tv = v.findViewById<View>(R.id.tv) as TextView
            tv.text = str[position]
            // Compares against selectItem at draw time, so with selectItem 2 only the third row is
            // black.
            if (position == selectItem.get()) {
                tv.setTextColor(context.resources.getColor(com.lorririx.library.R.color.x_text_color_black))
            } else {
                tv.setTextColor(context.resources.getColor(com.lorririx.library.R.color.x_text_second_color))
            }
        }
        return v
    }
}
