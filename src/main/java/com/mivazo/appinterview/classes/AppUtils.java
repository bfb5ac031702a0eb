package com.mivazo.appinterview.classes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.Calendar;

/**
 * Helpers shared by the screens: app version, the request queue, network state, settings,
 * fonts and the spinner options.
 */
public class AppUtils {

    private static RequestQueue requestQueue;

    /**
     * Returns the versionName of the app's manifest, or "" when it cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Adds the request to the app's one Volley queue, made on first use.
     */
    public static synchronized void addToRequestQueue(Request<?> request, Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(request);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Opens the system settings page of this app.
     */
    public static void openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Starts the screen again with the intent it was started with.
     */
    public static void navigate(Activity activity) {
        Intent intent = activity.getIntent();
        activity.finish();
        activity.startActivity(intent);
    }

    public static void applyFont(Context context, TextView textView) {
        textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }

    /**
     * "Year", then the years from this one back forty years.
     */
    public static String[] getYears() {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        String[] years = new String[42];
        years[0] = "Year";
        for (int i = 1; i < years.length; i++) {
            years[i] = String.valueOf(currentYear - (i - 1));
        }
        return years;
    }

    public static String[] getGraduationDegrees() {
        return new String[]{"Degree", "B.Tech", "B.E.", "B.Sc", "BCA", "B.Com", "BBA", "B.A."};
    }

    public static String[] getPostGraduationDegrees() {
        return new String[]{"Degree", "M.Tech", "M.E.", "M.Sc", "MCA", "M.Com", "MBA", "M.A."};
    }

    public static String[] getGenders() {
        return new String[]{"Gender", "Male", "Female"};
    }

    /**
     * Whole years of work experience, 0 to 30.
     */
    public static String[] getExperienceYears() {
        String[] years = new String[31];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(i);
        }
        return years;
    }

    /**
     * Months of work experience beyond whole years, 0 to 11.
     */
    public static String[] getExperienceMonths() {
        String[] months = new String[12];
        for (int i = 0; i < months.length; i++) {
            months[i] = String.valueOf(i);
        }
        return months;
    }

    /**
     * The number typed into a percentage field, or NaN when the text is no number (a lone "." or
     * "-"), so that a "below 100" check refuses it.
     */
    public static double parsePercentage(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
