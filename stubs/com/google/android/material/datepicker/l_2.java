package com.google.android.material.datepicker;

/** Stand-in for a Material date picker class: X() never returns. */
public class l_2 {
   public void X() {
      throw new IllegalStateException();
   }
}
