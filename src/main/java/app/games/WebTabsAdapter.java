/*
 * Adapter for the tab switcher that reads the activity's tabs list live and adds one last card for
 * a new tab. open shows the chosen tab's fragment and hides the previous one in the same
 * transaction. It then sets activity.currentTab, calls the tabs' shown and hidden hooks, refreshes
 * the activity's tab UI and tells the dialog before dismissing it.
 */
package app.games;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SiteCardBaseBinding;
import app.browser.ui.BrowserTab;
import browser.vego.me.R;
import browser.vego.me.activities.MainWebviewActivity;
import dialogs.WebTabsDialog;

/**
 * The tab switcher's cards: one per open tab, then a card that opens a new tab.
 */
public class WebTabsAdapter extends RecyclerView.Adapter<WebTabsAdapter.TabHolder> {
    public final Context context;
    public final MainWebviewActivity activity;
    public final WebTabsDialog dialog;
    /**
     * Only compared with the position being bound, so after changing it both the old and the new
     * cards need rebinding.
     */
    public int selectedTab = 0;

    public WebTabsAdapter(Context context, MainWebviewActivity activity, WebTabsDialog dialog) {
        this.context = context;
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Redraws the card at old without touching selectedTab.
     */
    public void clearSelection(int old) {
        notifyItemChanged(old);
    }

    @Override
    public int getItemCount() {
        // With three tabs, positions 0 to 2 are tabs and 3 is the new-tab card.
        return activity.tabs.size() + 1;
    }

    @Override
    public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TabHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tab_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TabHolder holder, int position) {
        SiteCardBaseBinding b = holder.binding;
        boolean newTab = position >= activity.tabs.size();
        BrowserTab tab = newTab ? null : activity.tabs.get(position);
        b.siteTitle.setText(newTab ? "+" : tab.getPageTitle());
        if (newTab || tab.getFavicon() == null) b.siteIcon.setImageResource(R.drawable.website_earth_icon_gray);
        else b.siteIcon.setImageBitmap(tab.getFavicon());
        b.screenshot.setImageBitmap(newTab ? null : tab.thumbnail);
        b.closeButton.setVisibility(newTab ? View.GONE : View.VISIBLE);
        // Keeps the close label's visibility equal to the button's, so the label is hidden on the
        // new-tab card too.
        b.getRoot().findViewById(R.id.closeLabel).setVisibility(b.closeButton.getVisibility());
        b.borderView.setBackgroundResource(!newTab && position == selectedTab ? R.color.orang : R.color.transparent);
        // The position is read when the click happens, so a card that moved since binding still
        // opens the right tab.
        b.getRoot().setOnClickListener(v -> open(holder.getAdapterPosition()));
        b.closeButton.setOnClickListener(v -> activity.closeTab(activity.tabs.get(holder.getAdapterPosition())));
    }

    /** Shows the tab at position (or a new blank tab for the last card) and closes the switcher. */
    public void open(int position) {
        // The new-tab card: the dialog is dismissed before the blank tab is added and the
        // bookmarks are shown.
        if (position >= activity.tabs.size()) {
            dialog.dismiss();
            activity.addTab("New Tab", "", "about:blank", null);
            activity.showBookmarks();
            return;
        }
        BrowserTab t = activity.tabs.get(position);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // Hiding is skipped when the chosen tab is already current, so reopening it only shows it
        // again.
        if (activity.currentTab != null && activity.currentTab != t) {
            ft.hide(activity.currentTab);
            activity.currentTab.onTabHidden();
        }
        ft.show(t);
        ft.commit();
        activity.currentTab = t;
        t.onTabShown();
        activity.refreshTabUi(t);
        dialog.selectTab(position);
        dialog.dismiss();
    }

    public static class TabHolder extends RecyclerView.ViewHolder {
        public final SiteCardBaseBinding binding;

        public TabHolder(SiteCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
