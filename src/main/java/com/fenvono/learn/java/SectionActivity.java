/*
 * Shows the subsections of one section as rows and opens ContentDisplayActivity for the row the
 * user taps. The chapter and section indexes arrive as intent extras. They feed both
 * SubsectionListAdapter and the title lookup, and are passed on together with the chosen
 * subsection.
 */
package com.fenvono.learn.java;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.InterstitialAd;
import com.fenvono.learn.java.db.GameDatabaseHelper;

public class SectionActivity extends AppCompatActivity {
    InterstitialAd interstitial ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section);

        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so a launch without these extras asks for
        // chapter or section 0.
        final int chapterIndex = extras.getInt("chapter");
        final int sectionIndex = extras.getInt("section");
        ExpandableListView listView = (ExpandableListView) findViewById(R.id.listView);
        listView.setAdapter(new SubsectionListAdapter(getApplicationContext(), chapterIndex,sectionIndex));
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, final int groupPosition, long id) {
                // Group positions start at 0, but the subsection index sent on is 1-based: tapping
                // the third row sends subsection 3.
                final int subsection_index = groupPosition+1;
                Intent intent = new Intent(getApplicationContext(),ContentDisplayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("chapter",chapterIndex);
                bundle.putInt("section",sectionIndex);
                bundle.putInt("subsection",subsection_index);
                intent.putExtras(bundle);
                startActivity(intent);
                // Returning true consumes the click, so the group never expands and the tap only
                // opens the content page.
                return true;
            }
        });
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar is backed by the toolbar only after setSupportActionBar has run, so
        // this call must come after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        GameDatabaseHelper db = new GameDatabaseHelper(getApplicationContext());
        setTitle(db.getSectionName(chapterIndex,sectionIndex));

    }
}
