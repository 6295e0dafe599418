/*
 * Base for data-bound fragments: it inflates the layout id from initContentView once, gets a view
 * model, binds it to the variable from initVariableId, and maps the view model's page state onto a
 * LoadSir status layer. The order is fixed: onAttach stores the context, onCreate calls initParam,
 * onCreateView inflates and caches the root, and the first onViewCreated runs binding setup,
 * initData, initToolbar and initViewObservable. The cached root and a flag let later view passes
 * reuse the same view and skip setup. It also shows and hides a modal loading dialog.
 */
package com.lorronex.common.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lorronex.common.R;
import com.lorronex.common.event.StateLiveData;
import com.lorronex.common.loadsir.EmptyCallback;
import com.lorronex.common.loadsir.ErrorCallback;
import com.lorronex.common.loadsir.NetWorkErrorCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * V is the generated binding type and VM the view model; when initViewModel returns null, VM is
 * read reflectively from the second type argument a subclass passes here.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements IBaseView {

    public V binding;

    protected VM viewModel;

    /**
     * Kept so refreshLayout can re-set the same binding variable.
     */
    private int viewModelId;

    /**
     * Null until setLoadSir runs; while null, state changes from the view model are ignored.
     */
    protected LoadService<View> mLoadService;

    protected Context mContext;

    private boolean isNavigationViewInit = false;

    private AlertDialog alertDialog;

    /**
     * fragment的复用,防止fragment重复创建
     */
    protected View lastView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so initParam overrides must not touch binding or viewModel.
        initParam();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //防止重复加载视图
        if (lastView == null) {
            //页面数据初始化方法
            binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
            //让ViewModel拥有View的生命周期感应
            binding.setLifecycleOwner(this);
            //解决重复加载问题.解决viewPager+fragment与数据传递的矛盾
            lastView = binding.getRoot();
        }
        // After the first call the cached root is returned without inflating, so binding keeps
        // pointing at the first inflation's views.
        return lastView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //ui创建完毕,进行页面相关的初始化方法.
        if (!isNavigationViewInit) {
            super.onViewCreated(view, savedInstanceState);
            // Must come first: initViewObservable dereferences viewModel, which is null until this
            // assigns it.
            initViewDataBinding();
            initData();
            initToolbar();
            initViewObservable();
        }
        isNavigationViewInit = true;
    }


    /**
     * 页面内容的具体实现方法
     */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 绑定ViewModel的变量id
     */
    public abstract int initVariableId();

    private void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Reads the direct superclass only; for NewsFgt extends
                // BaseFragment<FgtNewsBinding, NewsVm>, index 1 yields NewsVm.class.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                // Reached when the subclass extends BaseFragment raw.
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) createViewModel(this, modelClass);
        }
        // The observer added next receives this fragment's lifecycle events and is brought up to
        // the current state as soon as it is added.
        binding.setVariable(viewModelId, viewModel);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
    }

    /**
     * 创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        // Scoped to this fragment, so repeated calls with one class return the same instance for
        // as long as the fragment's view model store lives.
        return new ViewModelProvider(this).get(cls);
    }

    public VM initViewModel() {
        //子类可重写以提供自己的ViewModel
        return null;
    }

    /**
     * Re-setting the variable prompts the binding to refresh; this does nothing before the view
     * model exists.
     */
    public void refreshLayout() {
        if (viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    /**
     * Must run before states should be shown; a reload click on a status layout calls
     * onContentReload.
     */
    public void setLoadSir(View view) {
        // you can replace with your own LoadSir
        mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onContentReload();
            }
        });
    }

    @Override
    public void initParam() {
    }


    @Override
    public void initData() {
    }


    public void initToolbar() {
    }


    /**
     * Overrides must call super to keep this mapping. Every state other than NoData, Error and
     * NoNet shows the content, and exceptions from LoadSir are caught and dropped.
     */
    @Override
    public void initViewObservable() {
        //根据页面状态切换LoadSir显示
        viewModel.getSubscribeState().stateEnumMutableLiveData.observe(this, new Observer<StateLiveData.StateEnum>() {
            @Override
            public void onChanged(StateLiveData.StateEnum stateEnum) {
                try {
                    if (mLoadService != null) {
                        switch (stateEnum) {
                            case NoData:
                                mLoadService.showCallback(EmptyCallback.class);
                                break;
                            case Error:
                                mLoadService.showCallback(ErrorCallback.class);
                                break;
                            case NoNet:
                                mLoadService.showCallback(NetWorkErrorCallback.class);
                                break;
                            default:
                                mLoadService.showSuccess();
                                break;
                        }
                    }
                } catch (Exception e) {
                    //可能是View还没初始化,this view can target only one activity at a time
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding waits for onDestroy, not onDestroyView, because the cached root and binding
        // are reused across view passes.
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onContentReload() {

    }

    public void showLoadingDialog() {
        // Needs mContext, which is null before onAttach; each call builds a new dialog, and the
        // field keeps only the newest.
        alertDialog = new AlertDialog.Builder(mContext).create();
        // A ColorDrawable with no color is transparent, so only the loading layout is visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        alertDialog.setCancelable(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Consuming BACK and SEARCH, together with setCancelable(false) and no
                // outside-touch cancel, means dismissLoadingDialog is the way to close it.
                if (i == KeyEvent.KEYCODE_BACK || i == KeyEvent.KEYCODE_SEARCH)
                    return true;
                else
                    return false;
            }
        });
        alertDialog.show();
        // Set after show(), because showing installs the default alert layout, which would replace
        // content set earlier.
        alertDialog.setContentView(R.layout.loading_alert);
        alertDialog.setCanceledOnTouchOutside(false);//触屏
    }

    public void dismissLoadingDialog() {
        // Does nothing if no dialog was shown or it is already closed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

}
