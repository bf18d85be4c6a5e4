package com.qweather.sdk.bean.base;

/** Stand-in for the weather SDK's unit system (com.qweather.sdk): the service's "unit" parameter. */
public enum Unit {
    METRIC("m"), IMPERIAL("i");

    private final String code;

    Unit(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
