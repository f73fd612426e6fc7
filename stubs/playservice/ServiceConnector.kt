/** Stand-in for Play core's service connection; calls run on the main thread. */
package playservice

import android.os.Handler
import android.os.Looper

class ServiceConnector {
    val handler = Handler(Looper.getMainLooper())
}
