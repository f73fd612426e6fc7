package viewsupport;

import android.view.View;

import java.util.WeakHashMap;

/** Stand-in for a renamed holder of views kept by weak key; only read here. */
public final class ViewRegistry {
   public static final WeakHashMap<View, Object> registry = new WeakHashMap<>();
}
