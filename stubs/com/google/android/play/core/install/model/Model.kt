/** Stand-in for Play app-update's model constants. */
package com.google.android.play.core.install.model

object AppUpdateType {
    const val FLEXIBLE = 0
    const val IMMEDIATE = 1
}

object UpdateAvailability {
    const val UPDATE_NOT_AVAILABLE = 1
    /**
     * Play also defines UNKNOWN (0) and DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS (3).
     */
    const val UPDATE_AVAILABLE = 2
}
