package com.lorririx.ble

import android.os.Handler
import android.os.Looper

/**
 * Runs [block] on the main thread, after what is already queued there (also when called on the main
 * thread).
 */
fun launchInMainThread(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}
