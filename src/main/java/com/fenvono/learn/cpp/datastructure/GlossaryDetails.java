package com.fenvono.learn.cpp.datastructure;

/* Class to store a glossary term and its details */
public class GlossaryDetails {

    private String name = "";
    private String details = "";

    public GlossaryDetails(String name, String details) {
        this.name = name;
        this.details = details;
    }

    public String getName() {
        return name;
    }

    public String getDetails() {
        return details;
    }
};
