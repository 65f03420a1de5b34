package com.fenvono.learn.java.datastructure;

/**
 * One child row: its heading and an icon drawable resource id.
 */
public class TutorialSublistAdapterItem {
    String heading=null;
    int icon=0;
    public TutorialSublistAdapterItem(String heading,int icon)
    {
        this.heading=heading;
        this.icon=icon;
    }
    public String getHeading(){return this.heading;}
    public int getIcon(){return this.icon;}
}
