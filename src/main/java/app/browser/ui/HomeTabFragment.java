/*
 * Shows the games page as a vertical list with one section per category, built by CategoryAdapter.
 * On every resume it rebinds the second row so that row's data is read again.
 */
package app.browser.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecyclerBinding;
import app.games.CategoryAdapter;
import browser.vego.me.R;

/** Games page (MainActivity's pager page 1): one section per game category. */
public class HomeTabFragment extends GameTabFragment {

    public RecyclerBinding binding;
    public CategoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.game_fragment, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created with the view. onResume relies on it, which holds because the
        // fragment lifecycle always runs onCreateView before onResume.
        adapter = new CategoryAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    /**
     * A full notifyDataSetChanged is avoided; only position 1 is rebound, so the other sections
     * keep their state.
     */
    @Override
    public void onResume() {
        super.onResume();
        // the "recent" section (index 1) reads "recentGame" when bound: bind it again after a game was played
        adapter.notifyItemChanged(1);
    }
}
