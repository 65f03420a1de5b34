package com.fenvono.learn.cpp;

import static com.fenvono.learn.java.JavaLessonsTest.tabTitles;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CppLessonsTest {

    @Test
    public void homeShowsTitleAndTabs() {
        Activity home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals("Lessons", home.getTitle().toString());
        assertEquals("Tutorial, Glossary", tabTitles(home));
    }
}
