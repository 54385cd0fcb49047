/*
 * Shows a draggable overlay that, while switched on, rewrites the graphics settings file named by
 * pubgUtil from an asset in a loop on a background thread, plus a button that closes the overlay.
 * The constructor inflates the layout and prepares window parameters without showing anything.
 * showFloatWindow adds the view; dismissFloatWindow removes it, stops writing and resets labels
 * both on the overlay and in the view given to the constructor. The volatile writing flag is
 * shared between the click handler on the UI thread and the writer thread, which exits once it
 * reads false.
 */
package com.torlavan.alpha.windows;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlavan.alpha.R;
import com.torlavan.alpha.base.BaseApplication;
import com.torlavan.alpha.config.ConfigProvider;
import com.torlavan.alpha.config.SettingsConfig;
import com.torlavan.alpha.utils.FileUtil;
import com.torlavan.alpha.utils.PUBGUtil;

import java.lang.reflect.Field;
import java.util.Objects;

/**
 * A float window that keeps writing the graphics settings file while active.
 */
public class FloatWindow implements View.OnTouchListener {

    private View view;
    private TextView infoText;
    private LinearLayout lvStart;
    private LinearLayout lvGone;
    private ImageView imageView;
    /**
     * Volatile so the writer thread sees the UI thread's change and leaves its loop.
     */
    private volatile boolean writing = false;
    private PUBGUtil pubgUtil = new PUBGUtil();

    /**
     * newView must contain tv_sausage_lock_window, which dismissFloatWindow relabels.
     */
    public FloatWindow(View newView) {
        view = newView;
        initFloatWindow();
    }

    private View mFloatLayout; // 浮动窗口布局
    private WindowManager mWindowManager; // 窗口管理器
    private WindowManager.LayoutParams mWindowParams; // 窗口的布局参数

    // 和Down有关的数据
    private float mInViewX = 0.0f;
    private float mInViewY = 0.0f;
    private float mDownInScreenX = 0.0f;
    private float mDownInScreenY = 0.0f;

    // 相对屏幕的坐标
    private float mInScreenX = 0.0f;
    private float mInScreenY = 0.0f;
    private SettingsConfig config;

    private void initFloatWindow() {
        config = ConfigProvider.INSTANCE.getSettingsConfig();

        LayoutInflater inflater = LayoutInflater.from(BaseApplication.context);
        if (inflater == null)
            return;
        mFloatLayout = inflater.inflate(R.layout.window_sausage, null); // 获取浮动窗口的视图布局
        infoText = mFloatLayout.findViewById(R.id.tv_window_sausage);
        lvStart = mFloatLayout.findViewById(R.id.lv_window_sausage_write);
        lvGone = mFloatLayout.findViewById(R.id.lv_window_sausage_gone);
        imageView = mFloatLayout.findViewById(R.id.iv_window_sausage);

        lvGone.setOnClickListener(view -> {
            dismissFloatWindow();
        });
        // Each switch to on starts a new writer thread. Switching off only clears writing, and
        // the thread ends when it next checks the flag.
        lvStart.setOnClickListener(view -> {
            if (!writing) {
                writing = true;
                imageView.setImageDrawable(BaseApplication.context.getDrawable(R.drawable.twotone_stop_24));
                updateText("暂停写入");
                writeFile();
            } else {
                writing = false;
                imageView.setImageDrawable(BaseApplication.context.getDrawable(R.drawable.twotone_play_arrow_24));
                updateText("开始写入");
            }
        });
        mFloatLayout.setOnTouchListener(this);
        mWindowParams = new WindowManager.LayoutParams(); // 新建布局参数

        mWindowManager = (WindowManager) BaseApplication.context.getSystemService(Context.WINDOW_SERVICE); // 窗口管理器
        // Overlay windows need the draw-over-other-apps permission; TYPE_APPLICATION_OVERLAY is
        // the type required from Android O on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mWindowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        mWindowParams.format = PixelFormat.RGBA_8888; // 图片格式
        // Not focusable, so key input keeps going to the app underneath while the overlay still
        // receives touches.
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Top-start gravity makes x and y offsets from the top-left corner, which the drag and
        // start-position math relies on.
        mWindowParams.gravity = Gravity.TOP | Gravity.START; // 调整悬浮窗口至左上角
        // 设置悬浮窗口长宽数据
        mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return floatLayoutTouch(event);
    }

    /**
     * The asset is read once on the calling thread, then the same text is written over and over
     * until writing is false.
     */
    private void writeFile() {
        String code = FileUtil.fileReadAssets(pubgUtil.getFILENAME_GRAPHICSETTING());
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Writes back to back with no pause, so the file is rewritten as fast as
                // pubgUtil.write returns.
                while (writing) {
                    pubgUtil.write(pubgUtil.getFILENAME_GRAPHICSETTING(), code);
                }
            }
        }.start();
    }

    /**
     * On down it records the touch point inside the view, and on each move it places the window so
     * that point stays under the finger. A touch 20 px from the view's left edge at raw x 300 puts
     * the window at x 280; y works the same way with the status bar height taken off the raw
     * value. Returning true keeps the move events of the gesture coming.
     */
    private boolean floatLayoutTouch(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN :
                // 获取相对View的坐标，即以此View左上角为原点
                mInViewX = event.getX();
                mInViewY = event.getY();

                mDownInScreenX = event.getRawX();
                mDownInScreenY = event.getRawY() - getSysBarHeight(BaseApplication.context);
                mInScreenX = event.getRawX();
                mInScreenY = event.getRawY() - getSysBarHeight(BaseApplication.context);
                break;

            case MotionEvent.ACTION_MOVE :
                mInScreenX = event.getRawX();
                mInScreenY = event.getRawY() - getSysBarHeight(BaseApplication.context);
                // 手指移动的时候更新小悬浮窗的位置
                mWindowParams.x = (int)(mInScreenX - mInViewX);
                mWindowParams.y = (int)(mInScreenY - mInViewY);
                mWindowManager.updateViewLayout(mFloatLayout, mWindowParams);

                break;

            case MotionEvent.ACTION_UP :
                break;
        }
        return true;
    }

    /**
     * 将小悬浮窗的参数传入,用于显示
     */
    public void showFloatWindow() {
        // Adds the view only when it is not attached, so a second call does nothing while it is
        // shown. For a 1080x2400 display with a 60 px bar, the start position is x 1080, y 1140.
        if (mFloatLayout.getParent() == null) {
            DisplayMetrics metrics = new DisplayMetrics();
            mWindowManager.getDefaultDisplay().getMetrics(metrics);
            mWindowParams.x = metrics.widthPixels;
            mWindowParams.y = metrics.heightPixels / 2 - getSysBarHeight(BaseApplication.context);
            mWindowManager.addView(mFloatLayout, mWindowParams);
        }
    }

    /**
     * 用于移除小悬浮窗
     */
    public void dismissFloatWindow() {
        // Closing the overlay also ends the writer loop and resets the button to its start state,
        // so no thread keeps writing after the window is gone.
        if (mFloatLayout.getParent() != null) {
            mWindowManager.removeView(mFloatLayout);
            TextView textView = view.findViewById(R.id.tv_sausage_lock_window);
            textView.setText("开启悬浮窗");
            writing = false;
            imageView.setImageDrawable(BaseApplication.context.getDrawable(R.drawable.twotone_play_arrow_24));
            updateText("开始写入");
        }
    }

    public boolean isVisible() {
        return mFloatLayout.getParent() != null;
    }

    public void updateText(String text) {
        infoText.setText(text);
    }

    /**
     * 切换悬浮窗透明度
     * @param isTranslucent boolean
     */
    public void setFloatLayoutAlpha(boolean isTranslucent) {
        if (isTranslucent) {
            mFloatLayout.setAlpha(0.5f);
        } else {
            mFloatLayout.setAlpha(1.0f);
        }
    }

    /**
     * Reads status_bar_height from the internal android dimen class by reflection and converts it
     * to pixels. Any failure prints the stack trace and returns 0, and positions then leave out
     * the bar offset.
     */
    public static int getSysBarHeight(Context context) {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int resId = Integer.parseInt(Objects.requireNonNull(field.get(obj)).toString());
            result = context.getResources()
                    .getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
