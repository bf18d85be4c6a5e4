package com.qweather.sdk.bean.base;

/**
 * Stand-in for the weather SDK's result code (com.qweather.sdk, not served by Maven Central): the
 * service's "code" field of a reply.
 */
public enum Code {
    OK("200"), NO_DATA("204"), BAD_REQUEST("400"), UNAUTHORIZED("401"), TOO_MANY_REQUESTS("429"),
    NO_SUCH_LOCATION("404"), ERROR("500");

    private final String code;

    Code(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** The code of a reply's "code" text; an unknown one is ERROR. */
    public static Code valueOfCode(String code) {
        for (Code c : values()) {
            if (c.code.equals(code)) return c;
        }
        return ERROR;
    }
}
