/*
 * Pairs a quiz question with its answer and with the QuizIndexDetails that places it. The question
 * and answer have no setters, so they stay as constructed.
 */
package com.fenvono.learn.java.datastructure;

public class QuizDetails {
    private String question="";
    private String answer="";
    QuizIndexDetails indexDetails = null;
    public QuizDetails(String question,String answer,QuizIndexDetails indexDetails){
        this.question=question;
        this.answer=answer;
        this.indexDetails=indexDetails;
    }
    public String getQuestion(){return this.question;}

    public String getAnswer(){return this.answer;}

    public QuizIndexDetails getIndexDetails(){return this.indexDetails;}
}
