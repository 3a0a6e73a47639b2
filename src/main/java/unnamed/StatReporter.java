/*
 * Queues statistic records and sends them to report endpoints on an executor, repeating on a
 * timer. At construction it restores records saved encrypted in a local table, and keeps them only
 * if their number and summed counts match the totals the store recorded. Each run may first
 * trigger an activation report, stops if the config is not activated, makes sure the timer is
 * started, then sends every pending record. Finished records leave the queue; records answered
 * with a configured limit code are marked held, counted and saved, and they stay queued along with
 * any other failure.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StatReporter implements Runnable {
    public final MatchTimer localData;
    public final ResultCallback<Void, Boolean> callback;
    /**
     * Set once the repeating timer is running; checked by startTimer and run so the timer is not
     * started twice.
     */
    public boolean started;
    /**
     * True only while run is executing; volatile so other threads read the current value.
     */
    public volatile boolean running;
    public RepeatTimer timer;
    /**
     * Copy-on-write, so records added from another thread do not disturb the indexed loop in run.
     */
    public final CopyOnWriteArrayList<StatRecord> pendingRecords = new CopyOnWriteArrayList();
    public final RecordStore recordStore;
    public final StatCounters counters;
    public final ExecutorService executor = ThreadPools.newPool(1, 1, "abcd");
    /**
     * Set to 1 when restored records were queued; run then schedules one extra run right away and
     * resets it to 0.
     */
    public int resendPending;

    public StatReporter(MatchTimer localData, ResultCallback<Void, Boolean> callback) {
        this.localData = localData;
        this.callback = callback;
        this.recordStore = new RecordStore();
        this.counters = new StatCounters();
        ((ThreadPoolExecutor) this.executor).execute(new Runnable() {
            public void run() {
                RecordStore store = StatReporter.this.recordStore;
                ArrayList<RestoredRecord> entries = new ArrayList<>();
                int restoredSize = 0;
                int restoredCount = 0;
                for (RecordRow row : store.table.queryAll()) {
                    String payload = row.payload;
                    JSONObject object = null;
                    if (payload != null) {
                        String json = null;
                        // Any failure while decoding or decrypting leaves json null, and the row
                        // is skipped without counting.
                        try {
                            byte[] raw = null;
                            try {
                                raw = Base64.decode(payload, Base64.NO_WRAP);
                            } catch (Throwable e) {
                            }
                            byte[] plain = RecordCipher.decrypt(raw, "abC*&-xyz");
                            json = new String(plain);
                        } catch (Exception e) {
                        }
                        if (json != null) {
                            try {
                                object = new JSONObject(json);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (object == null) {
                        continue;
                    }
                    // A missing or non-numeric count adds 0.
                    String countText = object.optString("count");
                    int count = 0;
                    try {
                        count = Integer.parseInt(countText);
                    } catch (Exception e) {
                    }
                    restoredCount += count;
                    restoredSize++;
                    entries.add(new RestoredRecord(object, store));
                }
                // All-or-nothing check: three rows with counts 2, 1 and 4 are kept only if the
                // store saved size 3 and count 7; any mismatch wipes the table, clears the saved
                // preference and discards everything restored.
                int expectedSize = store.savedSize;
                if (restoredSize == expectedSize && restoredCount == store.savedCount) {
                    MidEndLogger.debug("Mid-End", String.format(Locale.CHINA, "db=> recover size %d", Integer.valueOf(expectedSize)));
                } else {
                    MidEndLogger.debug("Mid-End",
                            String.format(Locale.CHINA, "db=> recover fail %d=?%d %d=?%d", Integer.valueOf(restoredSize),
                            Integer.valueOf(store.savedSize), Integer.valueOf(restoredCount), Integer.valueOf(store.savedCount)));
                    store.table.clear();
                    PrefsUtil.putString("sp_local_records", "", "da.mid-end");
                    entries = new ArrayList<>();
                }
                if (!entries.isEmpty()) {
                    StatReporter.this.pendingRecords.addAll(entries);
                    StatReporter.this.resendPending = 1;
                }
            }
        });
    }

    /**
     * Starts the repeating device-state report only once, cancelling any timer left from before. A
     * non-positive interval leaves started false, so a later run can try again.
     */
    public final void startTimer() {
        if (!started) {
            if (this.timer != null) {
                RepeatTimer old = this.timer;
                old.cancel();
            }
            int intervalSeconds = this.localData.settings.config.deviceStateInterval;
            if (intervalSeconds <= 0) {
                MidEndLogger.debug("Mid-End", "statist => timer deviceState start fail");
            } else {
                // The interval is given in seconds and converted to milliseconds. Each tick hands
                // a new ReportTask to the executor, and a rejected submission is ignored.
                this.timer = new RepeatTimer(intervalSeconds * 1000L, new Runnable() {
                    public void run() {
                        ReportTask task = new ReportTask(StatReporter.this);
                        try {
                            StatReporter.this.executor.execute(task);
                        } catch (Exception e) {

                        }
                    }
                });
                this.timer.start();
                started = true;
                MidEndLogger.debug("Mid-End", "statist => timer deviceState start ");
            }
        }

    }

    public void run() {
        running = true;
        // 播报的时候开始检查激活数据
        boolean needActivation;
        // Locking on MatchTimer.class lets only one caller claim each 10-minute window: after a
        // check at t=0, the next can happen only from 600000 ms on. The report itself is sent
        // outside the lock.
        synchronized (MatchTimer.class) {
            needActivation = !this.localData.settings.config.isActivated()
                    && System.currentTimeMillis() - this.localData.lastActivationCheck >= 600000L;
            if (needActivation) {
                this.localData.lastActivationCheck = System.currentTimeMillis();
            }
        }
        if (needActivation) {
            this.localData.report("_jihuo", false);
        }

        MidEndConfig config = StatReporter.this.localData.settings.config;
        // Without activation nothing is sent, and the queue is kept for a later run.
        if (!config.isActivated()) {
            MidEndLogger.error("Mid-End", "statist=> no jihuo no statist:");
            running = false;
            return;
        }
        // The timer is started through TaskExecutor.post rather than from this thread.
        if (!started) {
            TaskExecutor.post(new Runnable() {
                public void run() {
                    StatReporter.this.startTimer();
                }
            });
        }
        List<StatRecord> finishedRecords = new ArrayList();

        // Indexed loop over the live list; size is re-read on each pass, so records appended
        // during the loop are still visited.
        for(int i = 0; i < this.pendingRecords.size(); ++i) {
            StatRecord item = this.pendingRecords.get(i);
            JSONObject data = item.toJson();
            StatAction actionStat = new StatAction(data);
            StatAction.Result result = null;
            // Records with no type or no event_sign get no request; the code of DROPPED decides
            // below what happens to them.
            if (TextUtils.isEmpty(actionStat.type)) {
                MidEndLogger.debug("Mid-End", "statist=> " + actionStat.data + " drop!!!");
                result = StatAction.Result.DROPPED;
            } else {
                if (TextUtils.isEmpty(actionStat.data.optString("event_sign"))) {
                    MidEndLogger.debug("Mid-End", "statist=> " + actionStat.data + " drop!!!");
                    result = StatAction.Result.DROPPED;
                } else {
                    MidEndLogger.debug("Mid-End", "statist=> request " + actionStat.data);
                    boolean success;
                    // alive_normal records are posted to the ALIVE endpoint, and the errno inside
                    // action_data becomes the result code; a missing reply or a missing
                    // action_data counts as FAILED.
                    if (TextUtils.equals("alive_normal", actionStat.type)) {
                        StatAction.Params params = actionStat.new Params();
                        JSONObject json = StatHttp.post(null, StatUrls.ALIVE, params);
                        if (json == null) {
                            result = StatAction.Result.FAILED;
                        } else {
                            json = json.optJSONObject("action_data");
                            if (json == null) {
                                result = StatAction.Result.FAILED;
                            } else {
                                int code = json.optInt("errno");
                                result = new StatAction.Result(code);
                            }
                        }
                    } else {
                        // Other types are sent as a GET to the EVENT endpoint: each common
                        // parameter, with config values appended, becomes key=value&, and
                        // action_data carries the whole record JSON, all URL-encoded. Only HTTP
                        // 200 counts as success; a null parameter set, an exception or any other
                        // status is FAILED.
                        JSONObject tempParams = CommonParams.build();
                        success = false;
                        if (tempParams != null) {
                            ParamUtils.appendConfig(tempParams, MidEnd.Holder.INSTANCE.matchTimer().settings.config);
                            Iterator<String> it = tempParams.keys();
                            StringBuilder url = (new StringBuilder(StatUrls.EVENT));
                            while (it.hasNext()) {
                                String key = it.next();
                                Object val = tempParams.opt(key);
                                // A null parameter value is sent as an empty string.
                                url.append(key).append("=").append(URLEncoder.encode((val == null ? "" : val.toString()))).append("&");
                            }

                            url.append("action_data").append("=").append(URLEncoder.encode(actionStat.data.toString()));
                            Request request = (new okhttp3.Request.Builder()).get().url(url.toString()).build();

                            Response response = null;
                            try {
                                response = StatHttp.client().newCall(request).execute();
                                success = response.code() == 200 ? true : false;
                            } catch (Exception e) {
                            } finally {
                                // The response is closed on every path so the connection is
                                // released.
                                if (response != null) {
                                    try {
                                        response.close();
                                    } catch (Exception e) {
                                    }
                                }

                            }
                        }

                        if (success) {
                            result = StatAction.Result.SUCCESS;
                        } else {
                            result = StatAction.Result.FAILED;
                        }
                    }
                }
            }

            MidEndLogger.debug("Mid-End", "statist=> result? " + result.code);
            // Code -2 removes the record from the queue without calling onReported.
            if (result.code == -2) {
                finishedRecords.add(item);
            } else if (config.firstLimitCode > 0 && result.code == config.firstLimitCode) {
                item.held = true;
                this.counters.increment(1);
                this.recordStore.save(data);
            } else if (config.secondLimitCode > 0 && result.code == config.secondLimitCode) {
                item.held = true;
                this.counters.increment(2);
                this.recordStore.save(data);
            } else if (result.code >= 0 && result.code <= 200) {
                finishedRecords.add(item);
                item.onReported();
                if (TextUtils.equals("alive_normal", actionStat.type)) {
                    this.counters.increment(0);
                }
            }
        }

        // Removal happens after the loop so the indexes stay stable while it runs.
        Iterator iterator = finishedRecords.iterator();
        while(iterator.hasNext()) {
            StatRecord record = (StatRecord)iterator.next();
            this.pendingRecords.remove(record);
        }

        // One-shot follow-up run that is queued after a restore.
        if (this.resendPending == 1) {
            this.resendPending = 0;
            ReportTask task = new ReportTask(this);

            try {
                this.executor.execute(task);
            } catch (Exception e) {
            }
        }
        running = false;
    }
}
