package com.fenvono.learn.cpp;

import com.fenvono.learn.cpp.datastructure.TabDetails;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

/* The C++ lessons' launcher screen: the Java lessons' home screen with this package's tabs */
public class HomeActivity extends com.fenvono.learn.java.HomeActivity {

    @Override
    protected void showTabs(int layoutResId, int titleResId, FragmentPagerItem[] pages) {
        TabDetails tabDetails = TabDetails.BASIC;
        super.showTabs(tabDetails.layoutResId, tabDetails.titleResId, tabDetails.FragmentPagerItems());
    }
}
