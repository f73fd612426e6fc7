/*
 * Dispatches each broadcast by a mode fixed at construction: mode 0 clears two flags under a lock,
 * logs, then asks AdServices to update, while any other mode maps the HDMI audio plug state into
 * ow.m.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.Re;
import com.google.android.gms.internal.ads.Se;
import com.google.android.gms.internal.ads.ow;

public final class HdmiAdReceiver extends BroadcastReceiver {

    // 0: ad debug logging state refresh, 1: HDMI audio plug tracking
    public final int mode;

    public HdmiAdReceiver() {
        mode = 1;
    }

    /**
     * The argument is ignored, so this constructor always selects mode 0.
     */
    public HdmiAdReceiver(int variant) {
        mode = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0: {
                // Clearing both flags under Re.b keeps code that locks on it from seeing only one
                // of them reset.
                synchronized (Re.b) {
                    Re.c = false;
                    Re.d = false;
                    Se.g("Ad debug logging enablement is out of date.");
                }
                AdServices.instance.update(context);
                break;
            }
            default: {
                if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    // A missing extra gives -1, which leaves ow.m unchanged; state 0 stores 1 and
                    // state 1 stores 2.
                    int i = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    if (i == 0)
                        ow.m = 1;
                    else if (i == 1)
                        ow.m = 2;
                }
                break;
            }
        }
    }

}
