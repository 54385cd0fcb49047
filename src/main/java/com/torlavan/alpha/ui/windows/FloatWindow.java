/*
 * Shows a draggable overlay window with a start/stop control that drives a background thread,
 * which rewrites a target file from a bundled asset. The constructor builds the view and the
 * window parameters once. showFloatWindow attaches the view; dismissFloatWindow detaches it,
 * resets a label in the host view and stops writing. The volatile writing flag is the only link
 * between the UI thread, which flips it on clicks, and the writer thread, which loops while it
 * stays true.
 */
package com.torlavan.alpha.ui.windows;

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
import com.torlavan.alpha.utils.FileUtils;

import java.lang.reflect.Field;
import java.util.Objects;

public class FloatWindow implements View.OnTouchListener {

    private View mFloatLayout;
    private WindowManager.LayoutParams mWindowParams;

    private WindowManager mWindowManager;

    private LinearLayout lvStart;
    private LinearLayout lvGone;
    private ImageView imageView;
    private TextView infoText;

    private float mInScreenX;
    private float mInScreenY;
    private float mInViewX;
    private float mInViewY;
    private float mDownInScreenX;
    private float mDownInScreenY;

    private View view;
    /**
     * Click handlers on the UI thread write this flag and the writer thread reads it; volatile
     * makes a stop click visible to that loop without any locking.
     */
    private volatile boolean writing = false;

    private FileUtils fileUtils = new FileUtils("com.sofunny.Sausage");

    private SettingsConfig config = ConfigProvider.INSTANCE.getSettingsConfig();

    /**
     * The given view is the host screen holding the label that dismissFloatWindow resets, so it
     * must contain that id or the reset will fail.
     */
    public FloatWindow(View view) {
        this.view = view;
        initFloatWindow();
    }

    /**
     * 初始化窗口
     */
    private void initFloatWindow() {
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.context);
        if(inflater == null) return;

        // Inflated with no parent because the window manager becomes its parent when the view is
        // added.
        mFloatLayout = inflater.inflate(R.layout.window_sausage, null);

        infoText = mFloatLayout.findViewById(R.id.tv_window_sausage);
        lvStart = mFloatLayout.findViewById(R.id.lv_window_sausage_write);
        lvGone = mFloatLayout.findViewById(R.id.lv_window_sausage_gone);
        imageView = mFloatLayout.findViewById(R.id.iv_window_sausage);

        lvGone.setOnClickListener(view ->{
            dismissFloatWindow();
        });

        // The first click starts writing and shows a stop icon. The next click clears writing,
        // which the writer thread checks before each write.
        lvStart.setOnClickListener(view -> {
            if(!writing){
                writing = true;
                imageView.setImageDrawable(BaseApplication.context.getDrawable(R.drawable.twotone_stop_24));
                updateText("暂停写入");
                // writing is set true before the thread starts, because a thread that sees it
                // still false leaves its loop at once.
                writeFile();
            }else{
                writing = false;
                imageView.setImageDrawable(BaseApplication.context.getDrawable(R.drawable.twotone_play_arrow_24));
                updateText("开始写入");
            }
        });

        mFloatLayout.setOnTouchListener(this);

        mWindowParams = new WindowManager.LayoutParams();
        mWindowManager = (WindowManager) BaseApplication.context.getSystemService(Context.WINDOW_SERVICE);

        // From Android O on, overlays from ordinary apps must use TYPE_APPLICATION_OVERLAY, and
        // older releases take TYPE_PHONE. Either way, addView needs the overlay permission to have
        // been granted.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else {
            mWindowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        mWindowParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key events and the input method stay with the app beneath the overlay.
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mWindowParams.gravity = Gravity.START | Gravity.TOP;
        mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return floatLayoutTouch(motionEvent);
    }

    /**
     * Reads the asset once, then writes it again and again on a background thread until writing
     * turns false.
     */
    private void writeFile(){
        //读取设置文件
        String code = FileUtil.fileReadAssets("GraphicSetting.txt");
        //开启线程写入设置文件
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Each pass writes the same asset text again. The loop ends only after writing
                // turns false, and a pass already under way finishes first.
                while (writing){
                    fileUtils.fileWrite(FileUtils.SausageFilePath, code);
                }
            }
        }.start();
    }

    /**
     * 悬浮窗口触摸事件
     * @param event 事件
     * @return 是否消费该事件
     */
    private boolean floatLayoutTouch(MotionEvent event){
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInViewX = event.getX();
                mInViewY = event.getY();
                mDownInScreenX = event.getRawX();
                mDownInScreenY = event.getRawY() - getSysBarHeight(BaseApplication.context);

                mInScreenX = event.getRawX();
                mInScreenY = event.getRawY() - getSysBarHeight(BaseApplication.context);
                break;
            case MotionEvent.ACTION_MOVE:
                mInScreenX = event.getRawX();
                mInScreenY = event.getRawY() - getSysBarHeight(BaseApplication.context);
                // 手指移动的时候更新小悬浮窗的位置
                mWindowParams.x = (int) (mInScreenX - mInViewX);
                mWindowParams.y = (int) (mInScreenY - mInViewY);
                mWindowManager.updateViewLayout(mFloatLayout, mWindowParams);
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Returns true for every action, so the layout keeps receiving the rest of the gesture
        // after ACTION_DOWN.
        return true;
    }

    /**
     * 显示悬浮窗口
     */
    public void showFloatWindow() {
        // The parent check keeps the view from being added twice, which the window manager
        // rejects.
        if (mFloatLayout.getParent() == null) {
            DisplayMetrics dm = new DisplayMetrics();
            mWindowManager.getDefaultDisplay().getMetrics(dm);
            // x starts at the display width, against the right edge, and y at half the height less
            // the status bar. On a 1080 x 2340 display with a 60 px bar, that gives x = 1080 and y
            // = 1110.
            mWindowParams.x = dm.widthPixels;
            mWindowParams.y = (dm.heightPixels / 2) - getSysBarHeight(BaseApplication.context);
            mWindowManager.addView(mFloatLayout, mWindowParams);
        }
    }

    /**
     * 关闭悬浮窗口
     */
    public void dismissFloatWindow() {
        if (mFloatLayout.getParent() != null) {
            mWindowManager.removeView(mFloatLayout);
            TextView tvFlagWindow = view.findViewById(R.id.tv_sausage_lock_window);
            tvFlagWindow.setText("开启悬浮窗");
            // Clearing the flag here stops the writer thread when the window closes. The control
            // is reset so the next click starts writing again.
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

    public void setFloatLayoutAlpha(boolean translucent) {
        if (translucent) {
            mFloatLayout.setAlpha(0.5f);
        } else {
            mFloatLayout.setAlpha(1.0f);
        }
    }

    /**
     * Reads the platform's internal status_bar_height dimension by reflection: the field holds a
     * resource id, which getDimensionPixelSize turns into pixels. Any failure is printed and
     * yields 0, and callers then use raw screen coordinates unshifted.
     */
    public static int getSysBarHeight(Context context) {
        Class<?> dimenClass = null;
        Object dimens = null;
        Field heightField = null;
        int height = 0;
        try {
            dimenClass = Class.forName("com.android.internal.R$dimen");
            dimens = dimenClass.newInstance();
            heightField = dimenClass.getField("status_bar_height");
            int resId = Integer.parseInt(Objects.requireNonNull(heightField.get(dimens)).toString());
            height = context.getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }
}
