package com.dorbero.pbox.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.lorririx.library.config.BaseConstants;

/**
 * Plays the module's short sounds (res/raw), unless the tone setting is off (sCurBeep 1).
 */
public class MediaPlayerUtil {

    public static void playSound(Context context, int rawId) {
        if (BaseConstants.sCurBeep != 0 || context == null) {
            return;
        }
        MediaPlayer player = MediaPlayer.create(context, rawId);
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
