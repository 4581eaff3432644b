/*
 * Runs the search screen. onCreateView inflates the layout, wires the buttons and the text box,
 * sets up three lists and fills them, and shows the open tab's page. Each edit to the search box
 * calls refreshSuggestions, which rebuilds the history list from the database and sends a network
 * request for suggestions; the shared suggestions list is what FolderAdapter shows. Submitted text
 * goes through submitSearch and openUrl, which tell the owning activity to load either a URL or an
 * engine search. The three adapters are static nested classes that hold a reference back to this
 * fragment for its context and binding.
 */
package app.browser.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;

import app.binding.ItemImageBinding;
import app.binding.SearchBaseBinding;
import app.binding.UrlBarBaseBinding;
import app.binding.UrlItemBaseBinding;
import app.model.CategoryItem;
import app.search.SearchEngineManager;
import app.search.SearchSuggestion;
import browser.vego.me.R;
import browser.vego.me.activities.MainWebviewActivity;
import database.HistoryDatabase;
import dialogs.SearchEnginesDialog;
import http.RequestQueues;

/**
 * The search / URL screen over home or a page: typed text opens as a URL or is searched with the
 * current engine; suggestions, matching history and suggested sites.
 */
public class BookmarkFragment extends Fragment {
    /**
     * Set by the constructor or, on attach, from the context; showCurrentPage, closeSearch and
     * openUrl call into it.
     */
    public MainWebviewActivity activity;
    public Context context;
    public SearchBaseBinding binding;
    public SearchEnginesDialog engineDialog;
    /**
     * suggestions is the same list object that FolderAdapter reads, so it is changed in place;
     * replacing it would leave the adapter on the old list. fetched is cleared on every refresh.
     */
    public ArrayList<SearchSuggestion> suggestions = new ArrayList<>(), fetched = new ArrayList<>();
    public RecyclerView.Adapter suggestionAdapter;
    /**
     * Both adapters are created with the fragment itself, before any view exists; their lists fill
     * only from onCreateView on.
     */
    public RecentAdapter historyAdapter = new RecentAdapter(this);
    public BookmarkAdapter sitesAdapter = new BookmarkAdapter(this);

    public BookmarkFragment() {
    }

    public BookmarkFragment(MainWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be a MainWebviewActivity or this cast throws ClassCastException. It
        // replaces any activity given to the constructor, so a fragment recreated through the
        // empty constructor still gets one.
        this.activity = (MainWebviewActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.web_search_fragment, container, false);
        // Needs binding from the line above, since Glide loads into searchEngineButton.
        loadEngineIcon();
        binding.searchButton.setOnClickListener(new SearchSubmitListener(this));
        binding.clearTextButton.setOnClickListener(new SearchClearListener(this));
        binding.searchEngineButton.setOnClickListener(new SearchBarClickListener(this));
        binding.getRoot().setOnClickListener(new SearchCancelListener(this));
        // Fires for any editor action or key event, whatever actionId is; returning true marks it
        // handled.
        binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            submitSearch(this, v.getText().toString());
            return true;
        });
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // Runs on every change, including setText from the edit and go buttons, so each
            // keystroke rebuilds history and sends a request.
            public void afterTextChanged(Editable s) {
                refreshSuggestions();
            }
        });
        // Must exist before the first refreshSuggestions call below, which calls
        // notifyDataSetChanged on it. No text change happens between adding the watcher and this
        // line, so the watcher cannot reach it earlier.
        suggestionAdapter = new FolderAdapter(this);
        binding.suggRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.suggRecycler.setAdapter(suggestionAdapter);
        binding.historyRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.historyRecycler.setAdapter(historyAdapter);
        // Five columns, so the ten top sites loaded below fill at most two rows.
        binding.suggWebsiteRecycler.setLayoutManager(new GridLayoutManager(context, 5));
        binding.suggWebsiteRecycler.setAdapter(sitesAdapter);
        // Loaded once per view creation and not reloaded by refreshSuggestions; if the list is
        // empty the whole section is hidden.
        sitesAdapter.items.addAll(HistoryDatabase.getInstance(context).getTopSites(10));
        binding.suggWebsiteLayout.setVisibility(sitesAdapter.items.isEmpty() ? View.GONE : View.VISIBLE);
        binding.refreshButton.setOnClickListener(v -> {
            // Reorders only the items already loaded; no new sites are fetched.
            Collections.shuffle(sitesAdapter.items);
            sitesAdapter.notifyDataSetChanged();
        });
        binding.clearHistoryButton.setOnClickListener(v -> {
            // Deletes every row of the history table; refreshSuggestions then finds nothing and
            // hides the history section.
            HistoryDatabase.getInstance(context).getWritableDatabase().execSQL("DELETE FROM history");
            refreshSuggestions();
        });
        showCurrentPage();
        refreshSuggestions();
        binding.searchEditText.requestFocus();
        return binding.getRoot();
    }

    public void loadEngineIcon() {
        // Shows whatever icon the current engine names, so the button only changes to match a new
        // engine when this is called again.
        Glide.with(context).load(SearchEngineManager.getInstance().getCurrentEngine(context).iconUrl).into(binding.searchEngineButton);
    }

    /** The open tab's title and URL with copy, edit and share. */
    public void showCurrentPage() {
        BrowserTab tab = activity.currentTab;
        // Any of the three missing hides the whole section; a tab with no loaded URL shows
        // nothing.
        if (tab == null || tab.webView == null || tab.webView.getUrl() == null) {
            binding.currentPageLayout.setVisibility(View.GONE);
            return;
        }
        // Captured once; the buttons below keep this value even if the tab navigates while the
        // screen is open.
        String url = tab.webView.getUrl();
        binding.currentPageText.setText(tab.getPageTitle());
        binding.currentPageUrl.setText(url);
        binding.currentPageImage.setImageBitmap(tab.getFavicon());
        binding.currentPageCopyButton.setOnClickListener(v -> ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("url", url)));
        binding.currentPageEditUrlButton.setOnClickListener(v -> {
            binding.searchEditText.setText(url);
            // Puts the cursor at the end; setText also fires the watcher, so suggestions refresh
            // for the URL.
            binding.searchEditText.setSelection(url.length());
        });
        binding.currentPageShareButton.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url), getString(R.string.share_url))));
    }

    /** Matching history now, then the server's suggestions for the typed text. */
    public void refreshSuggestions() {
        // Trimmed, so text of only spaces counts as empty: the first ten history rows show and no
        // request is sent.
        String text = binding.searchEditText.getText().toString().trim();
        historyAdapter.items.clear();
        suggestions.clear();
        fetched.clear();
        // Scans at most 100 recent entries and keeps the first 10 whose name or URL contains the
        // text, ignoring case. For example, typing NEWS keeps an entry named Daily News.
        for (CategoryItem item : HistoryDatabase.getInstance(context).getHistory(100)) {
            // String.valueOf turns a null name or URL into the text null instead of throwing.
            if (historyAdapter.items.size() < 10 && (text.isEmpty() || String.valueOf(item.name).toLowerCase().contains(text.toLowerCase()) || String.valueOf(item.url).toLowerCase().contains(text.toLowerCase())))
                historyAdapter.items.add(item);
        }
        historyAdapter.notifyDataSetChanged();
        binding.historyViewLayout.setVisibility(historyAdapter.items.isEmpty() ? View.GONE : View.VISIBLE);
        // suggestions was just cleared, so this empties the suggestion list before the new request
        // goes out.
        suggestionAdapter.notifyDataSetChanged();
        binding.suggLayout.setVisibility(View.GONE);
        // No request for empty text; the history shown is then the unfiltered first ten.
        if (text.isEmpty()) return;
        // Uri.encode keeps spaces and symbols in the typed text from breaking the query. A reply
        // goes to SuggestionsResponseHandler and a failure to VolleyErrorLogger.
        RequestQueues.get(context).add(new StringRequest(Request.Method.GET, "http://api.example/getMain.php?t=Suggestions&q=" + Uri.encode(text),
                new SuggestionsResponseHandler(this), new VolleyErrorLogger(this)));
    }

    public void closeSearch() {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.searchEditText.getWindowToken(), 0);
        activity.removeBookmarkFragment();
    }

    /** A URL (scheme added when missing) loads as it is; other text is searched with the current engine. */
    public static void openUrl(BookmarkFragment f, String url) {
        String text = url.trim();
        boolean isUrl = !text.contains(" ") && (text.contains("://") || text.startsWith("about:") || text.matches("[^/]+\\.[a-zA-Z]{2,}(:\\d+)?(/.*)?"));
        // Search text is encoded, then replaces every $text in the engine's template, so a b
        // becomes a%20b.
        f.activity.loadUrl(isUrl ? BrowserTab.withScheme(text) : SearchEngineManager.getInstance().getCurrentEngine(f.context).urlTemplate.replace("$text", Uri.encode(text)));
    }

    public static void submitSearch(BookmarkFragment f, String text) {
        // Whitespace-only input does nothing; otherwise the untrimmed text is passed on and
        // openUrl trims it.
        if (text.trim().length() > 0) openUrl(f, text);
    }

    /** Suggested sites (main_item_view_home). */
    public static class BookmarkAdapter extends RecyclerView.Adapter<BookmarkViewHolder> {
        public final BookmarkFragment fragment;
        /**
         * Filled from the database in onCreateView and shuffled by the refresh button; after a
         * change the adapter needs notifyDataSetChanged.
         */
        public final ArrayList<CategoryItem> items = new ArrayList<>();

        BookmarkAdapter(BookmarkFragment fragment) {
            this.fragment = fragment;
        }

        public int getItemCount() {
            return items.size();
        }

        public BookmarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BookmarkViewHolder(this, DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.main_item_view_home, parent, false));
        }

        public void onBindViewHolder(BookmarkViewHolder h, int position) {
            CategoryItem item = items.get(position);
            // Glide shows the placeholder until the icon loads and replaces any earlier load on
            // this recycled image view.
            Glide.with(fragment.context).load(item.getIconUrl()).placeholder(R.drawable.ic_placeholder).into(h.binding.img);
            h.binding.name.setText(item.name);
            // A new listener on every bind, so a recycled holder opens the item now at its
            // position.
            h.binding.getRoot().setOnClickListener(new OpenUrlClickListener(h, item));
        }
    }

    public static class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public final BookmarkAdapter adapter;
        public final ItemImageBinding binding;

        BookmarkViewHolder(BookmarkAdapter adapter, ItemImageBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    /** History rows (web_search_history_item). */
    public static class RecentAdapter extends RecyclerView.Adapter<RecentViewHolder> {
        public final BookmarkFragment fragment;
        /**
         * Rebuilt by refreshSuggestions on every text change and capped at ten there.
         */
        public final ArrayList<CategoryItem> items = new ArrayList<>();

        RecentAdapter(BookmarkFragment fragment) {
            this.fragment = fragment;
        }

        public int getItemCount() {
            return items.size();
        }

        public RecentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecentViewHolder(this, DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.web_search_history_item, parent, false));
        }

        public void onBindViewHolder(RecentViewHolder h, int position) {
            CategoryItem item = items.get(position);
            h.binding.textView.setText(item.name);
            h.binding.urlTextView.setText(item.url);
            h.binding.getRoot().setOnClickListener(new RecentItemClickListener(h));
            // Copies the URL into the search box instead of opening it; the text watcher then
            // refreshes suggestions for that URL.
            h.binding.goButton.setOnClickListener(v -> fragment.binding.searchEditText.setText(item.url));
        }
    }

    public static class RecentViewHolder extends RecyclerView.ViewHolder {
        public final RecentAdapter adapter;
        public final UrlBarBaseBinding binding;

        RecentViewHolder(RecentAdapter adapter, UrlBarBaseBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    /** Search suggestions (web_search_sugg_item). */
    public static class FolderAdapter extends RecyclerView.Adapter<FolderViewHolder> {
        public final BookmarkFragment fragment;
        /**
         * The fragment's suggestions list itself, so clearing or filling it there changes what
         * this adapter shows.
         */
        public final ArrayList<SearchSuggestion> items;

        FolderAdapter(BookmarkFragment fragment) {
            this.fragment = fragment;
            this.items = fragment.suggestions;
        }

        public int getItemCount() {
            return items.size();
        }

        public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FolderViewHolder(this, DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.web_search_sugg_item, parent, false));
        }

        public void onBindViewHolder(FolderViewHolder h, int position) {
            SearchSuggestion item = items.get(position);
            // A suggestion row shows only the url field as its text.
            h.binding.textView.setText(item.url);
            // The position is fixed at bind time and kept by the listener until the row is bound
            // again.
            h.binding.getRoot().setOnClickListener(new SiteItemClickListener(h, position));
            // Like the history go button, this fills the search box rather than navigating.
            h.binding.goButton.setOnClickListener(v -> fragment.binding.searchEditText.setText(item.url));
        }
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public final FolderAdapter adapter;
        public final UrlItemBaseBinding binding;

        FolderViewHolder(FolderAdapter adapter, UrlItemBaseBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }
}
