package com.sl.utakephoto.exception;

/**
 * Stand-in for TakeException of the photo library com.sl.utakephoto (not served by Maven
 * Central): why taking or picking a photo failed.
 */
public class TakeException extends Exception {

    public TakeException(String message) {
        super(message);
    }

    public TakeException(String message, Throwable cause) {
        super(message, cause);
    }
}
