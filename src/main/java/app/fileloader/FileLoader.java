package app.fileloader;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import app.fileloader.m_2;
import app.fileloader.n_2;
import app.fileloader.q_2;

public class FileLoader<Data> implements m_2 {
    public final FileOpener<Data> fileOpener;

    public FileLoader(FileOpener<Data> fileOpener) {
        this.fileOpener = fileOpener;
    }

    @Override
    public m_2.a_2<Data> a(Object obj, int width, int height, m3.g options) {
        File file = (File) obj;
        return new m_2.a_2<>(new i4.b_2(file), new FileFetcher<>(file, this.fileOpener));
    }

    @Override
    public boolean b(Object obj) {
        File file = (File) obj;
        return true;
    }

    public interface FileOpener<Data> {
        Data open(File file) throws FileNotFoundException;

        void close(Data data) throws IOException;

        Class<Data> getDataClass();
    }

    public static class FileStreamFactory extends FileLoaderFactory<InputStream> {
        public FileStreamFactory() {
            super(new FileOpener<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    return new FileInputStream(file);
                }

                @Override
                public void close(InputStream inputStream) throws IOException {
                    inputStream.close();
                }
            });
        }
    }

    public static class FileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor> {
        public FileDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                @Override
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }

                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    return ParcelFileDescriptor.open(file, 268435456);
                }

                @Override
                public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                    parcelFileDescriptor.close();
                }
            });
        }
    }

    public static final class FileFetcher<Data> implements n3.d_2<Data> {
        public Data data;
        public final File file;
        public final FileOpener<Data> fileOpener;

        public FileFetcher(File file, FileOpener<Data> fileOpener) {
            this.file = file;
            this.fileOpener = fileOpener;
        }

        @Override
        public void cancel() {
        }

        @Override
        public void b() {
            Data openedData = this.data;
            if (openedData != null) {
                try {
                    this.fileOpener.close(openedData);
                } catch (IOException e) {
                }
            }
        }

        @Override
        public Class<Data> a() {
            return this.fileOpener.getDataClass();
        }

        @Override
        public m3.a_2 c() {
            return m3.a_2.LOCAL;
        }

        @Override
        public void e(com.bumptech.glide.e_2 priority, n3.d_2.a_2<? super Data> callback) {
            try {
                Data open = this.fileOpener.open(this.file);
                this.data = open;
                callback.f(open);
            } catch (FileNotFoundException e) {
                if (Log.isLoggable("FileLoader", Log.DEBUG)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }
                callback.d(e);
            }
        }
    }

    public static class FileLoaderFactory<Data> implements n_2<File, Data> {
        public final FileOpener<Data> opener;

        public FileLoaderFactory(FileOpener<Data> fileOpener) {
            this.opener = fileOpener;
        }

        @Override
        public final m_2<File, Data> a(q_2 multiModelLoaderFactory) {
            return new FileLoader(this.opener);
        }
    }
}
