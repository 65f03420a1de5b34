/*
 * Holds one part's name, position and chapter list for display. The constructor keeps the caller's
 * list reference rather than copying it, so getChapterDetails returns that same list and any later
 * changes to it show through.
 */
package com.fenvono.learn.cpp.datastructure;

import java.util.ArrayList;

/* Class to store the details of a part */
public class PartDetails {

    private String name = "";
    private int index = 0;
    private int chapterCount = 0;

    ArrayList<ChapterDetails> chapterDetailsList = null;

    public PartDetails(String name, int index, ArrayList<ChapterDetails> chapterDetailsList) {
        this.name = name;
        this.index = index;
        this.chapterDetailsList = chapterDetailsList;
    }

    public String getName() {
        return name;
    }

    public int getIndex() { return index; }

    public ArrayList<ChapterDetails> getChapterDetails() {
        return chapterDetailsList;
    }


};
