package com.talrobex.function.mm.ui.window;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.da.generalad.R;

import unnamed.AdIntentProvider;
import unnamed.AnalyticsHub;
import unnamed.AnalyticsLogger;
import unnamed.BatteryUtils;

/**
 * Prompt view for power scenes: 7 is power connected, 8 is power disconnected, 9 is charging
 * complete. Any other type keeps the layout's default content.
 */
public class ScenesWindowView extends ConstraintLayout implements View.OnClickListener {
    public int showType;
    public ImageView iconView;
    public TextView contentView;
    public TextView goButton;
    public long showedDuration = 0;
    public long attachedTime = 0;

    /**
     * Only this constructor sets showType. The attribute-based constructors leave it at 0, so no
     * scene case matches.
     */
    public ScenesWindowView(Context context, int type) {
        super(context);
        showType = type;
        setupViews(context);
    }

    public ScenesWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    public ScenesWindowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    /**
     * Runs from the constructors, so showType must already be set before this is called.
     */
    public final void setupViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_scenes_window_view, this);
        iconView = findViewById(R.id.iv_scenes_icon);
        contentView = findViewById(R.id.tv_scenes_content);
        goButton = findViewById(R.id.tv_scenes_go);

        switch (showType) {
            case 7:
                iconView.setImageResource(R.drawable.icon_power_is_connected);
                contentView.setText(R.string.function_pop_ad_power_connected);
                goButton.setText(R.string.function_pop_ad_power_btn_open_text);
                goButton.setBackgroundResource(R.drawable.shape_scenes_window_btn_green);
                break;
            case 8:
                iconView.setImageResource(R.drawable.icon_power_is_disconnected);
                // The current battery level is formatted into the message text.
                contentView.setText(context.getString(R.string.function_pop_ad_power_disconnected, BatteryUtils.getLevel()));
                goButton.setText(R.string.function_pop_ad_power_btn_text);
                goButton.setBackgroundResource(R.drawable.shape_scenes_window_btn_orange);
                break;
            case 9:
                iconView.setImageResource(R.drawable.icon_charging_is_complete);
                contentView.setText(context.getString(R.string.function_pop_ad_power_finished, BatteryUtils.getLevel()));
                goButton.setText(R.string.function_pop_ad_power_btn_text);
                goButton.setBackgroundResource(R.drawable.shape_scenes_window_btn_blue);
                break;
        }

        goButton.setOnClickListener(this);
    }

    public int getShowType() {
        return showType;
    }

    /**
     * Length of the last attachment in ms, 0 until the first detach. Example: attached at 1_000,
     * detached at 4_000 gives 3_000. Wall-clock time is used, so a clock change skews it.
     */
    public long getShowedTime() {
        return showedDuration;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        showedDuration = System.currentTimeMillis() - attachedTime;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedTime = System.currentTimeMillis();
    }

    @Override
    public void onClick(View v) {
        // Types other than 7, 8 and 9 log no click, but they still try to open the scene page
        // below.
        switch (showType) {
            case 7:
                ((AnalyticsLogger) AnalyticsHub.tracker).track("charge_ad", "push_click");
                break;
            case 8:
                ((AnalyticsLogger) AnalyticsHub.tracker).track("poweroff_ad", "push_click");
                break;
            case 9:
                ((AnalyticsLogger) AnalyticsHub.tracker).track("fullcharge_ad", "push_click");
                break;
        }

        // A null intent means the click opens nothing.
        Intent intent = AdIntentProvider.Holder.INSTANCE.getIntentFactory().getSceneIntent(getContext());
        if (intent != null) {
            getContext().startActivity(intent);
        }
    }
}
