/*
 * Reacts to a failed account-screen request. A NoConnectionError shows the no-connection toast.
 * Any other error shows the generic toast, hides linearLayoutProgressBar and passes the error text
 * to ErrorLogger.log.
 */
package com.mivazo.appinterview;

import android.view.View;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mivazo.appinterview.classes.AppConstants;

import vendor.crash.reporting.ErrorLogger;

class MyAccountErrorHideProgressListener implements Response.ErrorListener {

    final MyAccountActivity activity;

    MyAccountErrorHideProgressListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error instanceof NoConnectionError) {
            Toast.makeText(activity,
                              AppConstants.NO_CONNECTION_MESSAGE,
                              Toast.LENGTH_SHORT).show();
        } else {
            // This toast uses the activity's application context, while the connection branch uses
            // the activity itself.
            Toast.makeText(activity.appContext,
                              AppConstants.ERROR_MESSAGE,
                              Toast.LENGTH_SHORT).show();
            activity.linearLayoutProgressBar.setVisibility(View.GONE);
            ErrorLogger.log(error.toString());
        }

    }


}
