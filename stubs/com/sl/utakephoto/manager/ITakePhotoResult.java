package com.sl.utakephoto.manager;

import android.net.Uri;

import com.sl.utakephoto.exception.TakeException;

import java.util.List;

/**
 * Stand-in for ITakePhotoResult of the photo library com.sl.utakephoto (not served by Maven
 * Central): the outcome of one photo request. takeSuccess gets file:// uris of the processed
 * pictures (uri.getPath() is the file).
 */
public interface ITakePhotoResult {

    void takeSuccess(List<Uri> uriList);

    void takeFailure(TakeException ex);

    void takeCancel();
}
