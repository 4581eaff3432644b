/*
 * Serves a single document tree from a local folder through DocumentsContract URIs. treeUri names
 * the tree. file maps a document id back to a file under root. query lists either the tree's
 * children or one document. openFile opens a document read-only. Tests must set root before
 * anything queries the provider, and only direct children of the tree are reachable.
 */
package browser.vego.me;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

/** Stand-in for the system's external storage documents provider: one tree, WhatsApp's .Statuses, backed by a folder the test made. */
public class StatusDocsProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    public static final String TREE = "primary:WhatsApp/Media/.Statuses";
    /**
     * Static, so the instance the framework creates reads the folder the test set.
     */
    public static File root;

    public static Uri treeUri() { return DocumentsContract.buildTreeDocumentUri(AUTHORITY, TREE); }

    File file(Uri uri) {
        String id = DocumentsContract.getDocumentId(uri);
        // Child ids are TREE + "/" + name, so removing TREE and the slash gives the file name:
        // TREE + "/a.jpg" maps to root/a.jpg.
        return id.equals(TREE) ? root : new File(root, id.substring(TREE.length() + 1));
    }

    @Override public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        File f = file(uri);
        // Child listings use URIs ending in "/children". listFiles returns null when the file is
        // not a directory, and query then returns null.
        File[] files = uri.getPath().endsWith("/children") ? f.listFiles() : new File[]{f};
        if (files == null) return null;
        // Sorting by path puts a.jpg before b.mp4, which is the order the grid tests expect.
        Arrays.sort(files);
        MatrixCursor c = new MatrixCursor(projection);
        for (File x : files) {
            Object[] row = new Object[projection.length];
            // Only id, display name and size are filled. Any other requested column stays null.
            for (int i = 0; i < row.length; i++) {
                // Ids always start with TREE, so documents deeper than one level cannot be mapped
                // back to a file.
                if (projection[i].equals(DocumentsContract.Document.COLUMN_DOCUMENT_ID)) row[i] = TREE + "/" + x.getName();
                else if (projection[i].equals(DocumentsContract.Document.COLUMN_DISPLAY_NAME)) row[i] = x.getName();
                else if (projection[i].equals(DocumentsContract.Document.COLUMN_SIZE)) row[i] = x.length();
            }
            c.addRow(row);
        }
        return c;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode argument is ignored, so every open is read-only.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
