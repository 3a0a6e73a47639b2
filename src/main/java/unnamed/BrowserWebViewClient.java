/*
 * Drives the browser activity's title bar, hint overlay and load timeout from WebView page events.
 * A received error sets the activity's loadError flag, which makes the following onPageFinished
 * skip its success path and then clear the flag. The success path, the general error path and the
 * SSL error path each remove the pending timeout runnable from the main-thread handler. On error,
 * the hint view shows a message and the title is cleared.
 */
package unnamed;

import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talrobex.battery.business.ui.TalrobexBrowserActivity;
import com.talrobex.framework.view.HintView;
import com.xdsdb.smart.R;

public class BrowserWebViewClient extends WebViewClient {
    public final TalrobexBrowserActivity browserActivity;

    public BrowserWebViewClient(TalrobexBrowserActivity browserActivity) {
        this.browserActivity = browserActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        AdLogger.log("browserMilo", StringUtils.newBuilder("onPageFinished:").append(this.browserActivity.loadError).toString());
        TalrobexBrowserActivity talrobexBrowserActivity = this.browserActivity;
        // The success path runs only when no error was reported for this load and the activity is
        // not stopped.
        if (!talrobexBrowserActivity.loadError && !talrobexBrowserActivity.stopped) {
            // For pages opened from a notification, notifyReported is set the first time and left
            // alone on later finishes.
            if (talrobexBrowserActivity.getIntent().getBooleanExtra("from_notify", false) && !this.browserActivity.notifyReported) {
                this.browserActivity.notifyReported = true;
            }
            // Removing the timeout here keeps it from firing after a load that finished normally.
            MainThread.handler.removeCallbacks(this.browserActivity.timeoutRunnable);
            String fixedTitle = talrobexBrowserActivity.fixedTitle;
            // A fixed title set on the activity takes precedence over the page's own title.
            if (fixedTitle == null) {
                String title = talrobexBrowserActivity.webView.getTitle();
                // A page title that begins with "http", such as a bare URL, is replaced with an
                // empty string; any other title is shown unchanged.
                if (!TextUtils.isEmpty(title) && title.startsWith("http")) {
                    title = "";
                }
                this.browserActivity.titleView.setText(title);
            } else {
                talrobexBrowserActivity.titleView.setText(fixedTitle);
            }
            this.browserActivity.hintView.setVisibility(View.GONE);
        }
        // The flag is reset after every finish, so one error affects only the finish that follows
        // it.
        this.browserActivity.loadError = false;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // This is set first so that the onPageFinished that follows sees the error.
        this.browserActivity.loadError = true;
        MainThread.handler.removeCallbacks(this.browserActivity.timeoutRunnable);
        // stopLoading and clearView each have their own try block, so a failure in one skips
        // neither the other call nor the hint display.
        try {
            webView.stopLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            webView.clearView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdLogger.log("browserMilo", StringUtils.concat("onReceivedError", errorCode, description));
        this.browserActivity.hintView.setVisibility(View.VISIBLE);
        this.browserActivity.titleView.setText("");
        TalrobexBrowserActivity talrobexBrowserActivity = this.browserActivity;
        // The network-error hint carries a reload action label.
        talrobexBrowserActivity.hintView.showHint(HintView.State.NETWORK_ERROR, talrobexBrowserActivity.getString(R.string.network_loading_error), this.browserActivity.getString(R.string.re_load));
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        AdLogger.log("browserMilo", StringUtils.newBuilder("onReceivedSSLError: ").append(sslError.getPrimaryError()).toString());
        // The SSL path shows its own error text with a blank action label and leaves loadError
        // unchanged.
        MainThread.handler.removeCallbacks(this.browserActivity.timeoutRunnable);
        this.browserActivity.hintView.setVisibility(View.VISIBLE);
        this.browserActivity.titleView.setText("");
        TalrobexBrowserActivity talrobexBrowserActivity = this.browserActivity;
        talrobexBrowserActivity.hintView.showHint(HintView.State.NETWORK_ERROR, talrobexBrowserActivity.getString(R.string.ssl_error), "   ");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returns true, which stops the WebView from loading, for an empty URL or any URL not
        // starting with "http"; http and https URLs return false and load in place.
        return TextUtils.isEmpty(url) || !url.startsWith("http");
    }
}
