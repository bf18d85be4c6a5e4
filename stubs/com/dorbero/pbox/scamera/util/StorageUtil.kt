// Stand-in for the pbox video mode's storage helper: where the run videos are written.
package com.dorbero.pbox.scamera.util

import android.os.Environment
import com.lorririx.library.utils.Utils
import java.io.File

object StorageUtil {
    /** The app's movie folder, ending in a separator (made when missing). */
    @JvmStatic
    fun getVidieoPath(): String {
        val dir = Utils.getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES)
            ?: File(Utils.getContext().filesDir, "video")
        dir.mkdirs()
        return dir.absolutePath + File.separator
    }
}
