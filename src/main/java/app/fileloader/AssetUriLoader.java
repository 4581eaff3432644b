package app.fileloader;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

import app.fileloader.m_2;
import app.fileloader.n_2;
import app.fileloader.q_2;

public class AssetUriLoader<Data> implements m_2 {
    private static final String ASSET_PATH_SEGMENT_START = "android_asset";
    public final AssetFetcherFactory<Data> fetcherFactory;
    public final AssetManager assetManager;

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> fetcherFactory) {
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public m_2.a_2 a(Object obj, int width, int height, m3.g options) {
        Uri uri = (Uri) obj;
        // Drops the leading "file:///android_asset/" of the uri.
        String substring = uri.toString().substring(22);
        return new m_2.a_2(new i4.b_2(uri), this.fetcherFactory.createFetcher(this.assetManager, substring));
    }

    @Override
    public boolean b(Object obj) {
        Uri uri = (Uri) obj;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && ASSET_PATH_SEGMENT_START.equals(uri.getPathSegments().get(0));
    }

    public interface AssetFetcherFactory<Data> {
        n3.d_2<Data> createFetcher(AssetManager assetManager, String path);
    }

    public static class AssetFileDescriptorFactory implements n_2<Uri, ParcelFileDescriptor>, AssetFetcherFactory<ParcelFileDescriptor> {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public m_2<Uri, ParcelFileDescriptor> a(q_2 multiModelLoaderFactory) {
            return new AssetUriLoader(this.assetManager, this);
        }

        @Override
        public n3.d_2<ParcelFileDescriptor> createFetcher(AssetManager assetManager, String path) {
            return new n3.h_2(assetManager, path);
        }
    }

    public static class AssetStreamFactory implements n_2<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        public final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public m_2<Uri, InputStream> a(q_2 multiModelLoaderFactory) {
            return new AssetUriLoader(this.assetManager, this);
        }

        @Override
        public n3.d_2<InputStream> createFetcher(AssetManager assetManager, String path) {
            return new n3.m_2(assetManager, path);
        }
    }
}
