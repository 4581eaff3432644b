/*
 * Builds the home screen. A two-page pager always serves the same StartPageFragment and
 * MoreFragment instances, and the bottom bar buttons switch pages through listener classes that
 * get this fragment. The tab counter reads the size of the host MainWebviewActivity's tabs list.
 * onCreateView also posts a site-sync request whose response and error handlers receive this
 * fragment. The host calls refresh after tabs or history change; refresh does nothing until the
 * view exists.
 */
package app.browser.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

import app.binding.MainFragBinding;
import browser.vego.me.R;
import browser.vego.me.activities.MainWebviewActivity;
import http.RequestQueues;

/**
 * Home screen: a pager with the start page (StartPageFragment) and the More page (MoreFragment), and
 * a bottom bar with home, tabs (count) and more.
 */
public class HomeFragment extends Fragment {
    public Context context;
    public Activity hostActivity;
    public MainFragBinding binding;
    /**
     * Created once with this fragment and returned again by createFragment each time, so refresh
     * can reach the start page's live binding.
     */
    public StartPageFragment startPageFragment = new StartPageFragment();
    public MoreFragment moreFragment = new MoreFragment();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Stored as a plain Activity; showTabCount casts it to MainWebviewActivity at use.
        this.hostActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment, container, false);
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is the start page; any other position gets the More page.
                return position == 0 ? startPageFragment : moreFragment;
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps exactly one of the two bottom buttons selected, matching the visible page,
                // including after swipes.
                binding.bottomLayout.homeBtn.setSelected(position == 0);
                binding.bottomLayout.moreBtn.setSelected(position == 1);
            }
        });
        binding.bottomLayout.homeBtn.setOnClickListener(new OpenFirstTabListener(this));
        binding.bottomLayout.moreBtn.setOnClickListener(new OpenSecondTabListener(this));
        binding.bottomLayout.tabBtnLayout.setOnClickListener(new ShowMainDialogListener(this));
        ((View) binding.bottomLayout.gameBtn.getParent()).setVisibility(View.GONE);
        // Both calls run after the binding exists, since they write to its views or hand this
        // fragment to handlers that may.
        showTabCount();
        syncSites();
        return binding.getRoot();
    }

    /** Asks the server for the suggested sites newer than the stored "SitesVersion". */
    public void syncSites() {
        JSONObject o = new JSONObject();
        try {
            o.put("t", "Sites");
            // The version is stored as a string and parsed here. A missing value gives 0, and a
            // non-numeric one throws NumberFormatException.
            o.put("siteVersion", Long.parseLong(context.getSharedPreferences("AppSetting", Context.MODE_PRIVATE).getString("SitesVersion", "0")));
        } catch (JSONException e) {
            // JSONObject.put only throws for a null key, and both keys here are literals.
            throw new RuntimeException(e);
        }
        // The request is sent asynchronously through the shared queue; only the two handler
        // classes see the result.
        RequestQueues.get(context).add(new JsonObjectRequest(Request.Method.POST, "http://api.example/getMain.php", o, new SitesResponseHandler(this), new SitesErrorListener(this)));
    }

    public void showTabCount() {
        // Reads tabs from the host activity, so the count is current only as of this call.
        binding.bottomLayout.tabsCountText.setText(String.valueOf(((MainWebviewActivity) hostActivity).tabs.size()));
    }

    public void selectPage(int page) {
        binding.pager.setCurrentItem(page);
    }

    public void setPage(int page) {
        selectPage(page);
        // Moving the pager alone would leave the tab count stale.
        showTabCount();
    }

    public void refresh() {
        // A call before onCreateView, or after the view is gone, is ignored.
        if (binding == null) return;
        showTabCount();
        // The start page may not have built its view yet; its lists are redrawn only once it has.
        if (startPageFragment.binding != null) {
            startPageFragment.showHistory();
            startPageFragment.showTopSites();
        }
    }
}
