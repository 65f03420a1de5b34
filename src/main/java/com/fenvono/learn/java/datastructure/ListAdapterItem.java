/*
 * One chapter group of QuizListAdapter: its heading, a drawable resource id for its icon, and its
 * quiz child items. The constructor stores the child list it is given, not a copy.
 */
package com.fenvono.learn.java.datastructure;

import java.util.ArrayList;

public class ListAdapterItem {
    ArrayList<TutorialSublistAdapterItem> subItemList=null;
    String heading=null;
    int icon=0;
    public ListAdapterItem(ArrayList<TutorialSublistAdapterItem> subItemList,String heading,int icon)
    {
        this.subItemList=subItemList;
        this.heading=heading;
        this.icon=icon;
    }
    public ArrayList<TutorialSublistAdapterItem> getSubItemList(){return this.subItemList;}
    public String getHeading(){return this.heading;}
    public int getIcon(){return this.icon;}
}
