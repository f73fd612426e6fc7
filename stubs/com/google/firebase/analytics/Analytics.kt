/** Stand-in for Firebase Analytics: nothing is collected here; one instance for the app. */
package com.google.firebase.analytics

import com.google.firebase.Firebase

class FirebaseAnalytics internal constructor()

private val instance = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics
    get() = instance
