// Stand-in for the AppIntro library's base intro activity (com.github.appintro), which no registry serves.
package com.github.appintro;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/** Slides in a pager with skip, a page counter and next/done; onSkipClick handles skip, onNextClick next/done. */
public abstract class AppIntroBase extends AppCompatActivity {
    public final ArrayList<Fragment> slides = new ArrayList<>();
    public ViewPager pager;
    public TextView skipButton, indicator, nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pager = new ViewPager(this);
        pager.setId(android.view.View.generateViewId());
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override public Fragment getItem(int i) { return slides.get(i); }
            @Override public int getCount() { return slides.size(); }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int i) { updateBar(); }
        });
        root.addView(pager, new LinearLayout.LayoutParams(-1, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.parseColor("#142834"));
        skipButton = barText("Skip");
        // The page counter is plain text such as "2 / 3", where the library shows indicator dots
        // by default.
        indicator = barText("");
        nextButton = barText("Next");
        for (TextView t : new TextView[]{skipButton, indicator, nextButton}) bar.addView(t, new LinearLayout.LayoutParams(0, -2, 1f));
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        skipButton.setOnClickListener(v -> onSkipClick(this, v));
        nextButton.setOnClickListener(v -> onNextClick(this, v));
        setContentView(root);
    }

    private TextView barText(String s) {
        TextView t = new TextView(this);
        t.setText(s);
        t.setTextColor(Color.WHITE);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, 40, 0, 40);
        return t;
    }

    void updateBar() {
        int i = pager.getCurrentItem();
        indicator.setText((i + 1) + " / " + slides.size());
        nextButton.setText(i == slides.size() - 1 ? "Done" : "Next");
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        pager.getAdapter().notifyDataSetChanged();
        updateBar();
    }

    protected void onSkipPressed(Fragment currentFragment) {}

    protected void onDonePressed(Fragment currentFragment) {}

    public static void onSkipClick(AppIntroBase intro, android.view.View view) {
        intro.onSkipPressed(intro.slides.get(intro.pager.getCurrentItem()));
    }

    public static void onNextClick(AppIntroBase intro, android.view.View view) {
        int i = intro.pager.getCurrentItem();
        if (i < intro.slides.size() - 1) intro.pager.setCurrentItem(i + 1);
        else intro.onDonePressed(intro.slides.get(i));
    }
}
