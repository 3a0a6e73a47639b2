package unnamed;

/**
 * How long a page stayed, reported as a stat when it stops.
 */
public class PageStayLog {
    public final String page;
    public final String trigger;
    public long startTime;

    public PageStayLog(String page, String trigger) {
        this.page = page;
        this.trigger = trigger;
    }

    public void report() {
        long seconds = (System.currentTimeMillis() - startTime) / 1000;
        AnalyticsHub.logger.logEventExtra(page, "stay_" + AdUtils.toAdKey(trigger), String.valueOf(seconds));
    }
}
