/*
 * Glide model loader that opens a local File as an InputStream or a read-only
 * ParcelFileDescriptor. A FileLoaderFactory subclass supplies a FileOpener, build wraps it in a
 * FileLoader, and buildLoadData creates a FileFetcher keyed on the File. The fetcher opens the
 * file in loadData, keeps what it opened and closes it in cleanup, so the file handle stays open
 * until Glide calls cleanup.
 */
package app.fileloader;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;

public class FileLoader<Data> implements ModelLoader {
    public final FileOpener<Data> fileOpener;

    public FileLoader(FileOpener<Data> fileOpener) {
        this.fileOpener = fileOpener;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(Object model, int width, int height, Options options) {
        File file = (File) model;
        return new ModelLoader.LoadData<>(new ObjectKey(file), new FileFetcher<>(file, this.fileOpener));
    }

    @Override
    public boolean handles(Object model) {
        // Every File is accepted; a missing file shows up as a load failure when it is opened.
        File file = (File) model;
        return true;
    }

    /**
     * Defines how a File becomes Data and how that Data is released; getDataClass must name the
     * type that open returns.
     */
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
                    // Opening in read-only mode throws FileNotFoundException when the file cannot
                    // be opened, and the fetcher turns that into a load failure.
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                }

                @Override
                public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                    parcelFileDescriptor.close();
                }
            });
        }
    }

    public static final class FileFetcher<Data> implements DataFetcher<Data> {
        /**
         * Set only after a successful open, so cleanup closes nothing when opening failed or
         * loadData never ran.
         */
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
        public void cleanup() {
            Data openedData = this.data;
            if (openedData != null) {
                try {
                    // A failed close is ignored, since cleanup has no callback to report it to.
                    this.fileOpener.close(openedData);
                } catch (IOException e) {
                }
            }
        }

        @Override
        public Class<Data> getDataClass() {
            return this.fileOpener.getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Data> callback) {
            try {
                // Only FileNotFoundException is caught; the opened value is stored before
                // onDataReady so that a later cleanup can close it.
                Data open = this.fileOpener.open(this.file);
                this.data = open;
                callback.onDataReady(open);
            } catch (FileNotFoundException e) {
                // Logs only when debug logging is on for the "FileLoader" tag; the failure reaches
                // the callback either way.
                if (Log.isLoggable("FileLoader", Log.DEBUG)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }
                callback.onLoadFailed(e);
            }
        }
    }

    /**
     * Every build call returns a new loader that shares this opener; the opener keeps no per-load
     * state of its own.
     */
    public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
        public final FileOpener<Data> opener;

        public FileLoaderFactory(FileOpener<Data> fileOpener) {
            this.opener = fileOpener;
        }

        /**
         * build is final, so a subclass changes only the opener it passes to the constructor.
         */
        @Override
        public final ModelLoader<File, Data> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new FileLoader(this.opener);
        }

        @Override
        public void teardown() {
        }
    }
}
