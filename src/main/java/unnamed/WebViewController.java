/*
 * Interface a web container implements for navigation (load, reload, go back), access to its
 * scrolling views, listener registration and teardown.
 */
package unnamed;

import android.view.View;

import com.talrobex.battery.business.result.view.CustomWebView;

import java.util.List;

/**
 * webview的统一接口
 *
 */

public interface WebViewController {

    boolean canGoBack();

    void loadUrl(String url);

    void reload();

    void goBack();

    View getCurrentScrollerView();

    List<View> getScrolledViews();

    void setListener(CustomWebView.Listener listener);

    void destroy();
}
