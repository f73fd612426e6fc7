package com.mellavel.quotes.data.model

/** One document of the "quotes" collection; the no-arg constructor and setters let Firestore fill it. */
data class Quote(var content: String = "", var author: String = "")
