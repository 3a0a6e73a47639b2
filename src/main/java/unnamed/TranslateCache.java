/*
 * Keeps per-suffix text translations that are loaded from, and saved to, a suffix-named file in
 * the app's files directory, with LOCK held around each file read and write. getInstance caches at
 * most one instance and returns null when translation or caching is disabled. Lookups and result
 * building go through the in-memory map, whose keys are each entry's ext_src source text. The file
 * holds a timestamp followed by size-prefixed entries.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TranslateCache {
    /**
     * Static, so loads and saves for every suffix go through the same locker.
     */
    public static final FileLocker LOCK = new FileLocker("wx_translateData.locker");
    /**
     * Holds at most one entry once getInstance returns.
     */
    public static Map<String, TranslateCache> instances = new HashMap();
    public Map<String, TranslationEntry> translations;
    /**
     * Read from the file header on load, and set to the save time on save.
     */
    public long lastUpdate = 0L;
    public String suffix;
    public Context context;

    /**
     * Loads the suffix's file under the lock. A failure, including one while taking the lock, is
     * swallowed and leaves the map empty or partly filled.
     */
    public TranslateCache(Context context, String suffix) {
        this.translations = new HashMap();
        this.context = context;
        this.suffix = suffix;
        File dir = context.getFilesDir();
        if (dir.isDirectory()) {
            File file = new File(dir, StringUtils.concat("wx_o_c_t_d.dat.", this.suffix));
            try {
                LOCK.lock(this.context, false, 60000);
                this.loadFile(file);
            } catch (Throwable e) {
            } finally {
                LOCK.unlock();
            }

        }
    }

    /**
     * Synchronized on the class, so concurrent callers share one instance per suffix. A new suffix
     * evicts the old instance: asking for "a" then "b" keeps only "b", and asking for "a" again
     * reloads its file.
     */
    public static synchronized TranslateCache getInstance(Context context, String suffix) {
        if (!AppEnv.isTranslateDisabled() && !AppEnv.isCacheDisabled()) {
            TranslateCache cache = instances.get(suffix);
            if (cache == null) {
                cache = new TranslateCache(context, suffix);
                instances.put(suffix, cache);
            }

            if (instances.size() > 1) {
                instances.clear();
                instances.put(suffix, cache);
            }

            return cache;
        } else {
            return null;
        }
    }

    /**
     * Returns the cached translation when one exists and is non-empty; otherwise the input is
     * returned unchanged, including null or empty input.
     */
    public synchronized String translate(String text) {
        if (!TextUtils.isEmpty(text)) {
            TranslationEntry entry = null;
            if (!TextUtils.isEmpty(text)) {
                entry = this.translations.get(text);
            }

            if (entry != null && !TextUtils.isEmpty(entry.translated)) {
                Log2.log(2, " data: " + text + " trans: " + entry.translated);
                text = entry.translated;
            } else {
                Log2.log(2, " data: " + text + " trans: null !!!");
            }
        }

        return text;
    }


    /**
     * Walks sources from last to first and numbers results from 1 in that order. A source with a
     * complete entry (typeId and timestamp set) yields those two values and is removed from the
     * caller's list; any other non-empty source yields its text, and empty sources yield nothing.
     * Example: for [x, y] with only y cached, y gets 1 and is removed, and x gets 2 with its text.
     */
    public synchronized List<TranslationResult> buildResults(List<String> sources) {
        ArrayList<TranslationResult> results = new ArrayList<>();
        // A copy, so matched entries can be removed without touching the cache.
        HashMap remaining = new HashMap();
        remaining.putAll(this.translations);
        int index = 0;

        if (!CoroutineLauncher.isEmpty(sources)) {
            // The loop runs backward so that remove(position) does not shift the indexes still to
            // visit; the caller's list must be mutable.
            for(int position = sources.size(); position-- > 0; ) {
                String source = sources.get(position);
                if (!TextUtils.isEmpty(source)) {
                    TranslationResult result = new TranslationResult();
                    ++index;
                    result.index = index;
                    TranslationEntry entry = (TranslationEntry)remaining.get(source);
                    if (entry != null && entry.typeId != null && entry.timestamp != null) {
                        result.source = null;
                        result.typeId = entry.typeId;
                        result.timestamp = entry.timestamp;
                        sources.remove(position);
                        remaining.remove(source);
                    } else {
                        result.timestamp = null;
                        result.typeId = null;
                        result.source = source;
                    }

                    results.add(result);
                }
            }
        }

        // Cached entries that no source matched are appended after the source results.
        Iterator iterator = remaining.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry mapEntry = (Map.Entry) iterator.next();
            TranslationResult result = new TranslationResult();
            // index rises even for incomplete entries that are skipped, so the numbers can have
            // gaps.
            ++index;
            result.index = index;
            TranslationEntry entry = (TranslationEntry)mapEntry.getValue();
            if (entry != null && entry.typeId != null && entry.timestamp != null) {
                result.source = null;
                result.typeId = entry.typeId;
                result.timestamp = entry.timestamp;
                results.add(result);
            }
        }

        return results;
    }

    /**
     * Reads an optional leading long into lastUpdate, then entries until the end of the file. An
     * entry is kept only if its first ext_src extra has a non-empty value, which becomes its key;
     * a later entry with the same key replaces the earlier one. A read error stops loading but
     * keeps the entries already read.
     */
    public final void loadFile(File file) {
        if (file.isFile()) {
            ReadSource reader = null;

            try {
                reader = new ReadSource(new FileInputStream(file));
                if (!reader.isEnd()) {
                    this.lastUpdate = reader.readLong();
                }

                while(!reader.isEnd()) {
                    TranslationEntry entry = new TranslationEntry();
                    reader.read(entry);
                    String key = "";
                    if (!CoroutineLauncher.isEmpty(entry.extras)) {
                        Iterator extras = entry.extras.iterator();

                        while(extras.hasNext()) {
                            ExtField field = (ExtField)extras.next();
                            if (field.key.equals("ext_src")) {
                                key = field.value;
                                break;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(key)) {
                        this.translations.put(key, entry);
                    }
                }
            } catch (Throwable e) {
            } finally {
                if (reader != null) {
                    reader.close();
                }

            }

        }
    }

    /**
     * Writes the save time as eight bytes, lowest byte first, then for each entry its serialized
     * size followed by its body, or just 0 for a null entry. All errors are swallowed.
     */
    public final void saveFile(File file) {
        mf1 writer = null;

        try {
            writer = new mf1(new FileOutputStream(file), new byte[8192]);
            long now = System.currentTimeMillis();
            this.lastUpdate = now;
            writer.o((int)now & 255);
            writer.o((int)(now >> 8) & 255);
            writer.o((int)(now >> 16) & 255);
            writer.o((int)(now >> 24) & 255);
            writer.o((int)(now >> 32) & 255);
            writer.o((int)(now >> 40) & 255);
            writer.o((int)(now >> 48) & 255);
            writer.o((int)(now >> 56) & 255);
            Iterator iterator = this.translations.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry mapEntry = (Map.Entry)iterator.next();
                TranslationEntry entry = (TranslationEntry)mapEntry.getValue();
                if (entry != null) {
                    writer.p(entry.serializedSize());
                    entry.writeTo(writer);
                } else {
                    writer.p(0);
                }
            }

            if (writer.d != null) {
                writer.n();
            }
        } catch (Throwable e) {
        } finally {
            if (writer != null) {
                writer.b();
            }

        }

    }

    /**
     * Writes the same suffix-named file the constructor reads, under the shared lock; a failure is
     * swallowed, and unlock still runs.
     */
    public final void save() {
        File dir = this.context.getFilesDir();
        if (dir.isDirectory()) {
            File file = new File(dir, StringUtils.concat("wx_o_c_t_d.dat.", this.suffix));

            try {
                LOCK.lock(this.context, false, 60000);
                this.saveFile(file);
            } catch (Throwable e) {
            } finally {
                LOCK.unlock();
            }

        }
    }
}
