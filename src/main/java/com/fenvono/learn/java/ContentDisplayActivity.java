/*
 * Shows one tutorial subsection in a web view and lets the user step to the previous or next
 * subsection or jump home. The starting chapter, section and subsection come from intent extras
 * and are loaded through GameDatabaseHelper. Prev and next ask the helper for the neighbour of
 * existingSubsectionDetails and put the result in newSubsectionDetails. loadDataInWebview renders
 * newSubsectionDetails and only then promotes it to existingSubsectionDetails, so a missing
 * neighbour leaves the current position unchanged.
 */
package com.fenvono.learn.java;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvono.learn.java.datastructure.IndexDetails;
import com.fenvono.learn.java.datastructure.SubsectionDetails;
import com.fenvono.learn.java.db.GameDatabaseHelper;

public class ContentDisplayActivity extends BaseDisplayActivity implements View.OnClickListener {


    IndexDetails indexDetails = null;
    GameDatabaseHelper gameDatabaseHelper = null;
    SubsectionDetails existingSubsectionDetails = null;
    SubsectionDetails newSubsectionDetails = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);

        // Must follow setContentView because it looks up the ad view in this layout, and must
        // precede the first loadDataInWebview, which checks the interstitial created here.
        loadAds();

        Bundle b = getIntent().getExtras();
        // Missing keys read as 0, the Bundle.getInt default.
        int chapterIndex = b.getInt("chapter");
        int sectionIndex = b.getInt("section");
        int subSectionIndex = b.getInt("subsection");
        indexDetails = new IndexDetails(chapterIndex, sectionIndex, subSectionIndex);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        gameDatabaseHelper = new GameDatabaseHelper(getApplicationContext());

        existingSubsectionDetails = gameDatabaseHelper.getSubsectionDetails(indexDetails);
        // Both start equal so the first render shows the requested subsection.
        newSubsectionDetails = existingSubsectionDetails;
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
                // CLEAR_TOP with SINGLE_TOP returns to an existing HomeActivity in the task,
                // finishing activities above it, instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;

            case R.id.prev :
                // The lookup starts from the last subsection actually shown, not from a possibly
                // null newSubsectionDetails.
                newSubsectionDetails = gameDatabaseHelper.getPrevSubsectionDetails(existingSubsectionDetails.getIndexDetails());
                loadDataInWebview();
                break;

            case R.id.next :
                newSubsectionDetails = gameDatabaseHelper.getNextSubsectionDetails(existingSubsectionDetails.getIndexDetails());
                loadDataInWebview();
                break;
        }
    }

    @Override
    public void loadDataInWebview() {
        // Runs first, so every call, including the null case below, counts toward the interstitial
        // shown on every fifth load.
        super.loadDataInWebview();

        // A null neighbour shows a toast and returns before existingSubsectionDetails is touched,
        // so repeated presses keep querying from the same subsection.
        if (newSubsectionDetails == null) {
            Toast.makeText(getApplicationContext(), "This is it.", Toast.LENGTH_SHORT).show();
            return;
        }
        WebView webView = (WebView)findViewById(R.id.webview);
        webView.loadDataWithBaseURL("", newSubsectionDetails.getText(), "text/html", "UTF-8", "");

        TextView textView = (TextView)findViewById(R.id.heading);
        textView.setText(newSubsectionDetails.getName());

        // The subsection index is shown minus one, e.g. stored subsection 3 appears as "SubSec.
        // 2".
        setTitle("Chap. " + newSubsectionDetails.getIndexDetails().getChapterIndex() +
                ", Sec. " + newSubsectionDetails.getIndexDetails().getSectionIndex() +
                ", SubSec. " + (newSubsectionDetails.getIndexDetails().getSubSectionIndex() - 1));
        existingSubsectionDetails = newSubsectionDetails;
    }

}
