package app.fileloader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.fileloader.m_2;
import app.fileloader.n_2;
import app.fileloader.q_2;

public class ByteArrayLoader<Data> implements m_2<byte[], Data> {
    public final ByteArrayDecoder<Data> decoder;

    public ByteArrayLoader(ByteArrayDecoder<Data> byteArrayDecoder) {
        this.decoder = byteArrayDecoder;
    }

    @Override
    public m_2.a_2 a(byte[] bytes, int width, int height, m3.g options) {
        return new m_2.a_2(new i4.b_2(bytes), new ByteArrayFetcher(bytes, this.decoder));
    }

    @Override
    public boolean b(byte[] bytes) {
        return true;
    }

    public static class ByteArrayBufferFactory implements n_2<byte[], ByteBuffer> {
        @Override
        public m_2<byte[], ByteBuffer> a(q_2 multiModelLoaderFactory) {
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
    }

    public static class ByteArrayFetcher<Data> implements n3.d_2<Data> {
        public final byte[] data;
        public final ByteArrayDecoder<Data> decoder;

        public ByteArrayFetcher(byte[] bytes, ByteArrayDecoder<Data> byteArrayDecoder) {
            this.data = bytes;
            this.decoder = byteArrayDecoder;
        }

        @Override
        public void cancel() {
        }

        @Override
        public void b() {
        }

        @Override
        public Class<Data> a() {
            return this.decoder.getDataClass();
        }

        @Override
        public m3.a_2 c() {
            return m3.a_2.LOCAL;
        }

        @Override
        public void e(com.bumptech.glide.e_2 priority, n3.d_2.a_2<? super Data> callback) {
            callback.f(this.decoder.decode(this.data));
        }
    }

    public interface ByteArrayDecoder<Data> {
        Class<Data> getDataClass();

        Data decode(byte[] bytes);
    }

    public static class ByteArrayStreamFactory implements n_2<byte[], InputStream> {
        @Override
        public m_2<byte[], InputStream> a(q_2 multiModelLoaderFactory) {
            return new ByteArrayLoader(new ByteArrayDecoder() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                public InputStream decode(byte[] bytes) {
                    return new ByteArrayInputStream(bytes);
                }
            });
        }
    }
}
