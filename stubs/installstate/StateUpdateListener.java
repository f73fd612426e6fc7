package installstate;

import com.google.android.play.core.install.zza;

/** Stand-in for Play's compiled InstallStateUpdatedListener. */
public interface StateUpdateListener {
   void onStateUpdate(zza state);
}
