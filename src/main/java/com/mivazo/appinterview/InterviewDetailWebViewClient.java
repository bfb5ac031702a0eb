/*
 * Swaps the interview detail screen from its progress bar to its content once the WebView finishes
 * a page or reports a load error, so a failed load does not leave the progress bar showing.
 */
package com.mivazo.appinterview;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class InterviewDetailWebViewClient extends WebViewClient {

    final InterviewDetailActivity activity;

    InterviewDetailWebViewClient(InterviewDetailActivity activity) {
        this.activity = activity;


    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.linearLayoutProgressBar.setVisibility(View.GONE);
        activity.linearLayoutContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.linearLayoutProgressBar.setVisibility(View.GONE);
        activity.linearLayoutContent.setVisibility(View.VISIBLE);
    }


}
