// Stand-in for Anko's async helpers (org.jetbrains.anko), which no registry here serves: doAsync
// runs its block on a background thread with the caller as receiver (a throw is logged, not fatal),
// and uiThread runs its block on the main thread.
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import android.util.Log

fun <T> T.doAsync(task: T.() -> Unit) {
    Thread {
        try {
            task()
        } catch (e: Exception) {
            Log.e("doAsync", "background task failed", e)
        }
    }.start()
}

fun <T> T.uiThread(f: T.() -> Unit) {
    Handler(Looper.getMainLooper()).post { f() }
}
