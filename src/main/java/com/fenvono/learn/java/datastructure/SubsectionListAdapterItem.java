package com.fenvono.learn.java.datastructure;

/**
 * One subsection row: its name, text and an icon drawable resource id.
 */
public class SubsectionListAdapterItem {
    String name=null;
    String text=null;
    int icon=0;
    public SubsectionListAdapterItem(String name,String text,int icon)
    {
        this.name=name;
        this.text=text;
        this.icon=icon;
    }
    public String getName(){return this.name;}
    public int getIcon(){return this.icon;}
}
