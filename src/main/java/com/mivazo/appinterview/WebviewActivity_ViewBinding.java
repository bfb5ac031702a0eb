/*
 * Binds WebviewActivity's four view fields from the given root view and clears them again on
 * unbind. Each lookup is required, so a missing id or a view of another type fails at construction
 * with a message naming the field. The stored target records whether the bindings are live.
 */
package com.mivazo.appinterview;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WebviewActivity_ViewBinding implements Unbinder
{
    private WebviewActivity target;

    public WebviewActivity_ViewBinding(WebviewActivity target, View source)
    {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.linearLayoutProgressBar = Utils.findRequiredViewAsType(source, R.id.linearLayoutProgressBar, "field 'linearLayoutProgressBar'", LinearLayout.class);
        target.mainOuterLayout = Utils.findRequiredViewAsType(source, R.id.mainOuterLayout, "field 'mainOuterLayout'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind()
    {
        WebviewActivity target = this.target;
        // A second unbind call throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so any later call trips the check above.
        this.target = null;

        target.webView = null;
        target.linearLayoutProgressBar = null;
        target.mainOuterLayout = null;
        target.toolbar = null;
    }
}
