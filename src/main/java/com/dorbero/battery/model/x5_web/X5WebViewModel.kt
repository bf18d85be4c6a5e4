/*
 * View model for the web screen; it adds nothing to ToolbarViewModel.
 */
package com.dorbero.battery.model.x5_web

import com.dorbero.battery.view.ToolbarViewModel

class X5WebViewModel : ToolbarViewModel()
