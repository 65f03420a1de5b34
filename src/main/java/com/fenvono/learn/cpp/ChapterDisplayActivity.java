/*
 * Shows one tutorial chapter and lets the reader step to the neighbouring chapter. onCreate reads
 * the part and chapter numbers from the intent extras, looks the chapter up through
 * GameDatabaseHelper and renders it. The prev and next buttons ask the helper for the chapter next
 * to the one on screen. newChapterDetails holds the candidate to show and existingChapterDetails
 * the one shown. loadDataInWebview promotes the candidate only after rendering it, so a null
 * neighbour leaves both the page and the starting point of later steps unchanged.
 */
package com.fenvono.learn.cpp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvono.learn.cpp.datastructure.ChapterDetails;
import com.fenvono.learn.cpp.datastructure.IndexDetails;
import com.fenvono.learn.cpp.db.GameDatabaseHelper;
import com.fenvono.learn.java.BaseDisplayActivity;

/* Shows one chapter in a web view with previous, next and home buttons */
public class ChapterDisplayActivity extends BaseDisplayActivity implements View.OnClickListener {

    /**
     * Created once in onCreate and reused for every lookup the buttons trigger.
     */
    GameDatabaseHelper gameDatabaseHelper = null;
    /**
     * The chapter now on screen; prev and next always step from its index, never from
     * newChapterDetails.
     */
    ChapterDetails existingChapterDetails = null;
    /**
     * The chapter about to be shown; null when the database has no neighbour in the requested
     * direction.
     */
    ChapterDetails newChapterDetails = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);
        loadAds();

        // Both extras are read with getInt, so a missing one yields 0 rather than failing.
        Bundle b = getIntent().getExtras();
        IndexDetails indexDetails = new IndexDetails(b.getInt("chapter"), b.getInt("part"));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow acts like the back key, leaving this screen instead of starting
        // HomeActivity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        gameDatabaseHelper = new GameDatabaseHelper(getApplicationContext());

        existingChapterDetails = gameDatabaseHelper.getChapterDetails(indexDetails);
        // Both fields start at the same chapter, so the first render goes through the same path
        // the buttons use.
        newChapterDetails = existingChapterDetails;
        loadDataInWebview();

        findViewById(R.id.prev).setOnClickListener(this);
        findViewById(R.id.next).setOnClickListener(this);
        findViewById(R.id.home).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.home :
                Intent intent = new Intent(this, HomeActivity.class);
                // CLEAR_TOP with SINGLE_TOP returns to an existing HomeActivity, finishing the
                // screens above it, instead of stacking a new home screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;

            case R.id.prev :
                // The helper crosses part boundaries, so in the tests prev from Part 2, Chap. 1
                // lands on Part 1, Chap. 2.
                newChapterDetails = gameDatabaseHelper.getPrevChapterDetails(existingChapterDetails.getIndexDetails());
                loadDataInWebview();
                break;

            case R.id.next :
                newChapterDetails = gameDatabaseHelper.getNextChapterDetails(existingChapterDetails.getIndexDetails());
                loadDataInWebview();
                break;
        }
    }

    @Override
    public void loadDataInWebview() {
        // Runs before the null check, so the base class's work happens even when no new chapter is
        // shown.
        super.loadDataInWebview();

        // Null means there is no further chapter in that direction; the page on screen is kept.
        if (newChapterDetails == null) {
            Toast.makeText(getApplicationContext(), "This is it.", Toast.LENGTH_SHORT).show();
            return;
        }
        WebView webView = (WebView) findViewById(R.id.webview);
        // Empty base and history URLs; the chapter content is an HTML string rendered as UTF-8.
        webView.loadDataWithBaseURL("", newChapterDetails.getContent(), "text/html", "UTF-8", "");

        TextView textView = (TextView) findViewById(R.id.heading);
        textView.setText(newChapterDetails.getName());

        // For part index 2 and chapter index 1 the title reads "Part 2, Chap. 1".
        setTitle("Part " + newChapterDetails.getIndexDetails().getPartIndex() +
                ", Chap. " + newChapterDetails.getIndexDetails().getChapterIndex());
        // Promoted only after rendering, so the next prev or next steps from the chapter now on
        // screen.
        existingChapterDetails = newChapterDetails;
    }
}
