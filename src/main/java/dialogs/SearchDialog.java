/*
 * Builds a dialog at the bottom of the screen, 90% of the screen height tall, that lists search
 * results in a three-column grid. The CategoryPicker adapter is created with a ShareItemCallback
 * for this dialog. SearchTextWatcher refills that adapter from the database as the user types, and
 * the close button gets a CloseSearchClickListener.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchFragBinding;
import app.download.AppUtils;
import app.games.CategoryPicker;

import browser.vego.me.R;

public class SearchDialog extends Dialog {
    public final Context context;
    public final SearchFragBinding binding;
    public RecyclerView recyclerView;
    public CategoryPicker adapter;

    public SearchDialog(@NonNull Context context) {
        super(context);
        this.context = context;

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_dialog, null, false);

        setContentView(binding.getRoot());
        getWindow().getAttributes().windowAnimations = R.style.fadFromBottomAnim;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The height is 90% of AppUtils.getScreenHeight, truncated, so a screen height of 2000
        // gives 1800. The cast means context must be an Activity.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight((Activity) context)*0.9));
        setCancelable(true);
        getWindow().setGravity(Gravity.BOTTOM);
        recyclerView = binding.recyclerView;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // This tells RecyclerView that changes to the adapter do not change the list's own size,
        // so it can skip measuring the list again on each update.
        recyclerView.setHasFixedSize(true);
        adapter = new CategoryPicker(context, new ShareItemCallback(this));
        recyclerView.setAdapter(adapter);

        binding.closeSearchBtn.setOnClickListener(new CloseSearchClickListener(this));
        binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
    }
}
