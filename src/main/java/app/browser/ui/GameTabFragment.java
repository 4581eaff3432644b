package app.browser.ui;

import androidx.fragment.app.Fragment;

/** Base of the pages of MainActivity's pager (PagerFragmentAdapter). */
public class GameTabFragment extends Fragment {
}
