/*
 * Lists WhatsApp status images and videos in a two-column grid. On creation it checks access: from
 * Android 11 (R) that means a persisted folder grant whose URI ends with statusPathSuffix, below
 * it the two storage permissions; without access a PermissionDialog appears, with it
 * loadStatuses() hands the work to a background task. The screen shows one of three states, each
 * set by its own method: the grid, the empty view or the not-installed view. The statuses list is
 * shared with every StatusAdapter built from it.
 */
package browser.vego.me.activities;

import android.Manifest;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import browser.vego.me.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.binding.BrowserFragBinding;
import app.binding.DoubleImageBinding;
import app.download.AppUtils;
import app.layout.Analytics;
import app.listeners.FinishClickListener;
import app.listeners.StatusActionClickListener;
import app.listeners.StatusDialogListener;
import app.listeners.StatusOptionClickListener;
import app.listeners.StatusRefreshListener;
import app.listeners.StatusScanTask;
import app.listeners.WhatsappStatusLoader;

import dialogs.HowItWorksDialog;
import dialogs.PermissionDialog;
import dialogs.WhatsappStatusDialog;

public class WhatsappStatusSaverActivity extends androidx.appcompat.app.AppCompatActivity {

    public BrowserFragBinding binding;

    /**
     * The same list object is handed to each StatusAdapter, so its contents are what the grid
     * shows.
     */
    public ArrayList<StatusItem> statuses = new ArrayList<>();

    public static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Status folder used below Android 11: external storage root plus WhatsApp/Media/.Statuses;
     * loadStatuses starts the loader only when it exists.
     */
    public final static File statusFolder = new File(Environment.getExternalStorageDirectory() + File.separator + "WhatsApp/Media/.Statuses");

    public PermissionDialog permissionDialog;
    public HowItWorksDialog howItWorksDialog;

    /**
     * Builds the dialog once per activity and shows it only if it is not already on screen, so
     * repeated calls never stack copies.
     */
    public static void showHowItWorksDialog(WhatsappStatusSaverActivity activity) {
        if (activity.howItWorksDialog == null) {
            activity.howItWorksDialog = new HowItWorksDialog(activity);
        }
        if (!activity.howItWorksDialog.isShowing()) {
            activity.howItWorksDialog.show();
        }
    }

    /**
     * Handles the system folder picker's result: on RESULT_OK the picked tree URI gets a
     * persistable read and write grant, which survives restarts and is listed by
     * getPersistedUriPermissions.
     */
    public androidx.activity.result.ActivityResultLauncher<Intent> folderPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    getContentResolver().takePersistableUriPermission(data.getData(), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // Loading starts only if the picked folder's URI ends with statusPathSuffix;
                    // picking any other folder leaves the screen unchanged although the grant is
                    // kept.
                    if (!needsStoragePermission()) {
                        loadStatuses();
                    }
                }
            });

    /**
     * One status file, either a plain File (below Android 11) or a DocumentFile from the granted
     * folder; fromDocument says which of the two fields is set.
     */
    public class StatusItem {
        public File file;
        public boolean isVideo;
        public boolean fromDocument;
        public DocumentFile documentFile;

        public StatusItem(File file, String mime, String extension) {
            this.file = file;

            fromDocument = false;
            // A status counts as a video only by its ".mp4" suffix; every other name is treated as
            // an image.
            isVideo = file.getName().endsWith(".mp4");
        }

        public StatusItem(DocumentFile file) {
            fromDocument = true;
            documentFile = file;
            // requireNonNull throws if the document has no name.
            isVideo = Objects.requireNonNull(documentFile.getName()).endsWith(".mp4");
        }
    }

    public final void showStatuses() {

        if (statuses.size() == 0) {
            showEmptyView();
            return;
        }

        // Logs the item count as a string parameter before the grid is shown.
        Bundle params = new Bundle();
        params.putString("statusCount", String.valueOf(statuses.size()));
        Analytics.logEvent(this, "WhatsappStatusOpenned", params);

        binding.swipeRefresh.setRefreshing(false);
        binding.bodyLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.VISIBLE);

        // A new adapter and layout manager are installed on every call, so each refresh rebuilds
        // the whole grid.
        StatusAdapter adapter = new StatusAdapter(statuses);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The URL-encoded form of WhatsApp/Media/.Statuses, matched against the end of persisted grant
     * URIs.
     */
    public String statusPathSuffix = "WhatsApp%2FMedia%2F.Statuses";

    public final boolean needsStoragePermission() {

        // Starts as true, so access counts as missing until a check proves otherwise.
        boolean needStoragePermission = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            List<UriPermission> permissionList = getContentResolver().getPersistedUriPermissions();

            // Any matching grant clears the flag; the loop keeps going but never sets it back.
            for (int i = 0; i < permissionList.size(); i++) {
                if (permissionList.get(i).getUri().toString().endsWith(statusPathSuffix)) {
                    needStoragePermission = false;
                }
            }

        } else {
            // Example: read granted then write denied sets false, then true and breaks; both
            // granted ends false, so the flag is false only when every listed permission is
            // granted.
            for (String permission : storagePermissions) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    needStoragePermission = true;
                    break;
                }
                needStoragePermission = false;
            }

        }

        return needStoragePermission;
    }

    /**
     * The permission dialog is dismissed first. From R on, the scan always runs and the refresh
     * indicator is shown. Below R, the loader runs only if statusFolder exists; otherwise the
     * not-installed view appears. Each call starts a new single-thread executor, which ends once
     * its task is done.
     */
    public final void loadStatuses() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.swipeRefresh.setRefreshing(true);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // Both tasks receive this activity and 0; shutdown() lets the queued task finish and
            // only refuses new ones.
            executor.execute(new StatusScanTask(this, 0));
            executor.shutdown();
        } else {
            if (statusFolder.exists()) {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new WhatsappStatusLoader(this, 0));
                executor.shutdown();
            } else {
                showNotInstalledView();
            }
        }
    }

    /**
     * Empty state: content layout visible, list footer and not-installed body hidden, refresh
     * spinner stopped; each of the three state methods leaves exactly one of body, content and
     * footer visible.
     */
    public final void showEmptyView() {
        binding.swipeRefresh.setRefreshing(false);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.footerLayout.setVisibility(View.GONE);
        binding.bodyLayout.setVisibility(View.GONE);
    }

    /**
     * Not-installed state: only the body layout stays visible, and a toast reports that WhatsApp
     * was not found.
     */
    public final void showNotInstalledView() {
        binding.swipeRefresh.setRefreshing(false);
        binding.bodyLayout.setVisibility(View.VISIBLE);
        binding.footerLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        Toast.makeText(this, getString(R.string.whatsapp_app_not_found), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whatsapp_status_saver);

        getWindow().setStatusBarColor(getResources().getColor(R.color.green_dark));

        if (AppUtils.isRtl(this)) {
            // The top image is mirrored for right-to-left layouts.
            binding.topImage.setRotationY(180);
        }

        binding.secondImage.setOnClickListener(new StatusActionClickListener(this));
        binding.titleText.setOnClickListener(new StatusOptionClickListener(this));
        binding.topImage.setOnClickListener(new FinishClickListener(this));
        binding.swipeRefresh.setOnRefreshListener(new StatusRefreshListener(this));

        // Without access the permission dialog is shown, created once and never stacked; with
        // access loading starts at once.
        if (needsStoragePermission()) {
            if (permissionDialog == null) {
                permissionDialog = new PermissionDialog(this, new StatusDialogListener(this));
            }
            if (!permissionDialog.isShowing()) {
                permissionDialog.show();
            }
        } else {
            loadStatuses();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1234 is handled, and an empty grantResults, from an interrupted
        // request, is ignored.
        if (requestCode == 1234) {
            if (grantResults.length > 0) {
                // Still lacking access, the activity is recreated, and onCreate shows the
                // permission dialog again.
                if (needsStoragePermission()) {
                    recreate();
                } else {
                    loadStatuses();
                }
            }
        }
    }

    /**
     * Grid adapter over StatusItem; each cell shows a Glide-loaded thumbnail with a placeholder, a
     * play icon for videos, and hands taps to a StatusPreviewClickListener.
     */
    public class StatusAdapter extends RecyclerView.Adapter {
        public WhatsappStatusDialog statusDialog;
        public ArrayList<StatusItem> items;
        public final WhatsappStatusSaverActivity context = WhatsappStatusSaverActivity.this;

        public StatusAdapter(ArrayList<StatusItem> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            DoubleImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.whatsapp_status_item, parent, false);
            return new StatusViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            StatusViewHolder h = (StatusViewHolder) holder;
            StatusItem item = h.adapter.items.get(position);
            // playIcon is shown only for ".mp4" items.
            h.binding.playIcon.setVisibility(item.isVideo ? View.VISIBLE : View.GONE);

            // Document items are loaded by content URI, file items by File; Glide shows
            // ic_placeholder until the image is ready.
            if (item.fromDocument) {
                Uri uri = item.documentFile.getUri();
                Glide.with(h.adapter.context).load(uri).placeholder(R.drawable.ic_placeholder).into(h.binding.imageView);
            } else {
                Glide.with(h.adapter.context).load(item.file).placeholder(R.drawable.ic_placeholder).into(h.binding.imageView);
            }

            // A new listener is set on each bind, replacing the one from the cell's previous item.
            h.binding.getRoot().setOnClickListener(new StatusPreviewClickListener(h));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class StatusViewHolder extends RecyclerView.ViewHolder {
            /**
             * Link back to the adapter that created this holder, used to reach its items and
             * context.
             */
            final WhatsappStatusSaverActivity.StatusAdapter adapter = WhatsappStatusSaverActivity.StatusAdapter.this;
            public final DoubleImageBinding binding;

            public StatusViewHolder(DoubleImageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
