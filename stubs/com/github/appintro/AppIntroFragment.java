// Stand-in for the AppIntro library's slide fragment (com.github.appintro), which no registry serves.
package com.github.appintro;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** A slide: image, title and description on a background colour. */
public class AppIntroFragment extends Fragment {

    /**
     * Only these four arguments are taken, whereas the library's createInstance also accepts title
     * and description colours, typefaces and a background drawable.
     */
    public static AppIntroFragment createInstance(CharSequence title, CharSequence description, int imageDrawable, int backgroundColorRes) {
        AppIntroFragment f = new AppIntroFragment();
        Bundle b = new Bundle();
        b.putCharSequence("title", title);
        b.putCharSequence("description", description);
        b.putInt("image", imageDrawable);
        b.putInt("color", backgroundColorRes);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle b = requireArguments();
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setPadding(60, 60, 60, 60);
        if (b.getInt("color") != 0) page.setBackgroundResource(b.getInt("color"));
        ImageView image = new ImageView(requireContext());
        if (b.getInt("image") != 0) image.setImageResource(b.getInt("image"));
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        page.addView(image, new LinearLayout.LayoutParams(size, size));
        for (String key : new String[]{"title", "description"}) {
            TextView t = new TextView(requireContext());
            t.setText(b.getCharSequence(key));
            t.setGravity(Gravity.CENTER);
            t.setTextSize(key.equals("title") ? 24 : 16);
            t.setPadding(0, 30, 0, 0);
            page.addView(t);
        }
        return page;
    }
}
