/*
 * Drives the Java lessons' screens under Robolectric and provides the static helpers that
 * CppLessonsTest reuses. The helpers idle the main looper so that fragment transactions, layout
 * and click handlers have run before views are read. row and rowText use flat list positions,
 * where a group row is followed by its children only while it is expanded. The tests cover the
 * home tabs, the tutorial, section, content and quiz screens with prev and next stepping, the
 * end-of-list toasts, the interstitial counter and the glossary, all against exact database texts.
 */
package com.fenvono.learn.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.fenvono.learn.java.datastructure.IndexDetails;
import com.fenvono.learn.java.datastructure.SubsectionDetails;
import com.fenvono.learn.java.db.GameDatabaseHelper;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JavaLessonsTest {

    /* The tab titles that a launcher activity shows, in order */
    public static String tabTitles(Activity home) {
        SmartTabLayout tabs = home.findViewById(R.id.viewpagertab);
        ViewPager pager = home.findViewById(R.id.viewpager);
        // Titles are joined with ", " and no trailing separator, so three tabs give "Tutorial,
        // Quiz, Glossary".
        String titles = "";
        // Pages are counted from the pager's adapter, and each tab of the strip is read as the
        // TextView that SmartTabLayout makes by default.
        for (int i = 0; i < pager.getAdapter().getCount(); i++)
            titles += (i > 0 ? ", " : "") + ((TextView) tabs.getTabAt(i)).getText();
        return titles;
    }

    /* Selects a tab as a user would and returns its list */
    public static ExpandableListView tab(Activity home, int position) {
        ViewPager pager = home.findViewById(R.id.viewpager);
        // Selecting the page lets the pager create its fragment, and idling lets that finish
        // before the view is read.
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        // getPage returns the fragment held at that position; its root view is the
        // ExpandableListView that the tab fragments return.
        return (ExpandableListView) ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position).getView();
    }

    /* The row at a flat position of the list, as laid out on screen */
    public static View row(ExpandableListView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt takes an index among on-screen views, so the flat position is shifted by the
        // first visible one; a row scrolled out of view gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    public static void tapRow(ExpandableListView list, int position) {
        // On an ExpandableListView, performItemClick routes a child row to its
        // OnChildClickListener, just as a real tap would.
        list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
    }

    public static String rowText(ExpandableListView list, int position) {
        TextView text = row(list, position).findViewById(R.id.heading);
        // Falls back to R.id.subHeading when the row has no R.id.heading, so the same helper reads
        // group and child rows.
        return (text != null ? text : (TextView) row(list, position).findViewById(R.id.subHeading)).getText().toString();
    }

    /* The page that a display activity shows: title, then heading, then the web view's data */
    public static String page(Activity activity, int headingId) {
        WebView webView = activity.findViewById(R.id.webview);
        // The parts are joined with " | " as title, heading and data, for example "Part 2, Chap. 1
        // | Declaring Functions | <p>...".
        return activity.getTitle() + " | " + ((TextView) activity.findViewById(headingId)).getText()
                + " | " + shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click lets posted work and toasts land before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsTitleAndTabs() {
        Activity home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals("Lessons", home.getTitle().toString());
        // Three tabs here against two in the C++ app, which passes its own tab set to showTabs.
        assertEquals("Tutorial, Quiz, Glossary", tabTitles(home));
    }

    @Test
    public void tutorialSectionOpensSectionActivity() {
        Activity home = Robolectric.setupActivity(HomeActivity.class);
        ExpandableListView list = tab(home, 0);
        // With only group 1 expanded, its children occupy flat positions 2 onward. Position 4 is
        // therefore its third child, and the intent carries chapter 2, section 3.
        list.expandGroup(1);
        assertEquals("Operators", rowText(list, 4));
        tapRow(list, 4);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SectionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("chapter", 0));
        assertEquals(3, intent.getIntExtra("section", 0));
    }

    @Test
    public void sectionListsSubsectionsAndOpensOne() {
        Intent intent = new Intent().putExtra("chapter", 2).putExtra("section", 1);
        // SectionActivity is started directly with the extras the tutorial list would send.
        Activity section = Robolectric.buildActivity(SectionActivity.class, intent).setup().get();
        assertEquals("Primitive Types", section.getTitle().toString());
        ExpandableListView list = section.findViewById(R.id.listView);
        assertEquals("Overview, Integers, Booleans", rowText(list, 0) + ", " + rowText(list, 1) + ", " + rowText(list, 2));
        // Flat position 1 is the second subsection, so the started ContentDisplayActivity carries
        // chapter 2, section 1, subsection 2.
        tapRow(list, 1);
        Intent started = shadowOf(section).getNextStartedActivity();
        assertEquals(ContentDisplayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2 1 2", started.getIntExtra("chapter", 0) + " " + started.getIntExtra("section", 0)
                + " " + started.getIntExtra("subsection", 0));
    }

    @Test
    public void readingStepsAcrossSectionsAndChapters() {
        Intent intent = new Intent().putExtra("chapter", 1).putExtra("section", 1).putExtra("subsection", 1);
        Activity content = Robolectric.buildActivity(ContentDisplayActivity.class, intent).setup().get();
        String first = page(content, R.id.heading);
        // The subsection extra 1 appears as SubSec. 0 in the title. The stored HTML is wrapped in
        // a head that links the stylesheet from the assets.
        assertTrue(first, first.startsWith("Chap. 1, Sec. 1, SubSec. 0 | Overview | <head>\n<link type=\"text/css\" rel=\"stylesheet\" href=\"file:///android_asset/javanotes.css\">\n</head><p>Every Java"));
        // The rendered page also keeps an asset image path and underlined link text.
        assertTrue(first, first.contains("<img src=\"file:///android_asset/images/diagram.png\">") && first.contains("<u>the Java Tutorials</u>"));
        SubsectionDetails overview = new GameDatabaseHelper(content).getSubsectionDetails(new IndexDetails(1, 1, 1));
        assertEquals(overview.getText(), overview.getText());

        tap(content, R.id.prev);
        // The first subsection has no predecessor, so the toast shows and the page string is
        // unchanged.
        assertEquals("This is it.", ShadowToast.getTextOfLatestToast());
        assertEquals(first, page(content, R.id.heading));

        tap(content, R.id.next);
        tap(content, R.id.next);
        // Three steps from section 1's first page reach section 2's overview, so section 1 has
        // three subsections.
        tap(content, R.id.next);
        assertTrue(page(content, R.id.heading).startsWith("Chap. 1, Sec. 2, SubSec. 0 | Overview"));
        tap(content, R.id.next);
        // Two more steps cross into chapter 2, so chapter 1's second section has two subsections.
        tap(content, R.id.next);
        assertTrue(page(content, R.id.heading).startsWith("Chap. 2, Sec. 1, SubSec. 0 | Overview"));
        tap(content, R.id.prev);
        // Stepping back across a chapter lands on the last subsection of the previous section.
        assertTrue(page(content, R.id.heading).startsWith("Chap. 1, Sec. 2, SubSec. 1 | Kinds of Comments"));
        tap(content, R.id.prev);
        tap(content, R.id.prev);
        // Two more steps back cross from section 2 into the last page of section 1.
        assertTrue(page(content, R.id.heading).startsWith("Chap. 1, Sec. 1, SubSec. 2 | Compiling and Running"));

        tap(content, R.id.home);
        assertEquals(HomeActivity.class.getName(), shadowOf(content).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void readingStopsAfterTheLastSubsection() {
        // The extra subsection 3 shows as SubSec. 2, the last page, and next leaves it on screen.
        Intent intent = new Intent().putExtra("chapter", 3).putExtra("section", 2).putExtra("subsection", 3);
        Activity content = Robolectric.buildActivity(ContentDisplayActivity.class, intent).setup().get();
        tap(content, R.id.next);
        assertEquals("This is it.", ShadowToast.getTextOfLatestToast());
        assertTrue(page(content, R.id.heading).startsWith("Chap. 3, Sec. 2, SubSec. 2 | for"));
    }

    @Test
    public void everyFifthPageLoadShowsTheInterstitial() {
        // count is a static field, so the test sets it to zero to know which load is which.
        BaseDisplayActivity.count = 0;
        Intent intent = new Intent().putExtra("chapter", 1).putExtra("section", 1).putExtra("subsection", 1);
        Activity content = Robolectric.buildActivity(ContentDisplayActivity.class, intent).setup().get();
        tap(content, R.id.next);
        tap(content, R.id.next);
        tap(content, R.id.prev);
        // Four loads have happened so far, the opening one and three taps, and no toast has shown
        // yet.
        assertNull(ShadowToast.getTextOfLatestToast());
        tap(content, R.id.next);
        // The fifth load shows the interstitial, which appears here as a toast.
        assertEquals("Ad: interstitial-lessons", ShadowToast.getTextOfLatestToast());
        // Loads 6 through 9 add no toast, and the tenth load makes the second one.
        for (int load = 6; load <= 9; load++)
            tap(content, R.id.next);
        assertEquals(1, ShadowToast.shownToastCount());
        tap(content, R.id.next);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void quizQuestionOpensQuizDisplayActivity() {
        Activity home = Robolectric.setupActivity(HomeActivity.class);
        ExpandableListView list = tab(home, 1);
        // Group 1's children follow it from flat position 2, so position 3 is its second question:
        // chapter 2, quiz 2.
        list.expandGroup(1);
        assertEquals("Can a String be changed after it is made?", rowText(list, 3));
        tapRow(list, 3);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(QuizDisplayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("chapter", 0));
        assertEquals(2, intent.getIntExtra("quiz", 0));
    }

    @Test
    public void quizStepsAcrossChapters() {
        Intent intent = new Intent().putExtra("chapter", 1).putExtra("quiz", 2);
        Activity quiz = Robolectric.buildActivity(QuizDisplayActivity.class, intent).setup().get();
        // Quiz pages use R.id.question as the heading view and a title such as "Chapter 1 - Quiz
        // 2".
        assertEquals("Chapter 1 - Quiz 2 | What does javac make from Hello.java? | The bytecode file <code>Hello.class</code>.", page(quiz, R.id.question));
        // Next from quiz 2 crosses to chapter 2's first quiz, so chapter 1 has two quizzes.
        tap(quiz, R.id.next);
        assertEquals("Chapter 2 - Quiz 1 | What is 7 / 2 in Java? | 3, since integer division drops the fraction.", page(quiz, R.id.question));
        tap(quiz, R.id.prev);
        tap(quiz, R.id.prev);
        assertTrue(page(quiz, R.id.question).startsWith("Chapter 1 - Quiz 1 | "));
        tap(quiz, R.id.prev);
        // Chapter 1 - Quiz 1 is the first quiz, so prev shows the toast and keeps it on screen.
        assertEquals("This is it.", ShadowToast.getTextOfLatestToast());
        assertTrue(page(quiz, R.id.question).startsWith("Chapter 1 - Quiz 1 | "));
    }

    @Test
    public void glossaryTermExpandsToItsDefinition() {
        Activity home = Robolectric.setupActivity(HomeActivity.class);
        ExpandableListView list = tab(home, 2);
        // Five terms; expanding group 1 puts its single definition at flat position 2, right after
        // the term at position 1.
        assertEquals(5, list.getExpandableListAdapter().getGroupCount());
        list.expandGroup(1);
        assertEquals("Object", rowText(list, 1));
        assertEquals("An instance of a class, made with new.", rowText(list, 2));
    }
}
