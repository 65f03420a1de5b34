package com.fenvono.learn.java.datastructure;

/**
 * A glossary term (the question) and its definition (the answer).
 */
public class GlossaryDetails {
    private String question="";
    private String answer="";

    public GlossaryDetails(String question,String answer) {
        this.question = question;
        this.answer = answer;
    }
    public String getQuestion(){return this.question;}
    public String getAnswer(){return this.answer;}
}
