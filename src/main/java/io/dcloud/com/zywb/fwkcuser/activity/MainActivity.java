/*
 * Hosts the app's three pages in a ViewPager and keeps the bottom navigation and the pager in step
 * in both directions: a tapped menu item moves the pager, and a swipe checks the matching menu
 * item. The fragment list built in initView is the single source for the adapter, the page-range
 * check in showPage and the permission forwarding, so initView must run before initData. The
 * launch intent, and any later one through onNewIntent, picks the opening page from its int extra.
 */
package io.dcloud.com.zywb.fwkcuser.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import butterknife.BindView;

import io.dcloud.com.zywb.fwkcuser.R;
import io.dcloud.com.zywb.fwkcuser.common.MyActivity;
import io.dcloud.com.zywb.fwkcuser.common.MyLazyFragment;
import io.dcloud.com.zywb.fwkcuser.fragment.HomeFragment;
import io.dcloud.com.zywb.fwkcuser.fragment.MineFragment;
import io.dcloud.com.zywb.fwkcuser.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's main screen: the pages Home | Orders | Mine in a ViewPager, switched by the bottom
 * navigation. The int extra {@link #EXTRA_PAGE} opens a given page (e.g. Orders after an order).
 */
public class MainActivity extends MyActivity implements
        BottomNavigationView.OnNavigationItemSelectedListener, ViewPager.OnPageChangeListener {

    /**
     * Page indexes are positions both in mFragments and in the bottom menu, so the menu items must
     * keep the order Home, Orders, Mine.
     */
    public static final String EXTRA_PAGE = "page";
    public static final int PAGE_HOME = 0;
    public static final int PAGE_ORDER = 1;
    public static final int PAGE_MINE = 2;

    @BindView(R.id.vp_home_pager)
    ViewPager mViewPager;
    @BindView(R.id.bv_home_navigation)
    BottomNavigationView mBottomNavigationView;

    /**
     * Filled once in initView; the order of adds fixes each page index.
     */
    private List<MyLazyFragment> mFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        mFragments = new ArrayList<>();
        mFragments.add(HomeFragment.newInstance());
        mFragments.add(new OrderFragment());
        mFragments.add(new MineFragment());

        // The adapter reads mFragments directly, so the list must be complete before it is set.
        mViewPager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // Keep all three pages alive; each one still loads only when first shown.
        mViewPager.setOffscreenPageLimit(mFragments.size() - 1);
        mViewPager.addOnPageChangeListener(this);
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
    }

    @Override
    protected void initData() {
        // With no extra, the default PAGE_HOME applies.
        showPage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes a later getIntent return this newest intent rather than the one that
        // first started the activity.
        setIntent(intent);
        showPage(intent);
    }

    private void showPage(Intent intent) {
        // An index outside 0 to 2, e.g. 5, is ignored and the current page stays; the menu is
        // checked here as well, so it matches even when the pager is already on that page and
        // reports no page change.
        int page = intent.getIntExtra(EXTRA_PAGE, PAGE_HOME);
        if (page >= 0 && page < mFragments.size()) {
            mViewPager.setCurrentItem(page);
            mBottomNavigationView.getMenu().getItem(page).setChecked(true);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true lets the navigation view mark the tapped item as selected; an unknown id
        // returns false and leaves the selection as it was.
        switch (item.getItemId()) {
            case R.id.menu_home:
                mViewPager.setCurrentItem(PAGE_HOME);
                return true;
            case R.id.menu_order:
                mViewPager.setCurrentItem(PAGE_ORDER);
                return true;
            case R.id.menu_mine:
                mViewPager.setCurrentItem(PAGE_MINE);
                return true;
        }
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The pager position doubles as the menu index, which keeps the menu in step after a
        // swipe.
        mBottomNavigationView.getMenu().getItem(position).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The pages ask for permissions through this activity, so the answer goes back to them.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Fragments not yet attached to the activity are skipped.
        for (MyLazyFragment fragment : mFragments) {
            if (fragment.isAdded()) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Serves the prebuilt fragment instances by position, so the pager shows exactly the list's
     * pages in the list's order.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
