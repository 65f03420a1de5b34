/*
 * Shows one quiz entry, with the question in a text view and the answer in a web view, plus
 * previous, next and home buttons. The chapter and quiz ids come from intent extras and are loaded
 * through GameDatabaseHelper.getQuizDetails. Navigation asks the helper for the neighbour of
 * existingQuizDetails and stores it in newQuizDetails. loadDataInWebview renders that entry and
 * then makes it the current one; a null neighbour only shows a toast, so the position stays put.
 */
package com.fenvono.learn.java;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvono.learn.java.datastructure.QuizDetails;
import com.fenvono.learn.java.datastructure.QuizIndexDetails;
import com.fenvono.learn.java.db.GameDatabaseHelper;

public class QuizDisplayActivity extends BaseDisplayActivity implements View.OnClickListener {


    QuizIndexDetails indexDetails = null;
    GameDatabaseHelper gameDatabaseHelper = null;
    QuizDetails existingQuizDetails = null;
    QuizDetails newQuizDetails = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quizdisplay);

        // Must follow setContentView, which supplies the ad view, and precede the first
        // loadDataInWebview, which checks the interstitial created here.
        loadAds();

        Bundle b = getIntent().getExtras();
        // Missing extras read as 0, the Bundle.getInt default.
        int chapterIndex = b.getInt("chapter");
        int quizId = b.getInt("quiz");
        indexDetails = new QuizIndexDetails(chapterIndex, quizId);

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

        existingQuizDetails = gameDatabaseHelper.getQuizDetails(indexDetails);
        newQuizDetails = existingQuizDetails;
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
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;

            case R.id.prev :
                // Lookups start from existingQuizDetails, the last entry actually shown, not from
                // a possibly null newQuizDetails.
                newQuizDetails = gameDatabaseHelper.getPrevQuizDetails(existingQuizDetails.getIndexDetails());
                loadDataInWebview();
                break;

            case R.id.next :
                newQuizDetails = gameDatabaseHelper.getNextQuizDetails(existingQuizDetails.getIndexDetails());
                loadDataInWebview();
                break;
        }
    }

    @Override
    public void loadDataInWebview() {
        // Runs first, so every call, including the null case below, counts toward the interstitial
        // shown on every fifth load.
        super.loadDataInWebview();

        if (newQuizDetails == null) {
            Toast.makeText(getApplicationContext(), "This is it.", Toast.LENGTH_SHORT).show();
            return;
        }
        WebView webView = (WebView)findViewById(R.id.webview);
        webView.loadDataWithBaseURL("", newQuizDetails.getAnswer(), "text/html", "UTF-8", "");

        // Example: chapter 2, quiz 4 gives "Chapter 2 - Quiz 4"; unlike the subsection screen, no
        // offset is applied.
        setTitle("Chapter " + newQuizDetails.getIndexDetails().getChapterIndex() + " - Quiz " + newQuizDetails.getIndexDetails().getQuizIndex());

        TextView textView = (TextView) findViewById(R.id.question);
        textView.setText(newQuizDetails.getQuestion());

        // Set only after a successful render, so the next prev or next press starts from here.
        existingQuizDetails = newQuizDetails;
    }

}
