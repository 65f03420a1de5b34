/*
 * Reads the tutorial's parts, chapters and glossary from an SQLite database opened once in the
 * constructor and shared by every query. getPartDetails walks the part table and runs one chapter
 * query per part, while getChapterDetails loads one chapter by its chapter id and part id pair.
 * getNextChapterDetails and getPrevChapterDetails build neighbour indexes and call
 * getChapterDetails, crossing into the adjacent part when the neighbour is missing; the
 * previous-chapter path also reads the part's chapter_count. Each cursor is closed after its loop.
 */
package com.fenvono.learn.cpp.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenvono.learn.cpp.datastructure.ChapterDetails;
import com.fenvono.learn.cpp.datastructure.GlossaryDetails;
import com.fenvono.learn.cpp.datastructure.IndexDetails;
import com.fenvono.learn.cpp.datastructure.PartDetails;

import java.util.ArrayList;

/* Class to store and retrieve data from the database */
public class GameDatabaseHelper {

    private SQLiteDatabase sqLiteDatabase = null;

    public GameDatabaseHelper(Context context) {
        // The handle opened here is the only one; every query method below goes through it.
        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(context, "cpp");
        sqLiteDatabase = dbOpenHelper.openDataBase();
    }

    /* Function to retrieve the part details list with the chapters of each part */
    public ArrayList<PartDetails> getPartDetails() {
        ArrayList<PartDetails> parts = new ArrayList<PartDetails> ();
        String query = "select * from part";
        Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[] {});
        // On an empty result the cursor counts as after the last row, so the loop runs zero times
        // and an empty list is returned.
        resultSet.moveToFirst();

        while (resultSet.isAfterLast() == false) {
            String name = resultSet.getString(resultSet.getColumnIndex("name"));
            // The part row's id, which is matched against chapter.part_id below.
            int partId = resultSet.getInt(resultSet.getColumnIndex("id"));

            String query1 = "select * from chapter where part_id = ?";
            // One nested query per part row, closed before moving to the next part, so at most two
            // cursors are open at once.
            Cursor resultSet1 = sqLiteDatabase.rawQuery(query1, new String[]{ ""+ partId });
            resultSet1.moveToFirst();
            ArrayList<ChapterDetails> chapterDetailsList = new ArrayList<ChapterDetails>();
            while (resultSet1.isAfterLast() == false) {
                String chapterName = resultSet1.getString(resultSet1.getColumnIndex(" name"));
                // Content and the real index are not loaded here; getChapterDetails fetches
                // content by index when it is needed.
                chapterDetailsList.add(new ChapterDetails(chapterName, "", new IndexDetails(0, 0)));
                resultSet1.moveToNext();
            }
            resultSet1.close();

            PartDetails partDetails = new PartDetails(name, 0, chapterDetailsList);
            parts.add(partDetails);
            resultSet.moveToNext();
        }

        resultSet.close();
        return parts;
    }

    /* Function to retrieve details of a particular chapter */
    public ChapterDetails getChapterDetails(IndexDetails indexDetails) {

        String query = "select * from chapter where id = ? AND part_id = ?";
        // The chapter index binds to id and the part index to part_id; the navigation methods
        // below treat ids as running from 1 up to chapter_count within each part.
        Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[]{  +indexDetails.getChapterIndex() + "", +indexDetails.getPartIndex() + "" });
        resultSet.moveToFirst();
        ChapterDetails chapterDetails = null;
        // If no row matches, chapterDetails stays null, which the navigation methods use as the
        // signal to cross into another part; if several rows match, the last one wins.
        while (resultSet.isAfterLast() == false) {
            String name = resultSet.getString(resultSet.getColumnIndex(" name"));
            String content = resultSet.getString(resultSet.getColumnIndex("content"));
            chapterDetails = new ChapterDetails(name, content, indexDetails);
            resultSet.moveToNext();
        }

        resultSet.close();
        return chapterDetails;
    }

    /* Function to count the total number of chapters in a particular part */
    public int getNumberOfChaptersInPart (int partId) {
        int chapterCount = 0;
        String query = "select * from part where id = ?";

        Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[]{ +partId + "" });
        resultSet.moveToFirst();

        while (resultSet.isAfterLast() == false) {
            // The count comes from the stored chapter_count column, not from counting chapter
            // rows; 0 is returned when no part has this id.
            chapterCount = resultSet.getInt(resultSet.getColumnIndex("chapter_count"));
            resultSet.moveToNext();
        }

        resultSet.close();
        return chapterCount;
    }

    /* Function to retrieve the details of the chapter which comes after the given chapter */
    public ChapterDetails getNextChapterDetails(IndexDetails indexDetails) {

        int partIndex = indexDetails.getPartIndex();
        int chapterIndex = indexDetails.getChapterIndex();

        // Example: from chapter 5 of part 2 this asks for chapter 6 of part 2; if that row is
        // missing it falls back to chapter 1 of part 3, and if that is also missing null is
        // returned.
        ChapterDetails chapterDetails = getChapterDetails(new IndexDetails(chapterIndex + 1, partIndex));
        if(chapterDetails == null) {
            chapterDetails = getChapterDetails(new IndexDetails(1, partIndex + 1));
        }

        return chapterDetails;
    }

    /* Function to retrieve the details of the chapter which appears before the given chapter */
    public ChapterDetails getPrevChapterDetails(IndexDetails indexDetails) {

        int partIndex = indexDetails.getPartIndex();
        int chapterIndex = indexDetails.getChapterIndex();
        ChapterDetails chapterDetails = getChapterDetails(new IndexDetails(chapterIndex - 1, partIndex));
        if(chapterDetails == null) {
            // Example: from chapter 1 of part 3 the lookup for chapter 0 fails, part 2's
            // chapter_count (say 7) is read and chapter 7 of part 2 is returned; when the earlier
            // part has no row the count is 0 and the lookup asks for chapter 0.
            int chapterCount = getNumberOfChaptersInPart(partIndex - 1);
            chapterDetails = getChapterDetails(new IndexDetails(chapterCount, partIndex - 1));
        }

        return chapterDetails;
    }

    /* Function to retrieve all the glossary details */
    public ArrayList<GlossaryDetails> getGlossaryDetails() {
        ArrayList<GlossaryDetails> glossaryDetailsList = new ArrayList<GlossaryDetails>();
        String query = "select * from glossary";

        Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[] {});
        resultSet.moveToFirst();
        while (resultSet.isAfterLast() == false) {
            String name = resultSet.getString(resultSet.getColumnIndex("name"));
            String def = resultSet.getString(resultSet.getColumnIndex("details"));
            // The name column goes in as the first argument and details as the second; an empty
            // table gives an empty list.
            GlossaryDetails glossaryDetails = new GlossaryDetails(name, def);
            glossaryDetailsList.add(glossaryDetails);
            resultSet.moveToNext();
        }

        resultSet.close();
        return glossaryDetailsList;
    }
}
