/*
 * Read-only record of a section's name, its own index and its chapter's index. The fields are set
 * once in the constructor and have no setters.
 */
package com.fenvono.learn.java.datastructure;

public class SectionDetails {
    private String name="";
    private int index=0;
    private int chapterIndex=0;

    public SectionDetails(String name,int index,int chapterIndex) {
        this.name = name;
        this.index = index;
        this.chapterIndex=chapterIndex;
    }
    public String getName() {
        return this.name;
    }
    public int getIndex(){return this.index;}
    public int getChapterIndex(){return this.chapterIndex;}
}
