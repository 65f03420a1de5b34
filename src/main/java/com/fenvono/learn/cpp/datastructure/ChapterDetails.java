package com.fenvono.learn.cpp.datastructure;

/* Class to store chapter details */
public class ChapterDetails {

    private String name = "";
    private String content = "";

    private IndexDetails indexDetails = null;

    /**
     * Values are stored as given; getChapterDetails passes the caller's index through unchanged,
     * and getPartDetails stores empty content.
     */
    public ChapterDetails(String name, String content, IndexDetails indexDetails) {
        this.name = name;
        this.content = content;
        this.indexDetails = indexDetails;
    }

    public String getName() {
        return name;
    }

    public IndexDetails getIndexDetails() { return indexDetails; }

    public String getContent () {
        return content;
    }
};
