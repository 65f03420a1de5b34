/*
 * Reads course content (glossary entries, chapters, sections, subsections and quizzes) from a
 * SQLite database and turns the rows into lists, detail objects, names and counts. The constructor
 * opens the database once, and every query method then runs a parameterised query on that shared
 * handle, walks the cursor from first to last row and closes it before returning. The
 * previous/next methods are built on the single-item lookups and the count queries. When a lookup
 * returns null they step across to the neighbouring section or chapter, treating position 1 as the
 * first item.
 */
package com.fenvono.learn.java.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenvono.learn.java.datastructure.ChapterDetails;
import com.fenvono.learn.java.datastructure.GlossaryDetails;
import com.fenvono.learn.java.datastructure.IndexDetails;
import com.fenvono.learn.java.datastructure.QuizDetails;
import com.fenvono.learn.java.datastructure.QuizIndexDetails;
import com.fenvono.learn.java.datastructure.SubsectionDetails;

import java.util.ArrayList;

public class GameDatabaseHelper {
    /**
     * Every query method reads through this one handle, so the constructor must have opened it
     * before any query runs.
     */
    private SQLiteDatabase sqLiteDatabase = null;
    
    public GameDatabaseHelper(Context context) {
        // The helper is asked for the database named "temp1", and the open handle it returns is
        // kept for the lifetime of this object.
        ExternalDbOpenHelper dbOpenHelper = new ExternalDbOpenHelper(context, "temp1");
        sqLiteDatabase = dbOpenHelper.openDataBase();
    }

    public ArrayList<GlossaryDetails> getGlossaryDetails() {
        ArrayList<GlossaryDetails> glossaryDetailsList = new ArrayList<GlossaryDetails>();
        String query = "select * from glossary";
        Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[]{});
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned; the same holds for every loop below.
        resultSet.moveToFirst();
        while (!resultSet.isAfterLast()) {
            String name = resultSet.getString(resultSet.getColumnIndex("heading"));
            String def = resultSet.getString(resultSet.getColumnIndex("definition"));

            GlossaryDetails glossaryDetails = new GlossaryDetails(name, def);
            glossaryDetailsList.add(glossaryDetails);
            resultSet.moveToNext();
        }

        resultSet.close();
        return glossaryDetailsList;
    }

    public ArrayList<ChapterDetails> getChapterList() {
        ArrayList<ChapterDetails> chapters = new ArrayList<ChapterDetails>();
        String query = "select * from chapter";
        Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[] {});
        resultSet.moveToFirst();
        while (!resultSet.isAfterLast()) {
            String name = resultSet.getString(resultSet.getColumnIndex("name"));
            int index = resultSet.getInt(resultSet.getColumnIndex("index"));

            ChapterDetails chapterDetails = new ChapterDetails(name, index);
            chapters.add(chapterDetails);
            resultSet.moveToNext();
        }

        resultSet.close();
        return chapters;
    }

    public ArrayList<String> getSectionList(int chapterIndex) {
        ArrayList<String> sections = new ArrayList<String>();
        String query = "select * from section where chapter_index = ?";
        // The int is turned into a string because rawQuery binds its selection arguments as
        // strings.
        Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[] {""+chapterIndex});
        resultSet.moveToFirst();

        while (!resultSet.isAfterLast()) {
            sections.add(resultSet.getString(resultSet.getColumnIndex("name")));
            resultSet.moveToNext();
        }
        resultSet.close();
        return sections;
    }

    public ArrayList<String> getQuizList(int chapterIndex) {
        ArrayList<String> quizzes = new ArrayList<String>();
        String query = "select * from quiz where chapter_index = ?";
        Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[] {""+chapterIndex});
        resultSet.moveToFirst();

        while (!resultSet.isAfterLast()) {
            String question = resultSet.getString(resultSet.getColumnIndex("question"));
            // Drop the stored label prefix up to ": "
            question = question.substring(question.indexOf(":") + 2);
            quizzes.add(question);
            resultSet.moveToNext();
        }
        resultSet.close();
        return quizzes;
    }

    public QuizDetails getQuizDetails(QuizIndexDetails quizIndexDetails) {
        int chapterIndex = quizIndexDetails.getChapterIndex();
        int quizId = quizIndexDetails.getQuizIndex();

        // Stays null when no row matches, and the previous/next methods rely on that null to
        // decide when to cross into another chapter.
        QuizDetails quizDetails = null;

        String query = "select * from quiz where chapter_index = ? AND id = ?";
        Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[] {""+chapterIndex, ""+quizId});
        resultSet.moveToFirst();

        // If several rows match, each one overwrites quizDetails, so the last row wins.
        while (!resultSet.isAfterLast()) {
                // Question and answer are stored with a label prefix up to ": "
                String question = resultSet.getString(resultSet.getColumnIndex("question"));
                question = question.substring(question.indexOf(":") + 2);

                String answer = resultSet.getString(resultSet.getColumnIndex("answer"));
                answer = answer.substring(answer.indexOf(":") + 2);

                quizDetails = new QuizDetails(question, answer, new QuizIndexDetails(chapterIndex, quizId));
                resultSet.moveToNext();
            }
        resultSet.close();
        return quizDetails;
    }

    public QuizDetails getPrevQuizDetails(QuizIndexDetails quizIndexDetails) {
        QuizDetails quizDetails;
        int chapterIndex = quizIndexDetails.getChapterIndex();
        int quizId = quizIndexDetails.getQuizIndex();
        // Tries the quiz just before this one in the same chapter. From chapter 3, quiz 1, it
        // looks up (3, 0); if that finds nothing, the quiz count of chapter 2 (say 5) is used as
        // the id, giving (2, 5). The result is null if that lookup also fails.
        quizDetails = getQuizDetails(new QuizIndexDetails(chapterIndex, (quizId - 1)));
        if (quizDetails == null) {
            int numQuizes = getNumberOfQuizInChapter(chapterIndex - 1);
            quizDetails = getQuizDetails(new QuizIndexDetails(chapterIndex - 1, numQuizes));
        }
        return quizDetails;
    }

    public QuizDetails getNextQuizDetails(QuizIndexDetails quizIndexDetails) {
        QuizDetails quizDetails;
        int chapterIndex = quizIndexDetails.getChapterIndex();
        int quizId = quizIndexDetails.getQuizIndex();
        // Tries the following quiz id and otherwise falls back to quiz 1 of the next chapter, so
        // (2, 5) with no sixth quiz becomes (3, 1). The result is null past the last chapter.
        quizDetails = getQuizDetails(new QuizIndexDetails(chapterIndex, (quizId + 1)));
        if (quizDetails == null) {
            quizDetails = getQuizDetails(new QuizIndexDetails(chapterIndex + 1, 1));
        }
        return quizDetails;
    }

    public ArrayList<SubsectionDetails> getSubsectionList(int chapterIndex, int sectionIndex) {
        ArrayList<SubsectionDetails> subSections = new ArrayList<SubsectionDetails>();
        // The placeholders are bound in order, section first and then chapter, to match the WHERE
        // clause.
        String query = "select * from subsection where section_index = ? AND chapter_index = ?";
        Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[] {""+sectionIndex, ""+chapterIndex});
        resultSet.moveToFirst();

        while (!resultSet.isAfterLast()) {
            String name = resultSet.getString(resultSet.getColumnIndex("name"));
            // Only the name is read. Each entry carries empty text and a zero index, so callers
            // that need the text or the position must call getSubsectionDetails.
            subSections.add(new SubsectionDetails(name, "", new IndexDetails(0, 0, 0)));
            resultSet.moveToNext();
        }
        resultSet.close();
        return subSections;
    }

    /**
     * Returns null when no subsection matches all three indexes, and the navigation methods treat
     * that null as "end of this section or chapter".
     */
    public SubsectionDetails getSubsectionDetails(IndexDetails indexDetails) {
        SubsectionDetails subSection = null;
        int chapterIndex = indexDetails.getChapterIndex();
        int sectionIndex = indexDetails.getSectionIndex();
        int subsectionIndex = indexDetails.getSubSectionIndex();
        String query = "select * from subsection where subsection_index = ? AND section_index = ? AND chapter_index = ?";
        Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[] {""+subsectionIndex, ""+sectionIndex, ""+chapterIndex});
        resultSet.moveToFirst();

        while (!resultSet.isAfterLast()) {
            String name = resultSet.getString(resultSet.getColumnIndex("name"));
            String text = resultSet.getString(resultSet.getColumnIndex("text"));
            subSection = new SubsectionDetails(name, text, new IndexDetails(chapterIndex, sectionIndex, subsectionIndex));
            resultSet.moveToNext();
        }
        resultSet.close();
        return subSection;
    }

    /**
     * Searches in three widening steps: the next subsection in this section, then subsection 1 of
     * the next section, then section 1, subsection 1 of the next chapter. For example, (2, 3, 4)
     * tries (2, 3, 5), then (2, 4, 1), then (3, 1, 1), and returns null if none of these exists.
     */
    public SubsectionDetails getNextSubsectionDetails(IndexDetails indexDetails) {
        SubsectionDetails subSection;
        int chapterIndex = indexDetails.getChapterIndex();
        int sectionIndex = indexDetails.getSectionIndex();
        int subsectionIndex = indexDetails.getSubSectionIndex();
        subSection = getSubsectionDetails(new IndexDetails(chapterIndex, sectionIndex, (subsectionIndex + 1)));
        if (subSection == null) {
            subSection = getSubsectionDetails(new IndexDetails(chapterIndex, (sectionIndex + 1), 1));
            if (subSection == null) {
                subSection = getSubsectionDetails(new IndexDetails(chapterIndex + 1, 1, 1));
            }
        }
        return subSection;
    }

    /**
     * The parameter order is section then chapter, which is the reverse of getSectionName;
     * swapping the two arguments silently counts the wrong rows.
     */
    public int getNumberOfSubSectionInSection(int sectionIndex, int chapterIndex) {
        String query = "select count(*) as subsectionCount from subsection where section_index = ? AND chapter_index = ?";
        Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[] {""+sectionIndex, ""+chapterIndex});
        // count(*) always yields exactly one row, so the loop runs once; result keeps 0 only if no
        // row comes back.
        resultSet.moveToFirst();
        int result = 0;
        while (!resultSet.isAfterLast()) {
            result = resultSet.getInt(resultSet.getColumnIndex("subsectionCount"));
            resultSet.moveToNext();
        }

        resultSet.close();
        return result;
    }

    /**
     * Used by getPrevQuizDetails to find the id of the last quiz in the previous chapter.
     */
    public int getNumberOfQuizInChapter(int chapterIndex) {
        String query = "select count(*) as quizcount from quiz where chapter_index = ?";
        Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[] {""+chapterIndex});
        resultSet.moveToFirst();
        int result = 0;
        while (!resultSet.isAfterLast()) {
            result = resultSet.getInt(resultSet.getColumnIndex("quizcount"));
            resultSet.moveToNext();
        }

        resultSet.close();
        return result;
    }

    /**
     * Used by getPrevSubsectionDetails to find the last section of the previous chapter.
     */
    public int getNumberOfSectionInChapter(int chapterIndex) {
        String query = "select count(*) as sectionCount from section where chapter_index = ?";
        Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[] {""+chapterIndex});
        resultSet.moveToFirst();
        int result = 0;
        while (!resultSet.isAfterLast()) {
            result = resultSet.getInt(resultSet.getColumnIndex("sectionCount"));
            resultSet.moveToNext();
        }

        resultSet.close();
        return result;
    }

    public SubsectionDetails getPrevSubsectionDetails(IndexDetails indexDetails) {
        SubsectionDetails subSection;
        int chapterIndex = indexDetails.getChapterIndex();
        int sectionIndex = indexDetails.getSectionIndex();
        int subsectionIndex = indexDetails.getSubSectionIndex();
        // Steps backwards in three stages. From (2, 3, 1) it first tries (2, 3, 0). If that fails,
        // it counts the subsections of section 2 (say 4) and tries (2, 2, 4). If that also fails,
        // it counts the sections of chapter 1 (say 6), then the subsections of (1, 6) (say 3), and
        // tries (1, 6, 3).
        subSection = getSubsectionDetails(new IndexDetails(chapterIndex, sectionIndex, (subsectionIndex - 1)));
        if (subSection == null) {
            // For section 1, sectionIndex - 1 is 0. The count is then normally 0, the lookup
            // fails, and control moves on to the previous chapter.
            int numSubSections = getNumberOfSubSectionInSection(sectionIndex - 1, chapterIndex);
            subSection = getSubsectionDetails(new IndexDetails(chapterIndex, (sectionIndex - 1), numSubSections));
            if (subSection == null) {
                int numSections = getNumberOfSectionInChapter(chapterIndex - 1);
                numSubSections = getNumberOfSubSectionInSection(numSections, chapterIndex - 1);
                subSection = getSubsectionDetails(new IndexDetails(chapterIndex - 1, numSections, numSubSections));
            }
        }
        return subSection;
    }

    /**
     * Returns an empty string rather than null when no section matches, so callers can show the
     * result directly; with duplicate rows the last name read wins.
     */
    public String getSectionName(int chapterIndex, int sectionIndex) {
        String sectionName = "";
        String query = "select name from section where section_index = ? AND chapter_index = ?";
        Cursor resultSet = sqLiteDatabase.rawQuery(query, new String[] {""+sectionIndex, ""+chapterIndex});
        resultSet.moveToFirst();
        while (!resultSet.isAfterLast()) {
            sectionName = resultSet.getString(resultSet.getColumnIndex("name"));
            resultSet.moveToNext();
        }
        resultSet.close();
        return sectionName;
    }
}
