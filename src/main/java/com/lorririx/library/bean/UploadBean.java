package com.lorririx.library.bean;

/**
 * The server's answer to a file upload: the name the file is stored under.
 */
public class UploadBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
