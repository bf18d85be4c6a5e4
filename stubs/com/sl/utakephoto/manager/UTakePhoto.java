/*
 * Builds a photo request by chained calls, then build adds a headless TakePhotoFragment that
 * launches a camera or gallery intent once, in onCreate. On RESULT_OK, process reads the picture
 * from the returned uri or from a Bitmap in the "data" extra, crop cuts it to the aspect ratio
 * around the centre or scales it to the output size, and the picture is written at quality 90 as
 * PNG or JPEG to a timestamped cache file, whose file uri goes to takeSuccess. Any other result
 * code calls takeCancel, and a failed launch calls takeFailure. The fragment removes itself before
 * it reports, and a recreated fragment without a request removes itself without reporting.
 */
package com.sl.utakephoto.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sl.utakephoto.compress.CompressConfig;
import com.sl.utakephoto.crop.CropOptions;
import com.sl.utakephoto.exception.TakeException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/**
 * Stand-in for UTakePhoto of the photo library com.sl.utakephoto (not served by Maven Central):
 * takes a photo with the camera app (openCamera, the picture the camera returns) or picks one
 * from the gallery (openAlbum), crops it as CropOptions say, writes it to a file in the app's
 * cache as CompressConfig says, and reports the file's uri to the ITakePhotoResult. The request
 * runs in a headless fragment of the given activity or fragment, which removes itself at the end.
 */
public class UTakePhoto {

    private static final String TAG = "UTakePhoto";

    private final Context context;
    private final FragmentManager fragmentManager;
    private boolean camera;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    private UTakePhoto(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public static UTakePhoto with(FragmentActivity activity) {
        return new UTakePhoto(activity, activity.getSupportFragmentManager());
    }

    public static UTakePhoto with(Fragment fragment) {
        return new UTakePhoto(fragment.requireContext(), fragment.getChildFragmentManager());
    }

    public UTakePhoto openCamera() {
        this.camera = true;
        return this;
    }

    public UTakePhoto openAlbum() {
        this.camera = false;
        return this;
    }

    public UTakePhoto setCrop(CropOptions cropOptions) {
        this.cropOptions = cropOptions;
        return this;
    }

    public UTakePhoto setCompressConfig(CompressConfig compressConfig) {
        this.compressConfig = compressConfig;
        return this;
    }

    public void build(ITakePhotoResult result) {
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        }
        TakePhotoFragment fragment = new TakePhotoFragment();
        fragment.request = this;
        fragment.intent = intent;
        fragment.result = result;
        fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /**
     * Decodes the returned picture, crops it and writes it to a new file in the cache.
     */
    private Uri process(Intent data) throws Exception {
        Bitmap bitmap = null;
        if (data != null && data.getData() != null) {
            try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } else if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            bitmap = (Bitmap) data.getExtras().get("data");
        }
        if (bitmap == null) {
            throw new TakeException("no picture returned");
        }
        bitmap = crop(bitmap);
        boolean png = compressConfig != null && compressConfig.isFocusAlpha();
        File file = new File(context.getCacheDir(), "utakephoto_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    private Bitmap crop(Bitmap src) {
        if (cropOptions == null) {
            return src;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int ax = cropOptions.getAspectX();
        int ay = cropOptions.getAspectY();
        if (ax > 0 && ay > 0) {
            int cw = w;
            int ch = (int) ((long) w * ay / ax);
            if (ch > h) {
                ch = h;
                cw = (int) ((long) h * ax / ay);
            }
            return Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        }
        if (cropOptions.getOutputX() > 0 && cropOptions.getOutputY() > 0) {
            return Bitmap.createScaledBitmap(src, cropOptions.getOutputX(), cropOptions.getOutputY(), true);
        }
        return src;
    }

    /**
     * Starts the request once it is attached and hands the outcome to the result.
     */
    public static class TakePhotoFragment extends Fragment {
        UTakePhoto request;
        Intent intent;
        ITakePhotoResult result;
        private boolean launched;

        private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onResult);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // recreated after the process was killed: the request is gone
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            if (!launched) {
                launched = true;
                try {
                    launcher.launch(intent);
                } catch (Exception e) {
                    finish();
                    result.takeFailure(new TakeException("no app to take the photo", e));
                }
            }
        }

        private void onResult(@NonNull ActivityResult activityResult) {
            finish();
            if (activityResult.getResultCode() != Activity.RESULT_OK) {
                result.takeCancel();
                return;
            }
            try {
                result.takeSuccess(Collections.singletonList(request.process(activityResult.getData())));
            } catch (TakeException e) {
                result.takeFailure(e);
            } catch (Exception e) {
                result.takeFailure(new TakeException(e.getMessage(), e));
            }
        }

        private void finish() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
