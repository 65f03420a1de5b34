/*
 * Mutable pair of a chapter index and a quiz index, which QuizDetails uses to place a question.
 * Both can be replaced through setters, so every QuizDetails sharing one instance sees the change.
 */
package com.fenvono.learn.java.datastructure;

public class QuizIndexDetails {
    private int chapterIndex = 0;
    private int quizIndex = 0;

    public QuizIndexDetails(int chapterIndex,int quizIndex)
    {
        this.chapterIndex=chapterIndex;
        this.quizIndex=quizIndex;
    }

    public int getChapterIndex(){return this.chapterIndex;}
    public int getQuizIndex(){return this.quizIndex;}

    public void setChapterIndex(int chapterIndex)
    {
        this.chapterIndex=chapterIndex;
    }
    public void setQuizIndex(int quizIndex)
    {
        this.quizIndex=quizIndex;
    }
}
