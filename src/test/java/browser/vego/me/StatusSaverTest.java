/*
 * Tests the status saver screen with two content providers registered in setUp. One answers the
 * external-storage documents authority, and MediaStand answers the media store. setUp also adds a
 * primary storage volume and clears Analytics.events. By default the tests go through the
 * document-tree grant. The below-Android-11 tests lower SDK_INT, which tearDown restores, and use
 * the statusFolder file path with runtime storage permissions. grid waits until the adapter exists
 * and refreshing has stopped, and has looks for a logged event by prefix.
 */
package browser.vego.me;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.layout.Analytics;
import browser.vego.me.activities.WhatsappStatusSaverActivity;
import dialogs.WhatsappStatusDialog;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    /**
     * A new folder per test holds both the status tree and the media store's saved bytes.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Taken when the test object is built, so tearDown can put back the SDK_INT a test changed.
     * The field is static and would otherwise carry over into later tests.
     */
    final int sdk = Build.VERSION.SDK_INT;

    /** Stand-in for the system's media store: keeps the inserted rows and their bytes in files. */
    public static class MediaStand extends ContentProvider {
        /**
         * Static so the provider instance and the test see the same rows; setUp clears them for
         * each test.
         */
        static final List<ContentValues> rows = new ArrayList<>();
        static File dir;
        @Override public boolean onCreate() { return true; }
        /**
         * The returned id is the 1-based row count, so the first insert ends in /1, and openFile
         * later maps that to the file named "1" in dir.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { rows.add(v); return ContentUris.withAppendedId(uri, rows.size()); }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opens the file named by the URI's last segment in the mode the caller asked for, so
            // writes from the screen land in dir.
            return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws IOException {
        StatusDocsProvider.root = tmp.newFolder(".Statuses");
        // Registering under the system documents authority makes the tree URIs the screen builds
        // resolve to StatusDocsProvider.
        Robolectric.setupContentProvider(StatusDocsProvider.class, StatusDocsProvider.AUTHORITY);
        MediaStand.dir = tmp.newFolder("media");
        MediaStand.rows.clear();
        Robolectric.setupContentProvider(MediaStand.class, MediaStore.AUTHORITY);
        Flow.publicStorage();
        // Adds a mounted primary, emulated volume with id "primary" over the external storage
        // directory, matching the "primary:" prefix of the tree id.
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                Environment.getExternalStorageDirectory(), "Internal", Process.myUserHandle(), "mounted").setIsPrimary(true).setIsEmulated(true).build());
        // The event list is static, so clearing it leaves has() to see only this test's events.
        Analytics.events.clear();
    }

    @After
    public void tearDown() { ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk); }

    /** Opened as the More page's WhatsApp button opens it. */
    WhatsappStatusSaverActivity open() {
        return Robolectric.buildActivity(WhatsappStatusSaverActivity.class, new Intent(app, WhatsappStatusSaverActivity.class)).setup().get();
    }

    /**
     * Writes the text's bytes in the default charset and returns the new file.
     */
    static File file(File dir, String name, String text) throws IOException {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(text.getBytes()); }
        return f;
    }

    static WhatsappStatusSaverActivity.StatusAdapter grid(WhatsappStatusSaverActivity s) throws InterruptedException {
        // Waits for both the adapter and the end of refreshing; reading earlier could see no
        // adapter or an unfilled one.
        Flow.until(() -> s.binding.recyclerView.getAdapter() != null && !s.binding.swipeRefresh.isRefreshing());
        return (WhatsappStatusSaverActivity.StatusAdapter) s.binding.recyclerView.getAdapter();
    }

    static boolean has(String event) {
        // Events carry a bundle suffix, as the check on the saved event shows, so a prefix match
        // is used.
        for (String e : Analytics.events) if (e.startsWith(event)) return true;
        return false;
    }

    @Test
    public void firstOpenAsksForTheStatusFolderAndLaterOpensUseTheGrant() throws Exception {
        file(StatusDocsProvider.root, "a.jpg", "A");
        WhatsappStatusSaverActivity first = open();
        // With no grant the permission dialog opens at once, and its confirm button closes the
        // screen without asking for anything.
        assertTrue(first.permissionDialog.isShowing());
        first.permissionDialog.binding.confirmText.performClick();
        assertTrue(first.isFinishing());

        // A second open without a grant shows the dialog again; here cancelText is the button that
        // launches the folder picker.
        WhatsappStatusSaverActivity screen = open();
        screen.binding.secondImage.performClick();
        assertTrue(screen.howItWorksDialog.isShowing());
        screen.howItWorksDialog.binding.okeyBtn.performClick();
        assertFalse(screen.howItWorksDialog.isShowing());

        screen.permissionDialog.binding.cancelText.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // The picker starts at the tree as a document URI, with the colon and slashes in its id
        // percent-encoded.
        assertEquals("content://com.android.externalstorage.documents/document/primary%3AWhatsApp%2FMedia%2F.Statuses",
                picker.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString());
        // Returning the tree URI grants access, which closes the dialog and fills the grid with
        // a.jpg.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(StatusDocsProvider.treeUri()));
        assertFalse(screen.permissionDialog.isShowing());
        assertEquals(1, grid(screen).getItemCount());

        WhatsappStatusSaverActivity later = open();
        // The grant survives to the next open, so no permission dialog is created at all.
        assertNull(later.permissionDialog);
        assertEquals("a.jpg", grid(later).items.get(0).documentFile.getName());
    }

    @Test
    public void gridShowsImagesAndVideosWithoutNomediaAndRefreshShowsTheEmptyState() throws Exception {
        File a = file(StatusDocsProvider.root, "a.jpg", "A"), b = file(StatusDocsProvider.root, "b.mp4", "B");
        // The .nomedia file must not reach the grid, so two files remain.
        file(StatusDocsProvider.root, ".nomedia", "");
        // Taking the permission directly gives the state after a grant without going through the
        // picker.
        app.getContentResolver().takePersistableUriPermission(StatusDocsProvider.treeUri(), Intent.FLAG_GRANT_READ_URI_PERMISSION);
        WhatsappStatusSaverActivity screen = open();
        WhatsappStatusSaverActivity.StatusAdapter adapter = grid(screen);
        assertEquals(2, adapter.getItemCount());
        assertEquals(View.VISIBLE, screen.binding.footerLayout.getVisibility());
        // Provider order puts b.mp4 at index 1, and it is flagged as video with a visible play
        // icon.
        assertEquals("b.mp4", adapter.items.get(1).documentFile.getName());
        assertTrue(adapter.items.get(1).isVideo);
        assertFalse(adapter.items.get(0).isVideo);
        WhatsappStatusSaverActivity.StatusAdapter.StatusViewHolder video =
                (WhatsappStatusSaverActivity.StatusAdapter.StatusViewHolder) screen.binding.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals(View.VISIBLE, video.binding.playIcon.getVisibility());
        assertTrue(has("WhatsappStatusOpenned"));

        // Both files are deleted before the refresh so the next listing is empty.
        assertTrue(a.delete() && b.delete());
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(screen.binding.swipeRefresh, "mListener")).onRefresh();
        Flow.until(() -> screen.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.binding.footerLayout.getVisibility());
        // The empty state is shown and the footer hidden, while the adapter object read earlier
        // still reports two items.
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void previewPlaysVideoShowsImageSavesSharesAndCloses() throws Exception {
        file(StatusDocsProvider.root, "a.jpg", "IMAGE");
        file(StatusDocsProvider.root, "b.mp4", "VIDEO");
        app.getContentResolver().takePersistableUriPermission(StatusDocsProvider.treeUri(), Intent.FLAG_GRANT_READ_URI_PERMISSION);
        WhatsappStatusSaverActivity screen = open();
        WhatsappStatusSaverActivity.StatusAdapter adapter = grid(screen);

        // Position 1 is the video, so the preview shows the video view.
        screen.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        WhatsappStatusDialog dialog = adapter.statusDialog;
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.binding.videoView.getVisibility());
        ShadowVideoView player = shadowOf(dialog.binding.videoView);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        // The player starts at once with the item's document URI.
        assertEquals(adapter.items.get(1).documentFile.getUri().toString(), player.getVideoURIString());
        dialog.binding.closeButton.performClick();
        assertFalse(dialog.isShowing());

        screen.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The same dialog object is reused for the next status, with its status field replaced.
        assertSame(adapter.items.get(0), dialog.status);
        assertEquals(View.VISIBLE, dialog.binding.imageView.getVisibility());
        assertEquals(View.GONE, dialog.binding.videoView.getVisibility());
        // Saving closes the preview and inserts one media-store row.
        dialog.binding.saveButton.performClick();
        assertFalse(dialog.isShowing());
        ContentValues row = MediaStand.rows.get(0);
        // The row's relative path is under DCIM, and its name follows IMG_ plus 8 digits,
        // underscore, 6 digits and .jpg.
        assertEquals("DCIM/SoBrowser", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("IMG_\\d{8}_\\d{6}\\.jpg"));
        // The first insert got id 1, so the saved bytes are in the file named "1".
        assertEquals("IMAGE", new String(Files.readAllBytes(new File(MediaStand.dir, "1").toPath())));
        Notification note = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Status saved to DCIM/SoBrowser", note.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(Analytics.events.contains("WhatsappStatusSaved Bundle[{status_file_name=a.jpg}]"));

        screen.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog.binding.shareButton.performClick();
        // Sharing starts a chooser whose EXTRA_INTENT is the ACTION_SEND, with the document URI
        // itself as the stream.
        Intent send = Flow.next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(adapter.items.get(0).documentFile.getUri(), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(dialog.isShowing());
        assertTrue(has("WhatsappStatusShared"));
    }

    @Test
    public void belowAndroid11UsesStoragePermissionsAndTheStatusesFolder() throws Exception {
        // Q is below Android 11, which switches the screen to file paths and runtime permissions.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        File folder = WhatsappStatusSaverActivity.statusFolder;
        folder.mkdirs();
        file(folder, "a.jpg", "IMAGE");
        file(folder, ".nomedia", "");
        WhatsappStatusSaverActivity screen = open();
        // Here cancelText leads to a runtime request for storagePermissions with request code
        // 1234.
        screen.permissionDialog.binding.cancelText.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(1234, asked.requestCode);
        assertArrayEquals(WhatsappStatusSaverActivity.storagePermissions, asked.requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both results are 0, which is PERMISSION_GRANTED, matching the grant made just before.
        screen.onRequestPermissionsResult(1234, asked.requestedPermissions, new int[]{0, 0});
        WhatsappStatusSaverActivity.StatusAdapter adapter = grid(screen);
        assertEquals(1, adapter.getItemCount());
        // Below Android 11 items carry a plain File in place of a document.
        assertEquals(new File(folder, "a.jpg"), adapter.items.get(0).file);

        // Saving below Android 11 writes one IMG_ file with the same bytes into public Downloads,
        // not into the media store.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        screen.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        adapter.statusDialog.binding.saveButton.performClick();
        File[] saved = downloads.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("IMG_"));
        assertEquals("IMAGE", new String(Files.readAllBytes(saved[0].toPath())));
    }

    /** Below Android 11 with storage granted: the statuses folder holds one image, opened in the preview. */
    WhatsappStatusDialog belowAndroid11Preview() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        File folder = WhatsappStatusSaverActivity.statusFolder;
        // the folder was fixed when its class loaded: this test's storage is put around it
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().getParentFile().toPath());
        Flow.publicStorage();
        folder.mkdirs();
        file(folder, "a.jpg", "IMAGE");
        // Permissions are granted before the open, so the screen goes straight to the grid.
        shadowOf(app).grantPermissions(WhatsappStatusSaverActivity.storagePermissions);
        WhatsappStatusSaverActivity screen = open();
        WhatsappStatusSaverActivity.StatusAdapter adapter = grid(screen);
        screen.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        return adapter.statusDialog;
    }

    @Test
    public void belowAndroid11AFileStatusIsSharedThroughTheProvider() throws Exception {
        belowAndroid11Preview().binding.shareButton.performClick();
        // The type argument is needed because getParcelableExtra is generic and is chained here
        // without an assignment.
        Uri shared = Flow.next().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared as a content URI, and reading it through the resolver returns the
        // original bytes.
        assertEquals("content", shared.getScheme());
        try (java.io.InputStream in = app.getContentResolver().openInputStream(shared)) { assertEquals("IMAGE", new String(in.readAllBytes())); }
    }

    @Test
    public void copyIntoAMissingFolderFailsAndWritesNothing() throws Exception {
        WhatsappStatusDialog preview = belowAndroid11Preview();
        File target = new File(tmp.getRoot(), "gone/a.jpg");
        // Copying into a folder that does not exist throws FileNotFoundException, and no target
        // file is left behind.
        assertThrows(java.io.FileNotFoundException.class, () -> preview.copyFile(preview.status.file, target));
        assertFalse(target.exists());
    }
}
