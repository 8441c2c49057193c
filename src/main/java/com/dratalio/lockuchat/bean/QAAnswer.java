package com.dratalio.lockuchat.bean;

/**
 * One answer of a question card: its text and the ids it answers.
 */
public class QAAnswer {
    public String answer;
    /**
     * Kept next to the text so an answer can carry them back.
     */
    public String ids;
}
