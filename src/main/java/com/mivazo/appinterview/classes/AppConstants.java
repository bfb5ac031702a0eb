package com.mivazo.appinterview.classes;

/**
 * Server addresses, drawer titles and the texts shown to the user.
 */
public class AppConstants {

    /**
     * The server's base address: the system property appinterview.baseUrl, else the local
     * server's default port.
     */
    public static final String BASE_URL = System.getProperty("appinterview.baseUrl", "http://localhost:8080/");

    public static final String collegeListUrl = BASE_URL + "getCollegeList";
    public static final String appConfigUrl = BASE_URL + "getAppConfig";
    public static final String ABOUT_US_URL = BASE_URL + "aboutUs";
    public static final String CONTACT_US_URL = BASE_URL + "contactUs";

    /** Prefix of the app's activity class names. */
    public static final String PACKAGE_PREFIX = "com.mivazo.appinterview.";

    // Navigation drawer titles; MainActivity compares them by reference, so each is one constant.
    public static final String NAV_HOME = "Home";
    public static final String NAV_INTERVIEW_HISTORY = "Interview History";
    public static final String NAV_MY_ACCOUNT = "My Account";
    public static final String NAV_LOGIN = "Login";
    public static final String NAV_SIGN_OUT = "Sign Out";
    public static final String NAV_ABOUT_US = "About Us";
    public static final String NAV_CONTACT_US = "Contact Us";
    public static final String NAV_MESSAGES = "Messages";
    public static final String NAV_SHARE_APP = "Share App";
    public static final String NAV_ADMIN_LOGIN = "Admin Login";

    // Messages shown to the user.
    public static final String NO_INTERNET_MESSAGE = "No internet connection. Please check your network settings.";
    public static final String NO_CONNECTION_MESSAGE = "Unable to connect to the server. Please try again.";
    public static final String ERROR_MESSAGE = "Something went wrong. Please try again.";
    public static final String LOGIN_SUCCESS_MESSAGE = "Logged in successfully.";
    public static final String CANNOT_APPLY_MESSAGE = "You can not apply for this interview.";
    public static final String SIGN_OUT_MESSAGE = "You have been signed out.";
    public static final String INVALID_FORM_MESSAGE = "Please fill in all the required fields correctly.";
    public static final String INVALID_BARCODE_MESSAGE = "The attendance code does not match this interview.";
    public static final String EMPTY_BARCODE_MESSAGE = "Please scan or enter the attendance code.";
    public static final String NO_BARCODE = "No attendance code was scanned.";
    public static final String NO_ATTENDANCE_NUMBER_MESSAGE = "The attendance code for this interview has not been set yet.";
    public static final String NO_DATA = "No data found.";
}
