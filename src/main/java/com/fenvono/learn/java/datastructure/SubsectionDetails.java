/*
 * Holds a subsection's name, its raw HTML text and its IndexDetails location. getText reruns the
 * whole rewrite into a displayable page on every call.
 */
package com.fenvono.learn.java.datastructure;

public class SubsectionDetails {
    private String name="";
    private String text="";
    IndexDetails indexDetails=null;
    public SubsectionDetails(String name,String text,IndexDetails indexDetails)
    {
        this.name=name;
        this.text=text;
        this.indexDetails=indexDetails;
    }
    public String getName(){return this.name;}
    /**
     * Works on a copy of the stored text, so each call gives the same page.
     */
    public String getText(){
            String text=this.text;
            int i=text.indexOf("<p>");
            if(i!=-1)
                text=text.substring(i);
            // Opening and closing a tags become u tags, so links show as underlined text that
            // cannot be followed: <a href="x">Loops</a> becomes <u>Loops</u>.
            text=text.replaceAll("<[aA].*?>", "<u>");
            text=text.replaceAll("</[aA]>", "</u>");
            String head="<head>\n"+"<link type=\"text/css\" rel=\"stylesheet\" href=\"file:///android_asset/javanotes.css\">\n</head>";
            text = head+text;
            text = text.replace("<img src=\"","<img src=\"file:///android_asset/images/");
            return text;
    }
    public IndexDetails getIndexDetails(){return this.indexDetails;}
}
