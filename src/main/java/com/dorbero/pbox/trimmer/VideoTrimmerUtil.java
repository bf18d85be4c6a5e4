package com.dorbero.pbox.trimmer;

/**
 * Limits of the trimmer, set by the screen from the video's length before the video is shown.
 */
public class VideoTrimmerUtil {
    /** The longest clip, in seconds. */
    public static int VIDEO_MAX_TIME = 10;
    /** The same in milliseconds. */
    public static long MAX_SHOOT_DURATION = VIDEO_MAX_TIME * 1000L;
    /** The number of steps of the range bar (one a second). */
    public static int MAX_COUNT_RANGE = 10;
}
