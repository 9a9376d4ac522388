// Stand-in for the small async helper library that the app imports as `unnamed`, which no registry here
// serves: doAsync runs its block on a background thread with the caller as receiver (a throw is logged,
// not fatal), and uiThread runs its block on the main thread.
package unnamed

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
