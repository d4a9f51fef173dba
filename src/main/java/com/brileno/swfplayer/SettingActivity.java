/*
 * Shows a settings screen with two fixed pages, general and web page, in a ViewPager whose tabs
 * show titles from the parallel pageTitles list. An int "type" extra picks the starting page. Both
 * page views are created once in onCreate and handed to the pager adapter, which only attaches and
 * detaches them.
 */
package com.brileno.swfplayer;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.brileno.swfplayer.view.CustomTitleView;
import com.brileno.swfplayer.view.settings.SettingsGeneralView;
import com.brileno.swfplayer.view.settings.SettingsWebPageView;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private TabLayout tabLayout;
    private CustomTitleView titleBar;
    /**
     * Holds the value of the "type" extra, defaulting to 0 when absent.
     */
    private int startTab;
    private View generalView;
    /**
     * pageTitles and pageViews are parallel lists: index i of each describes the same page, and
     * the adapter relies on this for titles.
     */
    private List<String> pageTitles = new ArrayList<>();
    private List<View> pageViews = new ArrayList<>();
    private View webPageView;
    private ViewPager viewPager;

    /**
     * Serves prebuilt views instead of creating pages. instantiateItem returns the attached view
     * itself as the page key, so isViewFromObject is a plain identity test.
     */
    private final class SettingsPagerAdapter extends PagerAdapter {
        private List<View> views;

        public SettingsPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public final int getCount() {
            return this.views.size();
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // The same view instance is added each time its page is instantiated; destroyItem
            // removes it so it can be added again later.
            container.addView(this.views.get(position));
            return this.views.get(position);
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(this.views.get(position));
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // Reads the outer activity's list, so a title must exist at every index the pager can
            // request. onCreate fills the list before setting the adapter.
            return SettingActivity.this.pageTitles.get(position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        this.startTab = getIntent().getIntExtra("type", 0);
        this.titleBar = (CustomTitleView) findViewById(R.id.titlebar);
        this.titleBar.setOnBackClickListener(this);
        this.tabLayout = (TabLayout) findViewById(R.id.tablayout);
        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        this.generalView = new SettingsGeneralView(this);
        this.webPageView = new SettingsWebPageView(this);
        this.pageViews.add(this.generalView);
        this.pageViews.add(this.webPageView);
        String general_setting = getResources().getString(R.string.setting_general);
        String webpage_setting = getResources().getString(R.string.setting_webpage);
        this.pageTitles.add(general_setting);
        this.pageTitles.add(webpage_setting);
        SettingsPagerAdapter pagerAdapter = new SettingsPagerAdapter(this.pageViews);
        this.viewPager.setAdapter(pagerAdapter);
        // Both tabs share the width instead of scrolling.
        this.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        this.tabLayout.addTab(this.tabLayout.newTab().setText(this.pageTitles.get(0)));
        this.tabLayout.addTab(this.tabLayout.newTab().setText(this.pageTitles.get(1)));
        // setupWithViewPager repopulates the tabs from the adapter's getPageTitle and keeps the
        // selected tab and the current page in step.
        this.tabLayout.setupWithViewPager(this.viewPager);
        // Only 1 selects the second page. 0, negative values and values of 2 or more leave the
        // pager on the general page; for example, "type"=1 opens the web page tab.
        if (this.startTab == 1) {
            this.viewPager.setCurrentItem(1);
        }
        if (!SWFPlayerApp.adsRemoved && !SWFPlayerApp.settingAdHidden) {
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title text id finishes the activity; other ids are ignored.
        switch (v.getId()) {
            case R.id.customtitleview_titletext:
                finish();
                return;
            default:
                return;
        }
    }
}
