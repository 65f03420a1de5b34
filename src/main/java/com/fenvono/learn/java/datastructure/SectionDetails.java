package com.fenvono.learn.java.datastructure;

/**
 * A section name with its own index and the index of the chapter that holds it.
 */
public class SectionDetails {
    private String name="";
    private int index=0;
    private int chapterIndex=0;

    public SectionDetails(String n,int ind,int chap_ind) {
        this.name = n;
        this.index = ind;
        this.chapterIndex=chap_ind;
    }
    public String getName() {
        return this.name;
    }
    public int getIndex(){return this.index;}
    public int getChapterIndex(){return this.chapterIndex;}
}
