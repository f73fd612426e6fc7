/*
 * Holds the root LinearLayout of activity_main; ActivityMainBinding extends it with the bottom app
 * bar.
 */
package bindings;

import android.widget.LinearLayout;

/** The binding of activity_main as the compiled Java reads it. */
public class MainActivityBinding {
   public final LinearLayout rootLayout;

   public MainActivityBinding(LinearLayout rootLayout) {
      this.rootLayout = rootLayout;
   }
}
