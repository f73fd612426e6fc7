/** Stand-in for Firebase Analytics: nothing is collected here. */
package com.google.firebase.analytics

import com.google.firebase.Firebase

object FirebaseAnalytics

val Firebase.analytics get() = FirebaseAnalytics
