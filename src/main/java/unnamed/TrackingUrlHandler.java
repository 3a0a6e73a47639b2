/*
 * Tracking strategy that keeps four named tracking URLs in a TrackingInfo map. It fills the map
 * from JSON, writes it back to JSON, reports the download-finish and install-finish URLs once
 * each, forwards log messages to MessageReporter, and uses the storage cache directory as its
 * cache path.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public class TrackingUrlHandler implements TrackingStrategy {

    @Override
    public void logMessage(String message) {
        MessageReporter.report(message);
    }

    @Override
    public void parseTrackingUrls(String json, TrackingInfo trackingInfo) {
        // The map is cleared before parsing, so malformed json leaves it empty and no URL from an
        // earlier parse survives.
        trackingInfo.urls.clear();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optString stores "" for a missing key, so {"zlhd_impr_url":"a"} gives "a" plus three
            // empty entries.
            trackingInfo.urls.put("zlhd_impr_url", jsonObject.optString("zlhd_impr_url", ""));
            trackingInfo.urls.put("zlhd_download_start_url", jsonObject.optString("zlhd_download_start_url", ""));
            trackingInfo.urls.put("zlhd_download_finish_url", jsonObject.optString("zlhd_download_finish_url", ""));
            trackingInfo.urls.put("zlhd_install_finish_url", jsonObject.optString("zlhd_install_finish_url", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resetLog() {
        // Resetting sends an empty message to MessageReporter.
        MessageReporter.report("");
    }

    @Override
    public void onDownloadFinish(TrackingData trackingData) {
        // A null or empty map means there is nothing to report.
        if (trackingData.urls != null && !trackingData.urls.isEmpty()) {
            String url = trackingData.urls.get("zlhd_download_finish_url");
            if (!TextUtils.isEmpty(url)) {
                ((UrlReporter.Holder) null).reporter.report(url, "");
                // The URL is removed after reporting, so a repeated download-finish event does not
                // report it again.
                trackingData.urls.remove("zlhd_download_finish_url");
            }
        }
    }

    @Override
    public String toJsonString(TrackingInfo trackingInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A key missing from the map gives null, and a null value passed to org.json's put
            // leaves that key out of the output.
            jsonObject.put("zlhd_impr_url", trackingInfo.urls.get("zlhd_impr_url"));
            jsonObject.put("zlhd_download_start_url", trackingInfo.urls.get("zlhd_download_start_url"));
            jsonObject.put("zlhd_download_finish_url", trackingInfo.urls.get("zlhd_download_finish_url"));
            jsonObject.put("zlhd_install_finish_url", trackingInfo.urls.get("zlhd_install_finish_url"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Exceptions from the puts are only printed, so whatever entries were added still reach
        // the returned string.
        return jsonObject.toString();
    }

    @Override
    public String getCachePath() {
        return StorageUtils.getCacheDir().getAbsolutePath();
    }

    @Override
    public void onInstallFinish(TrackingInfo trackingInfo) {
        // Nothing is reported when the map is null or empty.
        if (trackingInfo.urls != null && !trackingInfo.urls.isEmpty()) {
            String url = trackingInfo.urls.get("zlhd_install_finish_url");
            if (!TextUtils.isEmpty(url)) {
                ((UrlReporter.Holder) null).reporter.report(url, "");
                // Same report-once removal as for the download-finish URL.
                trackingInfo.urls.remove("zlhd_install_finish_url");
            }
        }
    }
}
