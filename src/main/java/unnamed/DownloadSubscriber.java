/*
 * Downloads a URL into a file with OkHttp and reports through a Flowable emitter as it goes: 0
 * after each read, 1 when the stream ends, -2 when the size check rejects the body or the disk is
 * full, and -1 for any other error. Percent progress is written into the task rather than emitted.
 * The task's stop state is polled before every read, so the loop can be cut short from outside.
 * The emitter is completed on every path, and if the task counts as stopped at the end, the file
 * is deleted.
 */
package unnamed;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;

public class DownloadSubscriber implements FlowableOnSubscribe<Integer> {

    public final DownloadTask task;

    public DownloadSubscriber(DownloadTask task) {
        this.task = task;
    }

    public void subscribe(FlowableEmitter<Integer> emitter) throws Exception {
        InputStream is = null;
        int bytesRead = 0;
        int total = 0;
        FileOutputStream fos = null;
        File file = null;
        try {
            // Cleared at the start of each run so values left by an earlier run of the same task
            // do not carry over.
            task.cancelled = false;
            task.sizeRejected = false;
            Request request = new Request.Builder().url(task.url).get().build();
            okhttp3.Response response = OkHttpProvider.client().newCall(request).execute();
            file = new File(task.filePath);

            if (task.overwrite) {
                if (file.exists()) {
                    file.delete();
                }
            }
            is = response.body().byteStream();

            // 计算包大小
            long totalLength = response.body().contentLength();
            if (!task.checkSize(totalLength)) {
                synchronized (task) {
                    task.sizeRejected = true;
                }
                emitter.onNext(-2);

                emitter.onComplete();
                return;
            }

            fos = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            while (!DownloadTask.isStopped(task)){
                bytesRead = is.read(buf);
                // read returns -1 at end of stream; Math.max keeps that from lowering the running
                // total.
                total += Math.max(bytesRead, 0);

                // Example: 512 of 2048 bytes gives a progress of 25.
                task.progress = (int) ((float) total / totalLength * 100.0F);
                emitter.onNext(0);
                if (bytesRead > 0) {
                    fos.write(buf, 0, bytesRead);
                } else {
                    emitter.onNext(1);
                    break;
                }
            }
        } catch (Throwable e) {
            AdLogger.logError("DownloadDialog", e);
            if (e instanceof IOException && e.getMessage() != null && e.getMessage().contains("No space left on device")) {
                emitter.onNext(-2);
            } else {
                emitter.onNext(-1);
            }
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (is != null){
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Runs after both streams are closed, so the partial file can be removed.
            if (DownloadTask.isStopped(task)) {
                if (file != null) {
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
            emitter.onComplete();
        }
    }


}
