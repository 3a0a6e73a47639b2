package unnamed;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AdGroupLoadObserver implements Observer<Object> {

    public final AdGroupLoader group;

    public AdGroupLoadObserver(AdGroupLoader group) {
        this.group = group;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull Object adData) {
        // Every emission is counted, including types that are not forwarded.
        int loaded = group.loadedCount.incrementAndGet();
        if (adData instanceof AdLoadEvent.ResultEvent) {
            group.emitter.onNext(adData);
        } else if (adData instanceof AdLoadEvent.StatusEvent) {
            group.emitter.onNext(adData);
        } else if (adData instanceof AdData) {
            group.emitter.onNext(adData);
        }
        // Completes when this emission's own count equals the number of loaders, so only one
        // emission completes, and an extra emission past that does not complete again.
        if (loaded == group.loaders.size()) {
            AdLogger.log("ad_cache", group.tag + ": " + group.groupIndex + "组已加载完成");
            group.emitter.onNext(new AdLoadEvent.CompleteEvent());
            group.emitter.onComplete();
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
