/*
 * Toolbar view model with no members of its own, used by the web page activity.
 */
package com.dorbero.battery_990009.model.x5_web

import com.dorbero.battery_990009.view.ToolbarViewModel

class X5WebViewModel : ToolbarViewModel() {

}
