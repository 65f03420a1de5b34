/*
 * Mutable holder for the chapter, section and subsection numbers that locate one subsection, as
 * kept by SubsectionDetails. All three start at 0, and each can be read or replaced on its own,
 * with no range check.
 */
package com.fenvono.learn.java.datastructure;

public class IndexDetails {
    private int chapterIndex = 0;
    private int sectionIndex = 0;
    private int subSectionIndex = 0;
    public IndexDetails(int chapterIndex,int sectionIndex,int subSectionIndex)
    {
        this.chapterIndex=chapterIndex;
        this.sectionIndex=sectionIndex;
        this.subSectionIndex=subSectionIndex;
    }
    public int getChapterIndex()
    {
        return this.chapterIndex;
    }
    public int getSectionIndex()
    {
        return this.sectionIndex;
    }
    public int getSubSectionIndex()
    {
        return this.subSectionIndex;
    }
    public void setChapterIndex(int chapterIndex)
    {
        this.chapterIndex=chapterIndex;
    }
    public void setSectionIndex(int sectionIndex)
    {
        this.sectionIndex=sectionIndex;
    }
    public void setSubSectionIndex(int subSectionIndex)
    {
        this.subSectionIndex=subSectionIndex;
    }
}
