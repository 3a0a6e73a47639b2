/*
 * Forwards a view click to target.proceed only while target.action is set; otherwise the click is
 * ignored.
 */
package unnamed;

import android.view.View;

/**
 * Desc：点击事件的代理类，目的控制是否可继续下去
 */
public class ClickListenerDelegate implements View.OnClickListener {

    public final ClickTarget target;

    public ClickListenerDelegate(ClickTarget target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (target.action != null) {
            target.proceed();
        }
    }
}
