package app.fileloader;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import app.fileloader.m_2;
import app.fileloader.n_2;
import app.fileloader.q_2;

public class FileBufferLoader implements m_2 {

    @Override
    public m_2.a_2<ByteBuffer> a(Object obj, int width, int height, m3.g options) {
        File file = (File) obj;
        return new m_2.a_2<>(new i4.b_2(file), new FileBufferFetcher(file));
    }

    @Override
    public boolean b(Object obj) {
        File file = (File) obj;
        return true;
    }

    public static final class FileBufferFetcher implements n3.d_2<ByteBuffer> {
        public final File file;

        public FileBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public void cancel() {
        }

        @Override
        public void b() {
        }

        @Override
        public Class<ByteBuffer> a() {
            return ByteBuffer.class;
        }

        @Override
        public m3.a_2 c() {
            return m3.a_2.LOCAL;
        }

        @Override
        public void e(com.bumptech.glide.e_2 priority, n3.d_2.a_2<? super ByteBuffer> callback) {
            ByteBuffer buffer;
            try {
                buffer = j4.a_2.a(this.file);
            } catch (IOException e) {
                if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }
                callback.d(e);
                return;
            }
            callback.f(buffer);
        }
    }

    public static class FileBufferLoaderFactory implements n_2<File, ByteBuffer> {
        @Override
        public m_2<File, ByteBuffer> a(q_2 multiModelLoaderFactory) {
            return new FileBufferLoader();
        }
    }
}
