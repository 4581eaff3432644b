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
	public int getSpanSize(int i) {
		// the first four positions are headers spanning the whole row
		return (i == 0 || i == 1 || i == 2 || i == 3) ? 3 : 1;
	}
}
