/*
 * Base activity that ties a data binding to a ViewModel. The layout is inflated through
 * DataBindingUtil, and the ViewModel is either the one initViewModel returns or one built from the
 * second generic argument. That ViewModel is stored in the variable whose id initVariableId gives
 * and is registered as a lifecycle observer, so it receives the activity's lifecycle events.
 */
package com.lorronex.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Subclasses give the binding first and the ViewModel second, like BaseFragment. onCreate runs
 * initParam, binds the layout and the ViewModel, then initData and initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected V binding;

    protected VM viewModel;

    private int viewModelId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: initParam runs before binding and viewModel exist, so only initData and
        // initViewObservable may use them.
        super.onCreate(savedInstanceState);
        //页面接受的参数方法
        initParam();
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding(savedInstanceState);
        //页面数据初始化方法
        initData();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Index 1 is the ViewModel argument, and only the direct superclass is read, so a
                // subclass of a subclass that has no type arguments of its own falls to the else
                // branch.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // ViewModelProvider keeps one instance per activity and class, so a recreated activity
            // gets the same ViewModel back.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        // If the id names no variable in the layout, setVariable returns false and nothing is
        // bound.
        binding.setVariable(viewModelId, viewModel);
        // Without a lifecycle owner, LiveData used in the layout's expressions would not refresh
        // the views.
        binding.setLifecycleOwner(this);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
    }

    /**
     * 页面布局的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 绑定ViewModel的变量id
     */
    public abstract int initVariableId();

    /**
     * A non-null return skips the reflective lookup and ViewModelProvider entirely.
     */
    public VM initViewModel() {
        //子类可重写以提供自己的ViewModel
        return null;
    }

    /**
     * 创建ViewModel, scoped to the given activity
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity).get(cls);
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // unbind removes the binding's listeners on the data it observed.
            binding.unbind();
        }
    }
}
