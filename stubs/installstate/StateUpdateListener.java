package installstate;

import com.google.android.play.core.install.zza;

/** Play app-update's install state listener under its compiled name. */
public interface StateUpdateListener {
   void onStateUpdate(zza state);
}
