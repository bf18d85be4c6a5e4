package com.sl.utakephoto.compress;

/**
 * Stand-in for CompressConfig of the photo library com.sl.utakephoto (not served by Maven
 * Central): how the result is written. focusAlpha keeps transparency (PNG); otherwise the picture
 * is written as JPEG.
 */
public class CompressConfig {

    private final boolean focusAlpha;

    private CompressConfig(Builder builder) {
        this.focusAlpha = builder.focusAlpha;
    }

    public boolean isFocusAlpha() {
        return focusAlpha;
    }

    public static class Builder {
        private boolean focusAlpha;

        public Builder setFocusAlpha(boolean focusAlpha) {
            this.focusAlpha = focusAlpha;
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig(this);
        }
    }
}
