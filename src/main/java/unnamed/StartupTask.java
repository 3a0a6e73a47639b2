/*
 * Performs channel-attribution startup, but only from the second run on. It builds ChannelOptions
 * with a fixed market-channel list and the shared reporter and listener, then replaces
 * ChannelManager.instance with a manager built from them. Depending on stored preferences it
 * starts either the channel node itself or the node's manager and pullers. It then triggers the
 * market and match pulls and starts the manager. Stored preference flags limit the one-time and
 * capped steps.
 */
package unnamed;

import android.text.TextUtils;

public final class StartupTask implements Runnable {
    public static final StartupTask instance = new StartupTask();

    @Override
    public final void run() {
        // Pre-increment: the first run only counts. The body runs on the second and every later
        // run, and each of those runs builds a new ChannelManager.
        if (++AdExecutor.startCount >= 2) {
            ChannelListener listener = ChannelDeps.listener;
            ChannelReporter reporter = ChannelDeps.reporter;
            String[] marketChannel = new String[]{"vivo", "home", "360", "oppo", "huawei", "xiaomi", "ruirui"};
            if (marketChannel.length == 0) {
                throw new IllegalArgumentException("NPE marketChannel");
            }

            // init
            ChannelOptions options = new ChannelOptions();
            options.enabled = true;
            options.requireOaid = true;
            options.useStat = true;
            options.channels = marketChannel;
            options.reporter = reporter;
            options.listener = listener;
            // Replaces any earlier manager. Everything below reads ChannelManager.instance, so
            // this assignment must come first.
            ChannelManager.instance = new ChannelManager(options);

            ChannelNode channelNode = ChannelManager.instance.channelNode;
            if (channelNode != null) {
                // A stored corrected-channel JSON leads to the node's manager being restarted and
                // its puller started, instead of the node itself; with no stored value the node is
                // started directly.
                if (!TextUtils.isEmpty(SpHelper.getString("sp_channel_correct_json", ""))) {
                    // Until talk_suc_ip2 is stored as true, an ipv6 report is sent, and a
                    // ChannelPuller is started if a reporter exists; the pulled flag keeps that
                    // puller from being started twice for the same node.
                    if (!SpHelper.getBoolean("talk_suc_ip2", false)) {
                        ((IpProbeCallback) Analytics.instance).report("ipv6", "second", null);
                        if (channelNode.manager.options.reporter != null && !channelNode.pulled) {
                            channelNode.pulled = true;
                            channelNode.manager.channelPuller = new ChannelPuller(ChannelManager.instance);
                            channelNode.manager.channelPuller.start();
                        }
                    }

                    // The manager's link to the node is cleared before the manager is restarted.
                    channelNode.manager.channelNode = null;
                    channelNode.manager.start();
                    channelNode.puller.start();
                } else {
                    channelNode.start();
                }
            }

            if (ChannelManager.instance != null && ChannelManager.instance.marketPuller != null) {
                // The first pull time is written only when no value is stored yet, so later runs
                // never overwrite it.
                if (!SpHelper.contains("sp_pull_market_channel_time", (String)null)) {
                    SpHelper.putLong("sp_pull_market_channel_time", System.currentTimeMillis(), (String)null);
                }

                ChannelManager.instance.marketPuller.source.pull();
            }

            if (ChannelManager.instance != null && ChannelManager.instance.matchPuller != null) {
                // Match pulls stop once the stored count exceeds 10, that is from 11 on; the count
                // is not incremented here.
                if (SpHelper.getLong("sp_pull_market_match_count", 0) > 10L) {
                    AdLogger.info("ThisApp", "match channel exit max count");
                } else {
                    ChannelManager.instance.matchPuller.source.pull();
                }
            }

            if (ChannelManager.instance != null) {
                ChannelManager.instance.start();
            }

            // Only a warning is logged; startup continues without an OAID.
            if (options.requireOaid && AppGlobals.oaid == null) {
                AdLogger.warn("ThisApp", "fatal err not register oaid");
            }

            MidEndClient client = ((MidEndSdk.Holder) null).session.client;
            if (client != null && !client.started) {
                client.started = true;
                MatchTimer matchTimer = client.matchTimer;
                matchTimer.startTime = System.currentTimeMillis();
                if (!matchTimer.isMatched()) {
                    matchTimer.timer.start();
                    MidLog.debug("Mid-End", "timer=> check match start");
                }
                StatReporter statReporter = client.statReporter;
                statReporter.startTimer();
                MidLog.debug("Mid-End", "start ", statReporter.running, "list?", statReporter.pendingRecords.size());
                if (!statReporter.running && !statReporter.pendingRecords.isEmpty()) {
                    try {
                        statReporter.executor.execute(statReporter);
                    } catch (Throwable e) {
                        // ignored
                    }
                }
                DeviceManager deviceManager = client.deviceManager;
                if (!TextUtils.isEmpty(SpStore.getString("SP_NEED_REGISTER_DEVICE_ID", ""))) {
                    TaskExecutor.execute(new DeviceRegisterTask(deviceManager));
                }
            }

        }
    }
}
