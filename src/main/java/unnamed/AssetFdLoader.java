/*
 * Loads an asset as a ParcelFileDescriptor through the ResourceLoader base, which receives the
 * AssetManager and path. openAsset produces the descriptor, closeAsset releases it, and
 * getAssetClass reports the produced type.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.IOException;

public class AssetFdLoader extends ResourceLoader<ParcelFileDescriptor> {

    public AssetFdLoader(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    @Override
    @NonNull
    public Class<ParcelFileDescriptor> getAssetClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void closeAsset(ParcelFileDescriptor asset) throws IOException {
        asset.close();
    }

    @Override
    public ParcelFileDescriptor openAsset(AssetManager assetManager, String path)
            throws IOException {
        // openFd works only for assets stored uncompressed in the package and throws an
        // IOException otherwise; only the descriptor inside the AssetFileDescriptor is returned.
        return assetManager.openFd(path).getParcelFileDescriptor();
    }
}
