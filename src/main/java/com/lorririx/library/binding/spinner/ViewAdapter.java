/*
 * Fills a MaterialSpinner with string items and reports the selected position through a
 * BindingCommand.
 */
package com.lorririx.library.binding.spinner;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lorririx.library.command.BindingCommand;

public final class ViewAdapter {

    public static void setItems(MaterialSpinner spinner, String [] items,int selectedIndex) {
        spinner.setItems(items);
        // An index past the end is skipped; for example, 3 with three items. A negative index is
        // not checked here.
        if (items.length>selectedIndex){
            spinner.setSelectedIndex(selectedIndex);
        }
    }



    /**
     * @param spinner
     * @param textChanged 选中项变化时回传位置
     */
    public static void setListener(MaterialSpinner spinner, final BindingCommand<Integer> textChanged) {
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // position is zero-based. A null command is ignored.
                if (textChanged != null) {
                    textChanged.execute(position);
                }
            }
        });
    }
}
