package com.qweather.sdk.bean.base;

/** Stand-in for the weather SDK's reply language (com.qweather.sdk): the service's "lang" parameter. */
public enum Lang {
    ZH_HANS("zh"), EN("en");

    private final String code;

    Lang(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
