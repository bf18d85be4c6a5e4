/*
 * Base for data-bound activities. It creates the binding and a view model, wires the view model
 * into the binding and the lifecycle, and turns the view model's UI events into dialogs, toasts,
 * navigation and finish calls. onCreate runs in a fixed order: register as the current activity,
 * apply the language, build the binding, resolve the view model class from the second generic
 * argument, bind, observe, set the content view, and only then call initData. A single
 * ProgressDialog field is shared by showDialog, showDialogOfTiming and dismissDialog. The activity
 * also keeps the screen on and pins the font scale to 1.
 */
package com.lorririx.library.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.lorririx.library.R;
import com.lorririx.library.progress.ProgressDialog;
import com.lorririx.library.utils.ActivityManager;
import com.lorririx.library.utils.LanguageUtil;
import com.lorririx.library.utils.StatusBarUtil;
import com.lorririx.library.utils.ToastUtil;
import com.lorririx.library.utils.UIUtils;
import com.lorririx.library.utils.Utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * activity 基类
 *
 * 物理：
 * {@link BaseActivity#onCreate(Bundle)}
 * {@link BaseActivity#onResume()}
 * {@link BaseActivity#onPause()}
 * {@link BaseActivity#onStop()}
 * {@link BaseActivity#onDestroy()}
 *
 * 事件：
 * {@link BaseActivity#showDialog(String)}
 * {@link BaseActivity#dismissDialog()}
 * {@link BaseActivity#toast(String)}
 * {@link BaseActivity#toast(int)}
 * {@link BaseActivity#startActivity(Class)}
 * {@link BaseActivity#startActivity(Class, Bundle)}
 * {@link BaseActivity#showDialogOfTiming(String, int)}
 *
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    /**
     * Set by the subclass's getDataBinding in onCreate; it is null before that.
     */
    protected V binding;
    /**
     * Public and checked for null in onCreate, so a subclass that assigns its own view model
     * before super.onCreate skips the lookup.
     */
    public VM viewModel;
    protected Activity context;
    /**
     * The one progress dialog this activity shows. It is set back to null only when dismissDialog
     * closes a dialog that is showing.
     */
    private ProgressDialog dialog;

    /**
     * 第一次进入页面 创建的时候初始化数据
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().setCurActivity(this);
        LanguageUtil.initLanguage(this);
        context = this;
        binding = getDataBinding();
        // Resolves VM from the direct superclass's type arguments. For MainActivity extends
        // BaseActivity<MainBinding, MainVM>, index 1 is MainVM. A subclass of such a class sees a
        // non-generic superclass, and a type-variable argument fails the Class cast; both fall
        // back to BaseViewModel.
        Type superclass = getClass().getGenericSuperclass();
        Class viewModelClass = null;
        if (viewModel == null) {
            if (superclass instanceof ParameterizedType) {
                try {
                    viewModelClass = (Class) ((ParameterizedType) superclass).getActualTypeArguments()[1];
                } catch (Exception e) {
                    viewModelClass = BaseViewModel.class;
                }
            } else {
                viewModelClass = BaseViewModel.class;
            }
            viewModel = (VM) BaseApplication.getInstance().getAppViewModelProvider(this).get(viewModelClass);
        }
        // The view model goes into the binding variable whose id Utils.getBr() returns. It reaches
        // the layout only if the layout declares a variable with that id.
        binding.setVariable(Utils.getBr(), viewModel);
        // Registered as a lifecycle observer, so the view model receives this activity's lifecycle
        // callbacks.
        getLifecycle().addObserver(viewModel);
        registorUIChangeLiveDataCallBack(viewModel);
        setContentView(binding.getRoot());
        // initData runs after the observers are registered, so events that the view model posts
        // from its own initData reach the dialog and navigation handlers.
        initData(getIntent().getExtras());
        //设置 Activity 常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 初始化数据
     */
    @CallSuper
    protected void initData(Bundle bundle) {
        // Subclasses that override this must call super, or both the status bar styling and
        // viewModel.initData are skipped.
        StatusBarUtil.setStatusBarMode(this, R.color.x_main_bg);
        viewModel.initData();
    }



    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        ActivityManager.getInstance().setCurActivity(this);
        LanguageUtil.initLanguage(this);
    }

    @CallSuper
    @Override
    protected void onPause() {
        super.onPause();
    }

    @CallSuper
    @Override
    protected void onStart() {
        super.onStart();
    }

    @CallSuper
    @Override
    protected void onStop() {
        super.onStop();
    }

    public void showDialog(String text) {
        // A dialog already on screen is reused and only its text changes, so repeated calls do not
        // stack dialogs.
        if (dialog != null && dialog.isShowing()) {
            dialog.setContext(text);
            return;
        }
        dismissDialog();
        // Errors while creating or showing the dialog are printed and swallowed, which leaves no
        // dialog on screen.
        try {
            dialog = new ProgressDialog(this, text);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 可以设置个时间，不然会一直显示
     *
     * @param text
     * @param timing
     */
    public void showDialogOfTiming(String text, int timing) {
        if (dialog != null && dialog.isShowing()) {
            dialog.setContext(text);
            return;
        }
        dismissDialog();
        try {
            // timing is passed to ProgressDialog unchanged; the event handlers below pass 2000 and
            // 30000.
            dialog = new ProgressDialog(this, text, timing);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void dismissDialog() {
        // A dialog that exists but is no longer showing is left alone, and the next show call
        // replaces the reference.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void toast(String res) {
        ToastUtil.showShort(UIUtils.getContext(), res);
    }

    public void toast(int res) {
        // The string is resolved through Utils.getActivity(), not through this activity.
        ToastUtil.showShort(UIUtils.getContext(), Utils.getActivity().getString(res));
    }




    /**
     * Called once in onCreate. It must return a non-null binding, because setVariable and getRoot
     * follow straight after.
     */
    public abstract V getDataBinding();

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected void registorUIChangeLiveDataCallBack(BaseViewModel viewModel) {
        //显示弹窗
        viewModel.getUc().getShowProgressEvent().observe(this, title -> showDialog(title));
        //关闭弹窗
        viewModel.getUc().getDismissProgressEvent().observe(this, aVoid -> dismissDialog());

        //显示toastDialog
        viewModel.getUc().getShowShortProgressEvent().observe(this, title -> showDialogOfTiming(title, 2000));
        //关闭toastDialog
        viewModel.getUc().getDismissShortProgressEvent().observe(this, aVoid -> dismissDialog());

        //显示长toastDialog
        viewModel.getUc().getLongProgressEvent().observe(this, title -> showDialogOfTiming(title, 30000));

        //显示toast
        viewModel.getUc().getShowToastEvent().observe(this, title -> toast(title));

        //响应跳转事件
        viewModel.getUc().getStartActivityEvent().observe(this, params -> {
            // An INTENT entry takes priority; CLASS and BUNDLE are read only when it is absent.
            Intent intent = (Intent) params.get(UIChangeLiveData.ParameterField.INTENT);
            if (intent != null) {
                // When an Intent is present, CODE is optional, and only a nonzero Integer starts
                // the activity for a result.
                Object code = params.get(UIChangeLiveData.ParameterField.CODE);
                if (code instanceof Integer && (Integer) code != 0) {
                    startActivityForResult(intent, (Integer) code);
                } else {
                    startActivity(intent);
                }
            } else {
                Class<?> clz = (Class<?>) params.get(UIChangeLiveData.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(UIChangeLiveData.ParameterField.BUNDLE);
                int requestCode = (int) params.get(UIChangeLiveData.ParameterField.CODE);
                // In the class branch a request code of 0 means a plain start with the bundle; any
                // other value starts the activity for a result.
                if (requestCode == 0) {
                    startActivity(clz, bundle);
                } else {
                    Intent intent1 = new Intent(context, clz);
                    if (bundle != null) {
                        intent1.putExtras(bundle);
                    }
                    startActivityForResult(intent1, requestCode);
                }
            }
        });
        viewModel.getUc().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Finish events are ignored once the activity is already finishing or destroyed.
                if (!context.isFinishing() && !context.isDestroyed()) {
                    finish();
                }
            }
        });
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    @Override
    protected void onDestroy() {
        // Closes any progress dialog that is still showing before the activity is destroyed.
        dismissDialog();
        super.onDestroy();
        // Clears the current-activity slot if it still holds this activity, and removes this activity from the manager.
        if (ActivityManager.getInstance().getCurActivity() == this) {
            ActivityManager.getInstance().setCurActivity(null);
        }
        ActivityManager.getInstance().removeActivity(this);
    }

    /**
     * 固定字体缩放比例，不跟随系统字体大小
     */
    @Override
    public Resources getResources() {
        // Every resource lookup passes through here. A fontScale such as 1.3 is reset to 1 and the
        // configuration is pushed back, so text sizes ignore the system font setting. When the
        // scale is already 1, nothing is updated.
        Resources resources = super.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                if (configuration.fontScale != 1) {//非默认值
                    configuration.fontScale = 1;
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
            }
        }
        return resources;
    }
}
