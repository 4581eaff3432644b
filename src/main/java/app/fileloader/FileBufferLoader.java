/*
 * Glide model loader that reads a File into a ByteBuffer. The factory builds the loader,
 * buildLoadData keys the load on the File and creates a fetcher, and when Glide asks for data the
 * fetcher reads the file through Glide's ByteBufferUtil. It then passes either the buffer or the
 * IOException to the callback.
 */
package app.fileloader;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;
import com.bumptech.glide.util.ByteBufferUtil;

public class FileBufferLoader implements ModelLoader {

    @Override
    public ModelLoader.LoadData<ByteBuffer> buildLoadData(Object model, int width, int height, Options options) {
        // Models are cast to File, so any other model type fails here.
        File file = (File) model;
        return new ModelLoader.LoadData<>(new ObjectKey(file), new FileBufferFetcher(file));
    }

    @Override
    public boolean handles(Object model) {
        File file = (File) model;
        // Every File is accepted, including missing ones; a missing file shows up as a load
        // failure in the fetcher.
        return true;
    }

    public static final class FileBufferFetcher implements DataFetcher<ByteBuffer> {
        public final File file;

        public FileBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public void cancel() {
        }

        @Override
        public void cleanup() {
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super ByteBuffer> callback) {
            ByteBuffer buffer;
            try {
                buffer = ByteBufferUtil.fromFile(this.file);
            } catch (IOException e) {
                // Logs only when debug logging is on for the "ByteBufferFileLoader" tag; the
                // failure reaches the callback either way, and the return keeps onDataReady from
                // running too.
                if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }
                callback.onLoadFailed(e);
                return;
            }
            callback.onDataReady(buffer);
        }
    }

    public static class FileBufferLoaderFactory implements ModelLoaderFactory<File, ByteBuffer> {
        @Override
        public ModelLoader<File, ByteBuffer> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new FileBufferLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
