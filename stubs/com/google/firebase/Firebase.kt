/** Stand-in for Firebase's entry point. */
package com.google.firebase

object Firebase
