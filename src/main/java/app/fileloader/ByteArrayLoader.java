/*
 * Glide model loader that turns an in-memory byte array into the data type a decoder needs. The
 * loader accepts every array, keys the load on the array object and passes it to a fetcher, which
 * converts it in one synchronous step through a ByteArrayDecoder. The two factories supply
 * decoders that produce a ByteBuffer or an InputStream.
 */
package app.fileloader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;

public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    public final ByteArrayDecoder<Data> decoder;

    public ByteArrayLoader(ByteArrayDecoder<Data> byteArrayDecoder) {
        this.decoder = byteArrayDecoder;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(byte[] bytes, int width, int height, Options options) {
        // The key holds the array object, and Java arrays compare by identity, so two arrays with
        // equal contents count as different models.
        return new ModelLoader.LoadData(new ObjectKey(bytes), new ByteArrayFetcher(bytes, this.decoder));
    }

    @Override
    public boolean handles(byte[] bytes) {
        return true;
    }

    public static class ByteArrayBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        @Override
        public ModelLoader<byte[], ByteBuffer> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            // ByteBuffer.wrap shares the array rather than copying it, so later writes to the
            // array show through the buffer.
            return new ByteArrayLoader(new ByteArrayDecoder() {
                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                public ByteBuffer decode(byte[] bytes) {
                    return ByteBuffer.wrap(bytes);
                }
            });
        }

        @Override
        public void teardown() {
        }
    }

    public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final byte[] data;
        public final ByteArrayDecoder<Data> decoder;

        public ByteArrayFetcher(byte[] bytes, ByteArrayDecoder<Data> byteArrayDecoder) {
            this.data = bytes;
            this.decoder = byteArrayDecoder;
        }

        /**
         * Nothing to stop or release: all the work happens inside loadData, and no resource is
         * opened.
         */
        @Override
        public void cancel() {
        }

        @Override
        public void cleanup() {
        }

        @Override
        public Class<Data> getDataClass() {
            return this.decoder.getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Data> callback) {
            // Decodes on the calling thread and reports at once; this path never calls
            // onLoadFailed.
            callback.onDataReady(this.decoder.decode(this.data));
        }
    }

    /**
     * getDataClass must name the type that decode returns, since the fetcher reports it to Glide
     * as its data class.
     */
    public interface ByteArrayDecoder<Data> {
        Class<Data> getDataClass();

        Data decode(byte[] bytes);
    }

    public static class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        public ModelLoader<byte[], InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new ByteArrayLoader(new ByteArrayDecoder() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                public InputStream decode(byte[] bytes) {
                    // A ByteArrayInputStream holds no system resource, so the empty cleanup leaves
                    // nothing open.
                    return new ByteArrayInputStream(bytes);
                }
            });
        }

        @Override
        public void teardown() {
        }
    }
}
