/*
 * Draws a telemetry overlay over the camera frame by inflating a layout off-screen, drawing it
 * into a transparent ARGB bitmap the size of the screen, and alpha-blending that bitmap as a GL
 * texture onto the current target. setData copies device readings into fields and raises a redraw
 * flag. Each draw calls onDraw, which refreshes the views through updateUI, repaints the bitmap
 * and uploads it with texSubImage2D only when it changed. The input texture is handed on untouched
 * as the output. onChanged must run before drawing, because it creates the mark texture and looks
 * up the shader locations; until then onDraw returns at once.
 */
package com.dorbero.pbox.scamera.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.opengl.GLES30;
import android.opengl.GLUtils;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorbero.pbox.R;
import com.dorbero.pbox.scamera.util.GlesUtil;
import com.dorbero.pbox.trimmer.UIUtils;
import com.dorbero.pbox.utils.StaticUtils;
import com.dorbero.pbox.view.VideoGravityView;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.config.BaseConstants;
import com.lorririx.library.utils.TimeUtils;
import com.lorririx.library.utils.Utils;

/**
 * <p>
 * 水印
 */
public class WaterMarkRenderDrawer extends BaseRenderDrawer {
    /**
     * Only modeName gets the blank initial value; modelName, nickname and carName stay null until
     * setData assigns them, and updateUI passes them to setText as they are.
     */
    private String modelName, nickname, carName, modeName = "      ";
    private boolean isSpeedMode, isAdd, isStartTest, isEndTest;
    private int endValue, signal;
    private TextView speedTv;
    private ImageView speedIv;
    private ImageView speedBgIv;
    private float speedPoint = 0f;
    private TextView distanceTv;
    private TextView timeTv1;
    private TextView timeTv;
    private TextView modeNameTv;
    private TextView line1Tv, line2Tv, line3Tv, line4Tv;
    private TextView gravityTv, nicknameTv, carNameTv, modelNameTv;
    private TextView averageGTv, startTestTipTv, slopeTv;
    private RelativeLayout averageGRl, slopeRl;
    private View view;
    private VideoGravityView gravityView;
    private int count;
    private int afPosition;
    private int avPosition;
    private int sTexture;
    private int ra;
    /**
     * averageG and slope stay null until setData sees an ended test; only accelerationG starts as
     * blanks.
     */
    private String averageG, slope, accelerationG = "                 ";
    private int mInputTextureId;     // 输入的纹理
    private int mMarkTextureId;      // Bitmap纹理
    private Bitmap mBitmap;      // 水印图片
    private int screenWidth;
    private int screenHeight;
    /**
     * Set by setData and forceRedraw and cleared by updateUI after a successful repaint;
     * mNeedsTextureUpdate is set on every repaint and cleared once onDraw has uploaded the bitmap.
     */
    private boolean mNeedsRedraw = true;
    private boolean mNeedsTextureUpdate = true;
    private long mLastUpdateTime = 0;
    /**
     * Milliseconds, compared in updateUI against differences of System.currentTimeMillis.
     */
    private static final long MIN_REDRAW_INTERVAL = 100;
    private Canvas canvas;
    /**
     * proportion turns speed into dial rotation in degrees: speed 100 gives 93 degrees, and
     * updateUI caps the result at 225, reached from about speed 241.9.
     */
    private float speed = 0, proportion = 0.93f, accelerationGValue = 0, directionGValue = 0;
    private long serialNumber = 0;
    private String timeStamp;
    private float distance = 0;
    private String distanceUnit = "                 ";
    private String address = "      ", temp = "      ", tempUnit = " °C";
    private String windSpeed = "      ", humidity = "      ", initialElevation = "      ",
            atmosphericPressure = "      ";
    /**
     * Becomes true after the first setData, so initialElevation keeps the altitude of the first
     * reading only.
     */
    private boolean flag;

    public WaterMarkRenderDrawer(Context context) {
        super();
        // Replacing the parameter makes the inflater below use the application context rather than
        // the caller's.
        context = context.getApplicationContext();
        // The unit suffix and timeStamp are fixed at construction, so a later unit change or the
        // passing clock does not change the text shown.
        distanceUnit = " " + StaticUtils.distanceUnit(BaseConstants.sCurDistanceUnit, false);
        timeStamp = StaticUtils.timesDate(System.currentTimeMillis(), "yyyy/MM/dd HH:mm");

        // 获取屏幕尺寸
        screenWidth = UIUtils.getScreenWidth();
        screenHeight = UIUtils.getScreenHeight();

        // 确保尺寸是偶数
        screenWidth = (screenWidth % 2 == 0) ? screenWidth : screenWidth - 1;
        screenHeight = (screenHeight % 2 == 0) ? screenHeight : screenHeight - 1;

        // 初始化 Bitmap
        initWatermarkBitmap(context);
    }

    private void initWatermarkBitmap(Context context) {
        // Bitmap 不存在或已回收时重新创建
        if (mBitmap == null || mBitmap.isRecycled()) {
            // The canvas is created only together with a new bitmap, so a bitmap that is reused
            // keeps its existing canvas.
            mBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(mBitmap);
        }

        // 布局水印View
        setupWatermarkView(context);

        // 将布局绘制到Bitmap
        drawTextToBitmap();
    }

    private void setupWatermarkView(Context context) {
        // 使用context初始化视图
        view = LayoutInflater.from(context).inflate(R.layout.water_mark, null);
        speedTv = view.findViewById(R.id.speed);
        speedIv = view.findViewById(R.id.speed_iv);
        distanceTv = view.findViewById(R.id.distance);
        timeTv = view.findViewById(R.id.time);
        timeTv1 = view.findViewById(R.id.time1);
        modeNameTv = view.findViewById(R.id.mode_name);
        slopeTv = view.findViewById(R.id.slope);
        line1Tv = view.findViewById(R.id.line1_tv);
        line2Tv = view.findViewById(R.id.line2_tv);
        line3Tv = view.findViewById(R.id.line3_tv);
        line4Tv = view.findViewById(R.id.line4_tv);
        speedBgIv = view.findViewById(R.id.speed_bg_iv);
        gravityView = view.findViewById(R.id.gravity_view);
        gravityTv = view.findViewById(R.id.gravity_tv);
        nicknameTv = view.findViewById(R.id.nickname_tv);
        carNameTv = view.findViewById(R.id.car_name_tv);
        modelNameTv = view.findViewById(R.id.model_name_tv);
        averageGTv = view.findViewById(R.id.average_g_tv);
        startTestTipTv = view.findViewById(R.id.start_test_tip_tv);
        averageGRl = view.findViewById(R.id.average_g_rl);
        slopeRl = view.findViewById(R.id.slope_rl);
        if (null != speedBgIv) {
            // Unit 0 picks the kilometre dial; any other value picks the mile dial.
            speedBgIv.setImageResource(BaseConstants.sCurDistanceUnit == 0 ? R.mipmap.speed_dial_km : R.mipmap.speed_dial_mile);
        }

        // 按Bitmap尺寸测量并布局View
        view.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, screenWidth, screenHeight);
    }

    private void drawTextToBitmap() {
        if (mBitmap != null && canvas != null) {
            // view.draw paints over whatever pixels are already there, so without the erase the
            // old text would still show through the new text.
            mBitmap.eraseColor(Color.TRANSPARENT); // 清除为透明背景
            view.draw(canvas);
            mNeedsTextureUpdate = true;
        }
    }

    @Override
    public void setInputTextureId(int textureId) {
        this.mInputTextureId = textureId;
    }

    @Override
    public int getOutputTextureId() {
        // The overlay blends onto the current target and produces no texture of its own, so the
        // next stage gets the input unchanged.
        return mInputTextureId;
    }

    @Override
    protected void onCreated() {
        // Bitmap会在初始化时创建，这里不需要额外操作
    }

    @Override
    protected void onChanged(int width, int height) {
        // 删除旧的纹理（如果存在）
        if (mMarkTextureId != 0) {
            // onChanged can run again on each surface change, so the old texture is deleted before
            // a new one is built from the current bitmap; an id of 0 means no texture.
            GLES30.glDeleteTextures(1, new int[]{mMarkTextureId}, 0);
            mMarkTextureId = 0;
        }

        // 加载Bitmap到OpenGL纹理
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mMarkTextureId = GlesUtil.loadBitmapTexture(mBitmap);
        }

        // 获取着色器中变量的地址
        avPosition = GLES30.glGetAttribLocation(mProgram, "av_Position");
        afPosition = GLES30.glGetAttribLocation(mProgram, "af_Position");
        sTexture = GLES30.glGetUniformLocation(mProgram, "sTexture");
        checkGlError("onChanged");
    }

    /**
     * timestamp and transformMatrix are not used; the quad is drawn with the coordinates from the
     * vertex buffers as they are.
     */
    @Override
    public void draw(long timestamp, float[] transformMatrix) {
        // 使用父类方法设置视口
        useProgram();
        viewPort(0, 0, width, height);

        // 设置混合模式，支持透明
        GLES30.glEnable(GLES30.GL_BLEND);
        // Standard alpha blending: transparent bitmap pixels leave the frame below unchanged, and
        // a pixel with alpha 0.5 gives half texture and half frame.
        GLES30.glBlendFunc(GLES30.GL_SRC_ALPHA, GLES30.GL_ONE_MINUS_SRC_ALPHA);
        onDraw();
        // Blending is switched off again so that later drawers start with it disabled.
        GLES30.glDisable(GLES30.GL_BLEND);
    }

    @Override
    protected void onDraw() {
        // There is no texture before onChanged, after release, or after updateSize until onChanged
        // runs again; in those cases updateUI is skipped as well.
        if (mMarkTextureId == 0) {
            return;
        }

        // 更新UI和Bitmap
        updateUI();

        // 启用顶点属性
        GLES30.glEnableVertexAttribArray(avPosition);
        GLES30.glEnableVertexAttribArray(afPosition);

        // 使用VBO绘制
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, mVertexBufferId);
        // Two floats per vertex, tightly packed, read from offset 0 of the bound VBO; the pointer
        // keeps that buffer, so unbinding afterwards is harmless.
        GLES30.glVertexAttribPointer(avPosition, 2, GLES30.GL_FLOAT, false, 0, 0);

        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, mFrameTextureBufferId);
        GLES30.glVertexAttribPointer(afPosition, 2, GLES30.GL_FLOAT, false, 0, 0);

        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0);

        // 绑定纹理
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, mMarkTextureId);

        // 更新纹理（如果需要）
        if (mNeedsTextureUpdate && mBitmap != null && !mBitmap.isRecycled()) {
            // texSubImage2D writes into the storage that already exists, so the bitmap must have
            // the size the texture was created with.
            GLUtils.texSubImage2D(GLES30.GL_TEXTURE_2D, 0, 0, 0, mBitmap);
            mNeedsTextureUpdate = false;
        }

        // 设置纹理采样器
        GLES30.glUniform1i(sTexture, 0);

        // 绘制
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, VertexCount);

        // 禁用顶点属性
        GLES30.glDisableVertexAttribArray(avPosition);
        GLES30.glDisableVertexAttribArray(afPosition);

        checkGlError("onDraw");
    }

    @Override
    protected String getVertexSource() {
        // The vertex shader passes position and texture coordinate through with no transform.
        return "attribute vec4 av_Position; " +
                "attribute vec2 af_Position; " +
                "varying vec2 v_texPo; " +
                "void main() { " +
                "    v_texPo = af_Position; " +
                "    gl_Position = av_Position; " +
                "}";
    }

    @Override
    protected String getFragmentSource() {
        // Every fragment takes the bitmap's texel as it is, alpha included, and leaves the
        // blending to the blend state set in draw.
        return "precision mediump float; " +
                "varying vec2 v_texPo; " +
                "uniform sampler2D sTexture; " +
                "void main() {" +
                "    gl_FragColor = texture2D(sTexture, v_texPo); " +
                "} ";
    }

    public void setData(MainDevice device) {
        // A null device leaves every field and flag as they were.
        if (null == device) {
            return;
        }
        speed = device.getVelocity();
        distance = device.getTotalDistance();
        serialNumber = device.getTotalTime();
        address = device.getAddress();
        // Zero is shown as "0.00G"; any other value uses its default string form, so 1.5 becomes
        // "1.5G".
        if (device.getAccelerationG() == 0) {
            accelerationG = "0.00G";
        } else {
            accelerationG = device.getAccelerationG() + "G";
        }
        accelerationGValue = (float) device.getAccelerationG();
        directionGValue = (float) device.getDirectionG();
        temp = StaticUtils.convert(device.getTemp()) + tempUnit;
        if (!flag) {
            initialElevation = device.getAltitude() + UIUtils.getString(com.lorririx.library.R.string.m);
            flag = true;
        }
        windSpeed = StaticUtils.kmh2ms(device.getWindSpeed()) + "m/s";
        humidity = StaticUtils.convert(device.getHumidity()) + "%";
        modeName = device.getCurTestmodeName();
        atmosphericPressure = StaticUtils.convert(device.getPressure()) + "hpa";
        nickname = BaseConstants.sCurNicknames;
        carName = device.getCurCarName();
        signal = device.getSignal();
        isStartTest = device.getIsStartTest();
        isEndTest = device.getIsEndTest();
        modelName = device.getModelName();
        // averageG and slope are updated only while isEndTest is true; at other times the previous
        // values remain.
        if (isEndTest) {
            averageG = device.getAverageG();
            slope = device.getSlopeStr();
        }
        endValue = device.getEndValue();
        isAdd = device.getIsAdd();
        isSpeedMode = device.getIsSpeedMode();
        // 数据变化 标记需要重绘
        mNeedsRedraw = true;
    }

    private void updateUI() {
        // Guards against views that were never inflated.
        if (speedTv == null || distanceTv == null || view == null) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        // 如果距离上次更新时间太短且不需要重绘，则跳过
        if (currentTime - mLastUpdateTime < MIN_REDRAW_INTERVAL && !mNeedsRedraw) {
            return;
        }

        try {
            // In add mode the counted quantity is capped at endValue: with endValue 100 in speed
            // mode, a speed of 104.2 shows "100", and in distance mode the distance is capped the
            // same way.
            if (isAdd) {
                if (isSpeedMode) {
                    if (speed > endValue) {
                        speedTv.setText(String.valueOf(endValue));
                    } else {
                        speedTv.setText(String.valueOf(speed));
                    }
                    distanceTv.setText(distance + distanceUnit);
                } else {
                    if (distance > endValue) {
                        distanceTv.setText(endValue + distanceUnit);
                    } else {
                        distanceTv.setText(distance + distanceUnit);
                    }
                    speedTv.setText(String.valueOf(speed));
                }
            } else {
                // Outside add mode, once the test has ended the speed field shows endValue in
                // place of the live speed.
                speedTv.setText(String.valueOf(isEndTest ? endValue : speed));
                distanceTv.setText(distance + distanceUnit);
            }

            timeTv.setText(TimeUtils.secondToTime(serialNumber));
            timeTv1.setText(TimeUtils.secondToTime(serialNumber) + " S");
            speedPoint = speed * proportion;
            speedPoint = speedPoint > 225 ? 225 : speedPoint;
            speedIv.setRotation(speedPoint);
            // An empty temp shows "0.0"; after setData temp always ends in the unit suffix.
            line1Tv.setText(address + " " + (TextUtils.isEmpty(temp) ? "0.0" : temp));
            // The labels are read through Utils.getActivity on every update.
            line2Tv.setText(Utils.getActivity().getString(com.lorririx.library.R.string.wind_speed) + windSpeed + " " + Utils.getActivity().getString(com.lorririx.library.R.string.humidity) + humidity);
            line3Tv.setText(Utils.getActivity().getString(com.lorririx.library.R.string.initial_altitude) + initialElevation + " " + Utils.getActivity().getString(com.lorririx.library.R.string.atmos) + atmosphericPressure);
            line4Tv.setText(timeStamp);
            modeNameTv.setText(modeName);
            // The tip stays visible until the test has started.
            startTestTipTv.setVisibility(isStartTest ? View.INVISIBLE : View.VISIBLE);
            if (isEndTest) {
                averageGTv.setText(averageG);
                slopeTv.setText(slope);
            }
            averageGRl.setVisibility(isEndTest ? View.VISIBLE : View.INVISIBLE);
            slopeRl.setVisibility(isEndTest ? View.VISIBLE : View.INVISIBLE);

            ra += 10;
            gravityView.updateBalls(directionGValue, accelerationGValue);
            gravityTv.setText(accelerationG);
            nicknameTv.setText(nickname);
            modelNameTv.setText(modelName);
            carNameTv.setText(carName);

            // 重新绘制到Bitmap
            if (mBitmap != null && !mBitmap.isRecycled() && canvas != null) {
                mBitmap.eraseColor(Color.TRANSPARENT);
                view.draw(canvas);
                mNeedsTextureUpdate = true;
            }

            // The flags are updated only on success, so after an exception mNeedsRedraw stays set
            // and the next draw tries again.
            mNeedsRedraw = false;
            mLastUpdateTime = currentTime;
        } catch (Exception e) {
            // 捕获UI更新异常，防止应用崩溃
            android.util.Log.e("WaterMarkRenderDrawer", "Error in updateUI", e);
        }
    }

    @Override
    public void release() {
        // releaseBitmapResources checks for a null bitmap and a zero texture id, so any repeated
        // call does nothing more.
        super.release();
        releaseBitmapResources();
    }

    @Override
    protected void onReleased() {
        releaseBitmapResources();
    }

    private void releaseBitmapResources() {
        // 清理 Bitmap
        if (mBitmap != null) {
            if (!mBitmap.isRecycled()) {
                mBitmap.recycle();
            }
            mBitmap = null;
        }
        canvas = null;
        if (mMarkTextureId != 0) {
            // Deleting a texture needs the GL context to be current on the calling thread.
            GLES30.glDeleteTextures(1, new int[]{mMarkTextureId}, 0);
            mMarkTextureId = 0;
        }
    }

    private void checkGlError(String op) {
        int error;
        // glGetError returns one queued error per call, so the loop drains all of them.
        while ((error = GLES30.glGetError()) != GLES30.GL_NO_ERROR) {
            android.util.Log.e("WaterMarkRenderDrawer", op + ": glError " + error);
        }
    }

    /**
     * 强制重绘
     */
    public void forceRedraw() {
        // Both flags are set so that the next onDraw repaints the bitmap and uploads it, unless it
        // is less than 100 ms since the last repaint.
        mNeedsRedraw = true;
        mNeedsTextureUpdate = true;
    }

    /**
     * 更新水印尺寸
     */
    public void updateSize(int width, int height) {
        // Nothing happens when the size is unchanged.
        if (width != screenWidth || height != screenHeight) {
            // The release deletes the mark texture and sets its id to 0, so onDraw draws nothing
            // until onChanged loads the new bitmap; that keeps texSubImage2D from writing a bitmap
            // of a different size into the old texture.
            screenWidth = width;
            screenHeight = height;

            // 释放旧资源
            releaseBitmapResources();

            // 重新初始化
            initWatermarkBitmap(Utils.getContext());

            // 触发重绘
            mNeedsRedraw = true;
            mNeedsTextureUpdate = true;
        }
    }
}
