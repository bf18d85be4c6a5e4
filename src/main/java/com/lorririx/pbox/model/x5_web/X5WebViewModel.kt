/*
 * Adds nothing to ToolbarViewModel, and the web screen only uses its title text.
 */
package com.lorririx.pbox.model.x5_web

import com.dorbero.pbox.view.ToolbarViewModel

class X5WebViewModel : ToolbarViewModel() {
}
