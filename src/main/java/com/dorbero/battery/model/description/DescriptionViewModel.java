/*
 * Adds nothing to ToolbarViewModel and only serves the description screen's toolbar title.
 */
package com.dorbero.battery.model.description;

import com.dorbero.battery.view.ToolbarViewModel;

public class DescriptionViewModel extends ToolbarViewModel {
}
