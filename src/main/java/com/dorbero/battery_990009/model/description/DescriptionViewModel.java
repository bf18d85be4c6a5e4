/*
 * A toolbar view model with nothing added, used by the description screen for its title.
 */
package com.dorbero.battery_990009.model.description;

import com.dorbero.battery_990009.view.ToolbarViewModel;

public class DescriptionViewModel extends ToolbarViewModel {


    public DescriptionViewModel() {
    }
}
