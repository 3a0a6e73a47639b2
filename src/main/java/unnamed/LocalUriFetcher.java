/*
 * Base for fetchers that open a content Uri through a ContentResolver, with subclasses supplying
 * openData and closeData for their data type. loadData opens the Uri, stores the result in data,
 * and then passes either that result or the FileNotFoundException to the callback. cleanup later
 * closes the stored result and ignores any IOException; cancel has no effect, and the data source
 * is always LOCAL.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    public final ContentResolver contentResolver;
    public final Uri uri;
    /**
     * Holds the result of the last successful open so that cleanup can close it; it stays null
     * until an open succeeds.
     */
    public T data;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public void cleanup() {
        // Nothing is closed if no open has succeeded.
        if (data != null) {
            try {
                closeData(data);
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    @Override
    public void cancel() {
        // Do nothing.
    }

    public abstract void closeData(T data) throws IOException;

    @Override
    public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super T> callback) {
        try {
            // Only FileNotFoundException is caught and sent to the callback; any other unchecked
            // exception from openData propagates to the caller.
            data = openData(uri, contentResolver);
        } catch (FileNotFoundException e) {
            // The failure is logged only when DEBUG logging is enabled for this tag.
            if (Log.isLoggable("LocalUriFetcher", Log.DEBUG)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    public abstract T openData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;
}
