package unnamed;

import com.talrobex.function.mm.ui.BaseGeneralPostActivity;

/**
 * The post page's second full-screen video closed: the page is done.
 */
public class VideoCloseListener extends AdCloseListener {
    public VideoCloseListener(BaseGeneralPostActivity activity) {
        super(activity);
    }
}
