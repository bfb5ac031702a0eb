/*
 * Drives the loading state of the WebView screen. When a page finishes, the progress layout is
 * hidden and the WebView is shown. On a load error, a bundled error page is loaded, the WebView is
 * hidden and a toast names lost connection for timeouts or a generic error otherwise. Link
 * navigation inside the view is blocked.
 */
package com.mivazo.appinterview;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.mivazo.appinterview.classes.AppConstants;

/**
 * WebView client of the webview activity.
 */
class WebviewPageClient extends WebViewClient {

    final WebviewActivity activity;

    WebviewPageClient(final WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Hide progress bar and show webview once webview load completed.
        this.activity.linearLayoutProgressBar.setVisibility(View.GONE);
        this.activity.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        this.activity.webView.loadUrl("file:///android_asset/myerrorpage.html");
        String toastMessage;

        // Only a timeout maps to the no-connection message; host lookup or connect failures fall
        // through to the generic message.
        if (errorCode == ERROR_TIMEOUT) {
            this.activity.webView.setVisibility(View.INVISIBLE);
            activity.linearLayoutProgressBar.setVisibility(View.GONE);
            toastMessage = AppConstants.NO_CONNECTION_MESSAGE;
        } else {
            this.activity.webView.setVisibility(View.INVISIBLE);
            this.activity.linearLayoutProgressBar.setVisibility(View.GONE);
            toastMessage = AppConstants.ERROR_MESSAGE;
        }

        Toast.makeText(this.activity.context, toastMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells WebView the app has handled the URL, so clicked links are not
        // loaded and the current page stays.
        return true;
    }
}
