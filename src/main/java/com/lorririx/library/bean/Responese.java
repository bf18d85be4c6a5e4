package com.lorririx.library.bean;

/**
 * The server's reply envelope: code 200 means success, data carries the payload.
 */
public class Responese<T> {
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
