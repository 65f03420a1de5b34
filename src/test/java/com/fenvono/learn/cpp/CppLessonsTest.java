/*
 * Exercises the C++ lessons' screens under Robolectric, using the helpers of JavaLessonsTest. It
 * checks the home title and tabs, opening a chapter from the tutorial list, stepping prev and next
 * across part boundaries and past either end, and expanding a glossary term. The assertions pin
 * exact texts from the bundled lessons database.
 */
package com.fenvono.learn.cpp;

import static com.fenvono.learn.java.JavaLessonsTest.page;
import static com.fenvono.learn.java.JavaLessonsTest.rowText;
import static com.fenvono.learn.java.JavaLessonsTest.tab;
import static com.fenvono.learn.java.JavaLessonsTest.tabTitles;
import static com.fenvono.learn.java.JavaLessonsTest.tap;
import static com.fenvono.learn.java.JavaLessonsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CppLessonsTest {

    @Test
    public void homeShowsTitleAndTabs() {
        Activity home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals("Lessons", home.getTitle().toString());
        // Only two tabs appear, because the C++ HomeActivity replaces the Java set, which adds
        // Quiz, with its own TabDetails.BASIC.
        assertEquals("Tutorial, Glossary", tabTitles(home));
    }

    @Test
    public void tutorialChapterOpensChapterScreen() {
        Activity home = Robolectric.setupActivity(HomeActivity.class);
        ExpandableListView list = tab(home, 0);
        // With all groups collapsed, flat position 1 is the second part's group row.
        assertEquals("Functions", rowText(list, 1));
        list.expandGroup(1);
        // After expanding group 1, its children follow it at positions 2 and 3, so tapping
        // position 3 must send part 2, chapter 2.
        assertEquals("References", rowText(list, 3));
        tapRow(list, 3);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ChapterDisplayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("part", 0));
        assertEquals(2, intent.getIntExtra("chapter", 0));
    }

    @Test
    public void chapterScreenStepsAcrossParts() {
        // Starts at the very first chapter, so prev has no neighbour.
        Intent intent = new Intent().putExtra("part", 1).putExtra("chapter", 1);
        Activity chapter = Robolectric.buildActivity(ChapterDisplayActivity.class, intent).setup().get();
        assertTrue(page(chapter, R.id.heading).startsWith("Part 1, Chap. 1 | Hello, World | <p>A C++ program starts"));
        tap(chapter, R.id.prev);
        // The toast marks the null neighbour; the page stays on Part 1, Chap. 1, and the next taps
        // step from there.
        assertEquals("This is it.", ShadowToast.getTextOfLatestToast());
        tap(chapter, R.id.next);
        // Part 1 has two chapters here, so the second next crosses into part 2.
        tap(chapter, R.id.next);
        assertEquals("Part 2, Chap. 1 | Declaring Functions | <p><code>int square(int x) { return x * x; }</code> takes an int and returns one.</p>", page(chapter, R.id.heading));
        tap(chapter, R.id.prev);
        // Stepping back across the boundary lands on the last chapter of the previous part.
        assertTrue(page(chapter, R.id.heading).startsWith("Part 1, Chap. 2 | Variables | "));

        tap(chapter, R.id.home);
        // Only the started intent is checked; the test does not switch to the home screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(chapter).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chapterScreenStopsAfterTheLastChapter() {
        // Part 3, Chap. 2 is the last chapter, so next has nothing to show.
        Intent intent = new Intent().putExtra("part", 3).putExtra("chapter", 2);
        Activity chapter = Robolectric.buildActivity(ChapterDisplayActivity.class, intent).setup().get();
        tap(chapter, R.id.next);
        assertEquals("This is it.", ShadowToast.getTextOfLatestToast());
        assertTrue(page(chapter, R.id.heading).startsWith("Part 3, Chap. 2 | Constructors | "));
    }

    @Test
    public void glossaryNameExpandsToItsDetails() {
        Activity home = Robolectric.setupActivity(HomeActivity.class);
        ExpandableListView list = tab(home, 1);
        // Five terms, all collapsed. Expanding group 2 puts its single child right after it, at
        // flat position 3.
        assertEquals(5, list.getExpandableListAdapter().getGroupCount());
        list.expandGroup(2);
        assertEquals("Pointer", rowText(list, 2));
        assertEquals("A variable that holds the address of another object.", rowText(list, 3));
    }
}
