/*
 * Initializes the ad module once. When ads are enabled it first prepares storage. It then restores
 * each ad config section cached as JSON in shared preferences and hands the parsed values to the
 * bidding config manager. Next it builds the ad module list, appending any extra module from
 * ModuleManager, and installs it with the config server. A background coroutine then syncs with
 * the server, and the initialized flag keeps later runs from repeating this setup; whatever the
 * flag, every run ends by queuing StartupTask on the ad executor pool.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 广告模块初始化
 */
public final class AdConfigInitTask implements Runnable {

    public static final AdConfigInitTask INSTANCE = new AdConfigInitTask();

    @Override
    public final void run() {
        // 任一 app id 为空时为 true
        boolean disableAd;
        // setup() runs before init(), and both are skipped when ads are disabled; the same
        // disableAd value is later passed to buildModules.
        if (!(TextUtils.isEmpty("APP_ID_PLACEHOLDER_1")
            || TextUtils.isEmpty("APP_ID_PLACEHOLDER_2")
            || TextUtils.isEmpty("APP_ID_PLACEHOLDER_3")
            || TextUtils.isEmpty("APP_ID_PLACEHOLDER_4"))) {
            StorageUtils.setup();
            disableAd = false;
        } else {
            disableAd = true;
        }
        if (!disableAd) {
            StorageUtils.init();
        }

        // This list is filled outside the initialization guard, so the extra module is fetched on
        // every run even when the guard then skips using it.
        ArrayList<AdModule> customModules = new ArrayList<>(1);
        AdModule extraAdModule = ModuleManager.getExtraModule();
        if (extraAdModule != null) {
            customModules.add(extraAdModule);
        }

        AdConfigManager manager = AdConfigManager.BiddingHolder.INSTANCE;
        ConfigServer server = AdServer.server;
        AdConfigSource configSource = AdConfigSource.INSTANCE;
        AdLogger.print("ad_log", "start init ad config");
        // Guard so the cached configs are parsed and modules installed only while the manager is
        // not yet initialized; the flag turns true only after the sync job has been launched.
        if (!manager.initialized) {
            manager.initialized = false;
            manager.configListener = configSource;
            // Each section is read with an empty-string default. An empty or malformed value makes
            // the JSONObject constructor throw, and each section catches its own exception, so one
            // bad section does not stop the others.
            String extraConfig = SpHelper.getString("sharepref_key_adExtraConfig", "", "ad_configs_file");
            String posConfig = SpHelper.getString("sharepref_key_adPosConfig", "", "ad_configs_file");
            String typeConfig = SpHelper.getString("sharepref_key_adTypeConfig", "", "ad_configs_file");
            String goldConfig = SpHelper.getString("sharepref_key_goldAdTypeConfig", "", "ad_configs_file");
            String newUserConfig = SpHelper.getString("sharepref_key_newUserAdTypeConfig", "", "ad_configs_file");
            String frontConfig = SpHelper.getString("sharepref_key_frontAdTypeConfig", "", "ad_configs_file");
            String biddingConfig = SpHelper.getString("sharepref_key_biddingAdConfig", "", "ad_configs_file");
            String userCpmLimitConfig = SpHelper.getString("userCpmLimitConfig_data", "", "wz_file");
            AdLogger.print("ad_log", "configs extra " + extraConfig);
            AdLogger.print("ad_log", "configs pos " + posConfig);
            AdLogger.print("ad_log", "configs type " + typeConfig);
            AdLogger.print("ad_log", "configs gold " + goldConfig);
            AdLogger.print("ad_log", "configs new " + newUserConfig);
            AdLogger.print("ad_log", "configs front " + frontConfig);
            AdLogger.print("ad_log", "configs bid " + biddingConfig);
            AdLogger.print("ad_log", "configs userCpmLimit " + userCpmLimitConfig);
            try {
                // The extra config is the only section with a fallback: on failure
                // parseExtraConfig is called with null so the manager still goes through its
                // extra-config handling, while the other sections are left as the manager already
                // had them.
                manager.parseExtraConfig(new JSONObject(extraConfig), false);
            } catch (JSONException e) {
                AdLogger.print("ad_log", "init extra fail " + e.getLocalizedMessage());
                manager.parseExtraConfig(null, false);
            }
            try {
                manager.parsePosConfig(new JSONObject(posConfig));
            } catch (JSONException e) {
                AdLogger.print("ad_log", "init pos fail " + e.getLocalizedMessage());
            }
            try {
                manager.parseTypeConfig(new JSONObject(typeConfig));
            } catch (JSONException e) {
                AdLogger.print("ad_log", "init type fail " + e.getLocalizedMessage());
            }
            try {
                manager.parseGoldConfig(new JSONObject(goldConfig));
            } catch (JSONException e) {
                AdLogger.print("ad_log", "init gold fail " + e.getLocalizedMessage());
            }
            try {
                manager.parseNewUserConfig(new JSONObject(newUserConfig));
            } catch (JSONException e) {
                AdLogger.print("ad_log", "init new fail " + e.getLocalizedMessage());
            }
            try {
                JSONObject object = new JSONObject(frontConfig);
                manager.frontConfig = new FrontAdConfig(object);
            } catch (JSONException e) {
                AdLogger.print("ad_log", "init front fail " + e.getLocalizedMessage());
            }
            try {
                JSONObject object = new JSONObject(biddingConfig);
                manager.biddingConfig = new BiddingAdConfig(object);
            } catch (JSONException e) {
                AdLogger.print("ad_log", "init bid fail " + e.getLocalizedMessage());
            }
            try {
                manager.userCpmLimitConfig = new UserCpmLimitConfig(new JSONObject(userCpmLimitConfig));
            } catch (JSONException e) {
                AdLogger.print("ad_log", "init userCpmLimit fail " + e.getLocalizedMessage());
            }
            // Modules are built only after every section is parsed, so they see the restored
            // config; custom modules are appended after the built ones.
            List modules = manager.buildModules(disableAd, false);
            AdLogger.print("ad_log", "update modules " + modules);
            if (!CollectionUtils.isEmpty(customModules)) {
                ((ArrayList) modules).addAll(customModules);
            }
            // The modules are installed before the sync job is launched, so the locally restored
            // setup is in place before syncing starts.
            manager.updateModules(modules, server);
            CoroutineBuilders.launchDefault(AppScope.scope, DispatcherProvider.dispatcher, null,
                    new ServerSyncJob(server, null), 2, null);
            manager.initialized = true;
        }

        // This sits outside the guard, so StartupTask is queued on each run, including repeat
        // calls after initialization.
        AdExecutor.pool.execute(StartupTask.INSTANCE);
    }

}
