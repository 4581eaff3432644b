package app.browser.ui;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The 3 returned here must equal the span count of the grid built in LegacyHomeFragment. Change
 * both together.
 */
class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
	private final LegacyHomeFragment fragment;

	HeaderSpanSizeLookup(LegacyHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getSpanSize(int position) {
		// the first four positions are headers spanning the whole row
		return (position == 0 || position == 1 || position == 2 || position == 3) ? 3 : 1;
	}
}
