package app.nsd

import android.content.Context
import android.net.nsd.NsdManager
import prefs.PreferenceHelper
import java.util.HashMap

/**
 * Keeps a process-wide map from reply id to NsdManager registration listener, so a service
 * registered elsewhere can be unregistered later by its id alone.
 */
abstract class NsdRegistry {

    companion object {
        @JvmField
        val listeners = HashMap<String, NsdManager.RegistrationListener>();

        @JvmStatic
        fun unregister(replyId: String) {

            val registrationListener = listeners.get(replyId)
            // An unknown id does nothing.
            if (registrationListener != null) {
                val mNsdManager = PreferenceHelper.getAppContext().getSystemService(Context.NSD_SERVICE) as NsdManager

                try {
                    // IllegalArgumentException is caught so the map entry is still removed.
                    mNsdManager.unregisterService(registrationListener);
                } catch (e: IllegalArgumentException) {
                    // the listener was not registered
                }
                listeners.remove(replyId);
            }
        }
    }
}
