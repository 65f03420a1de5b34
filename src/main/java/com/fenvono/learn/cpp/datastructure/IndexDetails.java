package com.fenvono.learn.cpp.datastructure;

/* Class to store the index of a chapter */
public class IndexDetails {

    private int chapterIndex = 0;
    private int partIndex = 0;

    /**
     * Chapter index comes first, then part index, and every caller in GameDatabaseHelper passes
     * them in that order.
     */
    public IndexDetails(int chapterIndex, int partIndex) {
        this.chapterIndex = chapterIndex;
        this.partIndex = partIndex;
    }

    public int getChapterIndex() { return chapterIndex; }
    public int getPartIndex() { return partIndex; }
};
