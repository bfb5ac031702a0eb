// Stand-in for the crash-reporting vendor SDK, which is not served: the app only hands it messages and caught
// exceptions, so this logger writes them to android.util.Log instead of sending them anywhere.
package vendor.crash.reporting;

import android.util.Log;

public final class ErrorLogger {

    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void log(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
