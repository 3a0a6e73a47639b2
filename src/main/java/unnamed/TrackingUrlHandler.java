package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class TrackingUrlHandler implements TrackingStrategy {

    @Override
    public void logMessage(String s) {
        MessageReporter.report(s);
    }

    @Override
    public void parseTrackingUrls(String str, TrackingInfo trackingInfo) {
        trackingInfo.urls.clear();
        try {
            JSONObject jSONObject = new JSONObject(str);
            trackingInfo.urls.put("zlhd_impr_url", jSONObject.optString("zlhd_impr_url", ""));
            trackingInfo.urls.put("zlhd_download_start_url", jSONObject.optString("zlhd_download_start_url", ""));
            trackingInfo.urls.put("zlhd_download_finish_url", jSONObject.optString("zlhd_download_finish_url", ""));
            trackingInfo.urls.put("zlhd_install_finish_url", jSONObject.optString("zlhd_install_finish_url", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resetLog() {
        MessageReporter.report("");
    }

    @Override
    public void onDownloadFinish(TrackingData trackingData) {
        if (trackingData.urls != null && !trackingData.urls.isEmpty()) {
            String str = trackingData.urls.get("zlhd_download_finish_url");
            if (!TextUtils.isEmpty(str)) {
                ((UrlReporter.Holder) null).reporter.report(str, "");
                trackingData.urls.remove("zlhd_download_finish_url");
            }
        }
    }

    @Override
    public String toJsonString(TrackingInfo trackingInfo) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("zlhd_impr_url", trackingInfo.urls.get("zlhd_impr_url"));
            jSONObject.put("zlhd_download_start_url", trackingInfo.urls.get("zlhd_download_start_url"));
            jSONObject.put("zlhd_download_finish_url", trackingInfo.urls.get("zlhd_download_finish_url"));
            jSONObject.put("zlhd_install_finish_url", trackingInfo.urls.get("zlhd_install_finish_url"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jSONObject.toString();
    }

    @Override
    public String getCachePath() {
        return StorageUtils.getCacheDir().getAbsolutePath();
    }

    @Override
    public void onInstallFinish(TrackingInfo trackingUrl) {
        if (trackingUrl.urls != null && !trackingUrl.urls.isEmpty()) {
            String str = trackingUrl.urls.get("zlhd_install_finish_url");
            if (!TextUtils.isEmpty(str)) {
                ((UrlReporter.Holder) null).reporter.report(str, "");
                trackingUrl.urls.remove("zlhd_install_finish_url");
            }
        }
    }
}
