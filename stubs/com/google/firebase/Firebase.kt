/** Stand-in for Firebase's entry point, the receiver of its extension properties. */
package com.google.firebase

object Firebase
