/*
 * Loads images into ImageView widgets from resources, URLs or GIF resources, mostly through Glide,
 * and also sets clip level, rotation and animation. Each method acts only on the view it is given
 * and keeps no state.
 */
package com.lorririx.library.binding.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ClipDrawable;
import android.text.TextUtils;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shehuan.niv.NiceImageView;
import com.lorririx.library.R;

public final class ViewAdapter {

    public static void setAnimation(ImageView view, int resDraw, int resAnim) {
        int pivotX = 1;
        int pivotY = 1;
        // decodeResource returns null when the resource cannot be decoded as a bitmap, and the
        // next lines then throw. Scale factors of 1 keep the original size.
        Bitmap bitmap = BitmapFactory.decodeResource(view.getResources(), resDraw);
        Matrix matrix = new Matrix();
        matrix.setScale(pivotX, pivotY);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        view.setImageBitmap(bitmap);
        // 添加动画
        if (resAnim != 0) {
            // The cast requires the animation resource to have a set as its root. Passing 0 as
            // resAnim skips the animation entirely.
            AnimationSet animation = (AnimationSet) AnimationUtils.loadAnimation(view.getContext(), resAnim);
            view.setAnimation(animation);
            animation.setInterpolator(new LinearInterpolator());
        }
    }

    /**
     * 设置图片资源图
     *
     * @param imageView
     */
    public static void setRes(ImageView imageView, int src) {
        imageView.setImageResource(src);
    }

    /**
     * 设置GIF图
     *
     * @param imageView
     */
    public static void setGif(ImageView imageView, int src) {
        Glide.with(imageView).asGif().load(src).into(imageView);
    }

    /**
     * @param iview
     * @param level 裁剪级别，乘以 100 后设置
     */
    public static void setLevel(ImageView iview, int level) {
        // The view's drawable must be a ClipDrawable or the cast throws. Drawable levels run from
        // 0 to 10000, so level acts as a percentage: 35 becomes 3500.
        ClipDrawable drawable = (ClipDrawable) iview.getDrawable();
        drawable.setLevel(level * 100);
    }

    /**
     * 设置图片 URL
     *
     * @param imageView
     * @param img
     */
    public static void setImg(ImageView imageView, String img) {
        // Null or empty text leaves the previous image in place.
        if (!TextUtils.isEmpty(img)) {
            Glide.with(imageView).load(img).into(imageView);
        }
    }

    /**
     * 设置图片 drawable
     *
     * @param imageView
     * @param src
     */
    public static void setImg(ImageView imageView, int src) {
        Glide.with(imageView).load(src).into(imageView);

    }
    /**
     ** 使用旋转角度设置 View 的显示方向
     **/
    public static void setRotate(ImageView view, float rotate) {
        view.setRotation(rotate);
    }


    /**
     * 绘图设置 Res 图片资源，网络直接加载URL，没有，加载默认图
     *
     * @param niv      Res 图片资源，网络直接加载URL
     * @param imageUrl
     */
    public static void setImg(NiceImageView niv, String imageUrl) {
        // Unlike the ImageView variant, empty input loads the mipmap ic_rv_online instead of
        // keeping the old image.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(niv).load(imageUrl).into(niv);
        } else {
            Glide.with(niv).load(R.mipmap.ic_rv_online).into(niv);
        }
    }

    public static void setTuyaRes(ImageView iv, String url) {
    }


}
