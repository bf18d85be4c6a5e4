package com.dorbero.pbox.trimmer;

/**
 * What the trimmer view reports to its screen: an export to the album starting, succeeding or
 * failing, the album button, a crop chosen (start and end in ms) and a crop cancelled.
 */
public interface VideoTrimListener {
    void onStartTrim();

    void onTrimSuccess();

    void onTrimError();

    void saveAlbum();

    void onFinishTrim(long leftProgressPos, long rightProgressPos);

    void onCancel();
}
