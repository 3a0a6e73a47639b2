/*
 * Handles the web navigation button by page progress: above 98 it loads the owner's home URL, from
 * 6 to 98 it goes back one page, and at 5 or below, or with no WebView, it does nothing.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

/**
 * Desc：webView导航按钮点击监听
 */
public class WebViewNavigationClickListener implements View.OnClickListener {

    public final WebPageController owner;

    public WebViewNavigationClickListener(WebPageController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        WebView webView = owner.webView;
        if (webView == null) {
            return;
        }

        int progress = owner.progress;
        if (progress > 98) {  // 刷新到页面初始
            webView.loadUrl(owner.homeUrl);
        } else if (progress > 5) {  // 返回上一页
            webView.goBack();
        }
    }
}
