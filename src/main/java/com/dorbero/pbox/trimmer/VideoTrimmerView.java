/*
 * A self-built player and crop editor: a column holds the VideoView, a range text, a start bar, an
 * end bar and three buttons. Both bars count whole seconds up to VideoTrimmerUtil.MAX_COUNT_RANGE,
 * and one shared listener keeps start below end. A range plays by seeking to the start and polling
 * every 200 ms until the end is passed. Buttons report to the VideoTrimListener; saveAlbum copies
 * the file on a worker thread and reports the outcome. Nothing plays until initVideoByURI has set
 * the uri.
 */
package com.dorbero.pbox.trimmer;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.lorririx.library.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * The video tab's player and crop bar: plays the run's video between a start and an end chosen with
 * two bars (whole seconds up to VideoTrimmerUtil.MAX_COUNT_RANGE), reports a chosen crop
 * (onFinishTrim, in ms) or its cancel, and copies the video to the phone's Movies album.
 */
public class VideoTrimmerView extends FrameLayout {

    private final VideoView videoView;
    private final SeekBar startBar;
    private final SeekBar endBar;
    private final TextView rangeTv;
    private VideoTrimListener listener;
    private Uri uri;
    /**
     * One-shot flag: the next time the window becomes visible, the range is replayed and the flag
     * is cleared.
     */
    private boolean restoreState;

    public VideoTrimmerView(Context context) {
        this(context, null);
    }

    public VideoTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        videoView = new VideoView(context);
        // Height 0 with weight 1: the video takes whatever height the text, bars and buttons
        // leave.
        column.addView(videoView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        rangeTv = new TextView(context);
        rangeTv.setGravity(Gravity.CENTER);
        column.addView(rangeTv);
        startBar = new SeekBar(context);
        endBar = new SeekBar(context);
        column.addView(startBar);
        column.addView(endBar);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button(context, R.string.Cancel, () -> {
            if (listener != null) listener.onCancel();
            // After the cancel is reported, the bars return to the full range 0 to MAX_COUNT_RANGE
            // without replaying.
            setRange(0, VideoTrimmerUtil.MAX_COUNT_RANGE);
        }));
        buttons.addView(button(context, R.string.save_into_album, () -> {
            if (listener != null) listener.saveAlbum();
        }));
        buttons.addView(button(context, R.string.confirm, () -> {
            // Bar steps are seconds, reported in ms: start 2 and end 7 give 2000 and 7000.
            if (listener != null) listener.onFinishTrim(startBar.getProgress() * 1000L, endBar.getProgress() * 1000L);
            playRange();
        }));
        column.addView(buttons);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        SeekBar.OnSeekBarChangeListener change = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Moves the other bar one step: dragging start to 6 with end at 5 sets end to 7,
                // and dragging end to 4 with start at 4 sets start to 3. The clamps can leave the
                // two bars equal, as when end is dragged to 0.
                if (startBar.getProgress() >= endBar.getProgress()) {
                    if (seekBar == startBar) endBar.setProgress(Math.min(endBar.getMax(), progress + 1));
                    else startBar.setProgress(Math.max(0, progress - 1));
                }
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Replays once the finger lifts, not on every step of the drag.
                playRange();
            }
        };
        startBar.setOnSeekBarChangeListener(change);
        endBar.setOnSeekBarChangeListener(change);
    }

    private static Button button(Context context, int text, Runnable click) {
        Button b = new Button(context);
        b.setText(text);
        b.setOnClickListener(v -> click.run());
        b.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return b;
    }

    public void setOnTrimVideoListener(VideoTrimListener listener) {
        this.listener = listener;
    }

    /** Shows the video; an edited one opens on its stored crop (ms). */
    public void initVideoByURI(Uri uri, boolean edited, long cropStart, long cropEnd) {
        this.uri = uri;
        // setProgress clamps to the current max, so the maxima are set before the range is
        // applied.
        startBar.setMax(VideoTrimmerUtil.MAX_COUNT_RANGE);
        endBar.setMax(VideoTrimmerUtil.MAX_COUNT_RANGE);
        if (edited) {
            // Stored ms are cut to whole seconds: a crop of 2500 to 7900 opens as 2 to 7.
            setRange((int) (cropStart / 1000), (int) (cropEnd / 1000));
        } else {
            setRange(0, VideoTrimmerUtil.MAX_COUNT_RANGE);
        }
        videoView.setVideoURI(uri);
        videoView.setOnPreparedListener(mp -> playRange());
    }

    private void setRange(int start, int end) {
        // If start meets end, the listener pushes end up by one: from bars at 0, a stored crop of
        // 3000 to 3000 opens as 3 to 4.
        endBar.setProgress(end);
        startBar.setProgress(start);
        showRange();
    }

    private void showRange() {
        rangeTv.setText(String.format(Locale.US, "%ds - %ds", startBar.getProgress(), endBar.getProgress()));
    }

    private void playRange() {
        if (uri == null) return;
        videoView.seekTo(startBar.getProgress() * 1000);
        videoView.start();
        // Polls every 200 ms, so playback stops up to about 200 ms after the end mark.
        videoView.postDelayed(this::pauseAtEnd, 200);
    }

    private void pauseAtEnd() {
        // A pause from elsewhere, or the end of the file, ends the polling chain.
        if (!videoView.isPlaying()) return;
        if (videoView.getCurrentPosition() >= endBar.getProgress() * 1000) {
            videoView.pause();
        } else {
            videoView.postDelayed(this::pauseAtEnd, 200);
        }
    }

    public void onVideoPause() {
        if (videoView.isPlaying()) videoView.pause();
    }

    public void setRestoreState(boolean restoreState) {
        this.restoreState = restoreState;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE && restoreState) {
            restoreState = false;
            playRange();
        }
    }

    public void onDestroy() {
        videoView.stopPlayback();
    }

    /** Copies the video to the Movies album; the listener hears the start and the result. */
    public void saveAlbum() {
        if (listener != null) listener.onStartTrim();
        // onStartTrim comes on the caller's thread, but onTrimSuccess and onTrimError come on this
        // worker thread, so a listener that touches views must move to the main thread itself.
        new Thread(() -> {
            boolean ok = false;
            Uri target = null;
            try {
                // The uri's path is read as a file path; a null uri or a path that names no
                // existing file gives an error.
                File file = new File(uri == null ? "" : uri.getPath());
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
                // A new Movies entry named after the file is inserted first; the bytes are copied
                // into it afterwards.
                target = getContext().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                if (target != null && file.exists()) {
                    try (InputStream in = new FileInputStream(file);
                         OutputStream out = getContext().getContentResolver().openOutputStream(target)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                        ok = true;
                    }
                }
            } catch (Exception ignored) {
            }
            // Any failure after the insert removes the new entry, so the album keeps no empty or
            // partial video.
            if (!ok && target != null) {
                try {
                    getContext().getContentResolver().delete(target, null, null);
                } catch (Exception ignored) {
                }
            }
            if (listener != null) {
                if (ok) listener.onTrimSuccess(); else listener.onTrimError();
            }
        }).start();
    }
}
