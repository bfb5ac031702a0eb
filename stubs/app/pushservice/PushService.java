// Stands in for the push (GCM) client, which is not served: it hands out a registration id
// made from a per-install id (a random UUID stored in the app's SharedPreferences on first use)
// and the sender id.
package pushservice;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushService {

    private static final String PREFERENCES_NAME = "push_service";
    private static final String KEY_INSTALL_ID = "installId";

    private static PushService instance;

    private final Context context;

    private PushService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushService getInstance(Context context) {
        if (instance == null) {
            instance = new PushService(context);
        }
        return instance;
    }

    /**
     * Returns the registration id of this install for the sender id. It reads (or first makes)
     * the stored install id, so GcmRegistrar calls it off the main thread.
     */
    public synchronized String register(String senderId) {
        return senderId + ":" + installId();
    }

    private String installId() {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String installId = preferences.getString(KEY_INSTALL_ID, null);
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_INSTALL_ID, installId).commit();
        }
        return installId;
    }
}
