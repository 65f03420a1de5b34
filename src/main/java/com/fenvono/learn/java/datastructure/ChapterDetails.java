package com.fenvono.learn.java.datastructure;

/**
 * A chapter name with its own index.
 */
public class ChapterDetails {
    private String name="";
    private int index=0;

    public ChapterDetails(String name,int index) {
        this.name = name;
        this.index = index;
    }
    public String getName(){return this.name;}
    public int getIndex(){return this.index;}
}
