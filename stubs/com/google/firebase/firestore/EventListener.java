package com.google.firebase.firestore;

/** Stand-in for Firestore's event listener: a value, or the error that ends the listen. */
public interface EventListener<T> {
   void onEvent(T value, Exception error);
}
