/*
 * Base for the search screen binding, holding its views as final public fields. These are a search
 * EditText with clear, search and engine buttons; a current-page panel with copy, edit-URL and
 * share actions; and three RecyclerViews for suggestions, suggested websites and history, each
 * inside its own LinearLayout. A subclass finds the views and passes them to the constructor,
 * which only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBaseBinding extends ViewDataBinding {
	
	public final ImageView clearHistoryButton;
	
	
	public final ImageView clearTextButton;
	
	
	public final LinearLayout currentPageCopyButton;
	
	
	public final LinearLayout currentPageEditUrlButton;
	
	
	public final ImageView currentPageImage;
	
	
	public final RelativeLayout currentPageLayout;
	
	
	public final LinearLayout currentPageShareButton;
	
	
	public final TextView currentPageText;
	
	
	public final TextView currentPageUrl;
	
	
	public final RecyclerView historyRecycler;
	
	
	public final LinearLayout historyViewLayout;
	
	
	/**
	 * refreshButton is the view the subclass maps from the refreshSugg id.
	 */
	public final ImageView refreshButton;
	
	
	public final ImageView searchButton;
	
	
	public final ImageView searchEngineButton;
	
	
	public final EditText searchEditText;
	
	
	public final LinearLayout suggLayout;
	
	
	public final RecyclerView suggRecycler;
	
	
	public final LinearLayout suggWebsiteLayout;
	
	
	public final RecyclerView suggWebsiteRecycler;
	
	/**
	 * Parameters are alphabetical, and a subclass must cast each mapped slot in exactly this
	 * order. Many slots share a type, so a swap would compile and run but wire the wrong view to a
	 * field.
	 */
	public SearchBaseBinding( Object bindingComponent,
			View root, int localFieldCount, ImageView clearHistoryButton,
			ImageView clearTextButton, LinearLayout currentPageCopyButton, LinearLayout currentPageEditUrlButton,
			ImageView currentPageImage, RelativeLayout currentPageLayout, LinearLayout currentPageShareButton,
			TextView currentPageText, TextView currentPageUrl, RecyclerView historyRecycler,
			LinearLayout historyViewLayout, ImageView refreshButton, LinearLayout rootLayout,
			ImageView searchButton, ImageView searchEngineButton, EditText searchEditText,
			LinearLayout suggLayout, RecyclerView suggRecycler, LinearLayout suggWebsiteLayout,
			RecyclerView suggWebsiteRecycler ) {
		// localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
		super( bindingComponent, root, localFieldCount );
		
		this.clearHistoryButton = clearHistoryButton ;
		this.clearTextButton = clearTextButton ;
		this.currentPageCopyButton = currentPageCopyButton ;
		this.currentPageEditUrlButton = currentPageEditUrlButton ;
		this.currentPageImage = currentPageImage ;
		this.currentPageLayout = currentPageLayout ;
		this.currentPageShareButton = currentPageShareButton ;
		this.currentPageText = currentPageText ;
		this.currentPageUrl = currentPageUrl ;
		this.historyRecycler = historyRecycler ;
		this.historyViewLayout = historyViewLayout ;
		this.refreshButton = refreshButton ;
		this.searchButton = searchButton ;
		this.searchEngineButton = searchEngineButton ;
		this.searchEditText = searchEditText ;
		this.suggLayout = suggLayout ;
		this.suggRecycler = suggRecycler ;
		this.suggWebsiteLayout = suggWebsiteLayout ;
		this.suggWebsiteRecycler = suggWebsiteRecycler ;
	}
}
