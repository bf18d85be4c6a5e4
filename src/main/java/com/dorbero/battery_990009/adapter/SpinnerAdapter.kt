/*
 * Shows a list of strings as dropdown rows, one row per position. The row whose index equals the
 * shared observable selection gets the primary text colour and every other row gets the secondary
 * colour. The list and the selection are read on each getView call, so changes show the next time
 * rows are drawn.
 */
package com.dorbero.battery_990009.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.databinding.ObservableInt

import com.dorbero.battery_990009.R

class SpinnerAdapter(
    var context: Context, var selectItem: ObservableInt,
    var str: ArrayList<String>
) : BaseAdapter() {
    override fun getCount(): Int {
        return str.size
    }

    override fun getItem(position: Int): Any {
        return str[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        val layoutInflater = LayoutInflater.from(context)
        // A new row is inflated on every call, and convertView is not reused.
        val view =
            layoutInflater.inflate(R.layout.bvm_history_day_item_dropdown, parent, false)
        if (view != null) {
            val id = view.findViewById<TextView>(R.id.tv)
            id.text = str[position]
            // Only the row at this index is highlighted, so a selection of -1 leaves every row in
            // the secondary colour.
            if (position == selectItem.get()) {
                id.setTextColor(context.resources.getColor(com.lorririx.library.R.color.x_text_color_black))
            } else {
                id.setTextColor(context.resources.getColor(com.lorririx.library.R.color.x_text_second_color))
            }
        }
        return view
    }
}
