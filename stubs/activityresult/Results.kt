/** Stand-ins for androidx's activity result types as the app's compiled code uses them. */
package activityresult

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityOutcome(@JvmField val resultCode: Int, @JvmField val data: Intent?)

interface ResultCallback : ActivityResultCallback<ActivityResult> {
    fun onResult(value: Any?)

    override fun onActivityResult(result: ActivityResult) = onResult(ActivityOutcome(result.resultCode, result.data))
}
