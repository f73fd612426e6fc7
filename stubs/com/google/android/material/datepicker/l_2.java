package com.google.android.material.datepicker;

/** Stand-in for an R8-renamed class of Material's date picker whose body is not in the app: X() never returns normally. */
public class l_2 {
   public static int i1;

   public void X() {
      throw new IllegalStateException();
   }
}
