/*
 * Runs one bidding request as an RxJava source. subscribe keeps the observer, checks its inputs,
 * logs a try event and passes this object as the load listener to the InitCallbackHolder bid
 * method chosen by ad type. The result comes back through onBidSuccess or onBidFail. Both results,
 * like the input errors, are delivered as onNext items rather than onError, so subscribers must
 * tell AdData, BidError and AdLoadError apart by type.
 */
package unnamed;

import android.text.TextUtils;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Locale;

public class BiddingSource implements ObservableSource<Object>, AdLoadListener {
    public final String adPos;
    public final String adType;
    public final AdRequestParam adRequest;
    public final AdConfig.AdTypeItem bidConfig;

    public final String eventId;
    /**
     * Set only by subscribe, and the bid callbacks dereference it, so they must not fire before
     * subscription.
     */
    public Observer<? super Object> observer;

    public BiddingSource(AdRequestParam adRequestParam, String adType, AdConfig.AdTypeItem adTypeItem) {
        this.adRequest = adRequestParam;
        this.adType = adType;
        this.bidConfig = adTypeItem;
        this.adPos = adRequestParam.adPos;
        this.eventId = adRequestParam.eventId;
    }

    @Override // unnamed.AdLoadListener
    public void onBidFail(int code, String msg) {
        // The event name joins adType, source name, fail, the code and bidding with underscores;
        // for adType feed and code 3 it reads feed_<source>_fail_3_bidding.
        AdCore.Holder.instance.tracker.trackEvent("hierarchy", String.format(Locale.getDefault(), "%s_%s_fail_%d_bidding", this.adType, SourceNames.nameOf(this.adRequest.adSource), Integer.valueOf(code)));
        this.observer.onNext(new BidError(msg, code));
    }

    @Override // unnamed.AdLoadListener
    public void onBidSuccess(AdData adData) {
        // Tags the winning ad with the configured unit id before passing it on.
        adData.unitId = this.bidConfig.id;
        this.observer.onNext(adData);
    }

    @Override // io.reactivex.ObservableSource
    public void subscribe(Observer<? super Object> observer) {
        this.observer = observer;
        // Invalid inputs end here with an AdLoadError item, so no tracking or bid happens.
        if (this.adRequest == null || this.bidConfig == null || TextUtils.isEmpty(this.adType)) {
            this.observer.onNext(new AdLoadError(-1, "params is error"));
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ex_ary[ad_pos]", this.adPos);
        hashMap.put("ex_ary[event_id]", this.eventId);
        AdCore adCore = AdCore.Holder.instance;
        adCore.tracker.trackEventWithParams("hierarchy", String.format(Locale.getDefault(), "%s_%s_try_bidding", this.adType, SourceNames.nameOf(this.adRequest.adSource)), hashMap);

        // Both interstitial kinds share one path, as do feed and small_feed; any other type yields
        // an AdLoadError naming it.
        switch (this.adType) {
            case "splash":
                new InitCallbackHolder().bidSplash(this.adRequest, this);
                return;
            case "stream":
                AdRequestParam adRequestParam = this.adRequest;
                InitCallbackHolder callbackHolder = new InitCallbackHolder();
                adCore.getSourceConfig(adRequestParam.adSource);
                callbackHolder.withSource(adRequestParam.adSource).bidFeed(adRequestParam, this);
                return;
            case "full_screen_interstitial":
            case "interstitial":
                new InitCallbackHolder().bidInterstitial(this.adRequest, this);
                return;
            case "full_screen_video_ad":
                new InitCallbackHolder().bidFullScreenVideo(this.adRequest, this);
                return;
            case "feed":
            case "small_feed":
                new InitCallbackHolder().bidFeed(this.adRequest, this);
                return;
            case "reward_video":
                new InitCallbackHolder().bidRewardVideo(this.adRequest, this);
                return;
            default:
                StringBuilder sb = StringUtils.newBuilder("unknown ad type: ");
                sb.append(this.adType);
                this.observer.onNext(new AdLoadError(-1, sb.toString()));
                return;
        }
    }

    public static class BidError {
        public BidError(String msg, int code) {
        }
    }
}
