/*
 * Handles Enter or Search in a search input. It loads a URL built from the typed text into the
 * holder's WebView, hides the soft keyboard and clears the holder's editing flag.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

public class EnterKeyListener implements View.OnKeyListener {
    public final InputViewHolder searchBar;

    public EnterKeyListener(InputViewHolder viewHolder) {
        this.searchBar = viewHolder;
    }

    @Override // android.view.View.OnKeyListener
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        try {
            // Only the key-down event acts, so one press runs the search once rather than again on
            // key-up.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH)) {
                InputViewHolder viewHolder = this.searchBar;
                WebView webView = viewHolder.webView;
                if (webView != null) {
                    webView.loadUrl(InputViewHolder.buildUrl(viewHolder, viewHolder.inputView.getText().toString()));
                }
                Context context = viewHolder.context;
                View inputView = viewHolder.inputView;
                if (context != null && inputView != null) {
                    try {
                        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hiding the keyboard is best effort: any failure is swallowed, so the
                        // editing flag is still cleared.
                        if (inputMethodManager.isActive()) {
                            inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                        }
                    } catch (Exception unused) {
                    }
                }
                this.searchBar.editing = false;
                // Returning false leaves the key event unconsumed, so other handlers still see it.
                return false;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
