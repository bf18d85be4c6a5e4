/*
 * Fragment counterpart of the activity base. It builds or reuses a data binding, resolves a view
 * model from the second generic argument, binds it, and maps the view model's UI events to a
 * progress dialog, toasts, navigation and finishing the host activity. onCreateView must run
 * before onViewCreated, which reads binding, and initData runs last. Unlike the activity base, it
 * observes only the plain progress, toast, start and finish events.
 */
package com.lorririx.library.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lorririx.library.progress.ProgressDialog;
import com.lorririx.library.utils.ToastUtil;
import com.lorririx.library.utils.UIUtils;
import com.lorririx.library.utils.Utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    /**
     * Kept across view recreation: onCreateView builds it only once, so the same root view is
     * returned each time.
     */
    public V binding;
    public VM viewModel;
    protected Activity context;

    private ProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = getDataBinding(inflater, container, savedInstanceState);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        // A view model that is already set, from an earlier view or by the subclass, is only
        // rebound to the binding. On this path the observers are not registered again and initData
        // does not run.
        VM vm = viewModel;
        if (vm != null) {
            binding.setVariable(Utils.getBr(), viewModel);
            return;
        }
        if (viewModel == null) {
            // Same lookup as the activity base: type argument 1 of the direct generic superclass,
            // or else BaseViewModel.
            Type superclass = getClass().getGenericSuperclass();
            Class viewModelClass = null;
            if (superclass instanceof ParameterizedType) {
                try {
                    viewModelClass = (Class) ((ParameterizedType) superclass).getActualTypeArguments()[1];
                } catch (Exception e) {
                    viewModelClass = BaseViewModel.class;
                }
            } else {
                viewModelClass = BaseViewModel.class;
            }
            // The provider is requested for the host activity rather than for this fragment.
            viewModel = (VM) BaseApplication.getInstance().getAppViewModelProvider(getActivity()).get(viewModelClass);
        }
        binding.setVariable(Utils.getBr(), viewModel);
        // Observes the fragment's lifecycle, not the lifecycle of its view.
        getLifecycle().addObserver(viewModel);
        registorUIChangeLiveDataCallBack(viewModel);
        // Fragment arguments are passed on. Unlike the activity base, this initData does not style
        // the status bar.
        initData(getArguments());
    }

    protected void initData(Bundle bundle) {
        viewModel.initData();
    }

    public abstract V getDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);


    /**
     * 显示弹窗
     */
    public void showDialog(String text) {
        if (dialog != null && dialog.isShowing()) {
            dialog.setContext(text);
            return;
        }
        dismissDialog();
        try {
            // Created against getContext(). Failures are printed and swallowed, which leaves no
            // dialog on screen.
            dialog = new ProgressDialog(getContext(), text);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 关闭弹窗
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 显示toast
     */
    public void toast(String res) {
        ToastUtil.showShort(UIUtils.getContext(), res);
    }

    /**
     * 显示toast
     */
    public void toast(int res) {
        // The string is resolved through Utils.getActivity(), not through the host of this
        // fragment.
        ToastUtil.showShort(UIUtils.getContext(), Utils.getActivity().getString(res));
    }

    /**
     * Observers use the fragment itself as their lifecycle owner.
     */
    protected void registorUIChangeLiveDataCallBack(BaseViewModel viewModel) {
        //显示弹窗
        viewModel.getUc().getShowProgressEvent().observe(this, title -> showDialog(title));
        //关闭弹窗
        viewModel.getUc().getDismissProgressEvent().observe(this, aVoid -> dismissDialog());
        //显示toast
        viewModel.getUc().getShowToastEvent().observe(this, title -> toast(title));

        //响应跳转事件
        viewModel.getUc().getStartActivityEvent().observe(this, params -> {
            Intent intent = (Intent) params.get(UIChangeLiveData.ParameterField.INTENT);
            if (intent != null) {
                Object code = params.get(UIChangeLiveData.ParameterField.CODE);
                if (code instanceof Integer && (Integer) code != 0) {
                    startActivityForResult(intent, (Integer) code);
                } else {
                    startActivity(intent);
                }
            } else {
                Class<?> clz = (Class<?>) params.get(UIChangeLiveData.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(UIChangeLiveData.ParameterField.BUNDLE);
                // A request code of 0 means a plain start through startActivity(Class, Bundle).
                int requestCode = (int) params.get(UIChangeLiveData.ParameterField.CODE);
                if (requestCode == 0) {
                    startActivity(clz, bundle);
                } else {
                    // context is the host activity captured in onViewCreated. Because the call
                    // goes through the fragment, the result comes back to this fragment's
                    // onActivityResult.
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
                // Finishes the whole host activity, not just this fragment, unless it is already
                // finishing or destroyed.
                if (!context.isFinishing() && !context.isDestroyed()) {
                    getActivity().finish();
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
        // Builds the intent from getActivity(), so the fragment has to be attached when this is
        // called.
        Intent intent = new Intent(getActivity(), clz);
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

}
