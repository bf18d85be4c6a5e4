package com.lorririx.app.model.x5_web

import com.lorririx.app.view.ToolbarViewModel

/**
 * The view model X5WebActivityBinding (x5_web_activity) holds: the web page screen's toolbar, whose
 * title the screen sets. It adds nothing to the app's ToolbarViewModel.
 */
class X5WebViewModel : ToolbarViewModel()
