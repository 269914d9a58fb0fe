/*
 * Base fragment that wires Hilt into BaseFragment. It lazily builds one FragmentComponentManager,
 * exposes a Hilt context wrapper through getContext and the layout inflater, and supplies Hilt's
 * view-model factory. On the first attach it casts the generated component to HiltInjector to
 * inject. The wrapper and the injected flag are created once and reused across attaches. Both
 * attach paths cast this to MineFragment, which throws for any other subclass.
 */
package mine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.common.ui.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import viewmodel.BaseViewModel;
import androidx.viewbinding.ViewBinding;

/**
 * 使用Hilt注入的Fragment基类
 *
 * @param <VB> ViewBinding类型，用于访问布局视图
 * @param <VM> ViewModel类型，用于管理Fragment的数据和业务逻辑
 */
public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseFragment<VB, VM>
        implements GeneratedComponentManager<Object> {

    // 用于存储Hilt注入组件管理器
    public volatile FragmentComponentManager componentManager;

    // 锁对象，用于确保componentManager的线程安全
    public final Object lock = new Object();

    // 标识是否已经完成了依赖注入
    public boolean injected = false;

    // Fragment上下文包装器，用于提供Hilt注入的上下文
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    // 标识当前上下文是否为Hilt管理的上下文
    public boolean isHiltContext;

    /**
     * 获取生成的组件对象。
     * 该方法确保FragmentComponentManager被正确初始化，并返回其生成的组件。
     *
     * @return 返回生成的组件对象。
     */
    @Override
    public final Object generatedComponent() {
        // The field is volatile, so a thread that sees it non-null outside the lock also sees a
        // fully built manager.
        if (componentManager == null) { // 检查FragmentComponentManager是否已初始化
            synchronized (lock) { // 同步以保证线程安全
                if (componentManager == null) { // 双重检查锁定模式
                    componentManager = new FragmentComponentManager(this); // 初始化FragmentComponentManager
                }
            }
        }
        return componentManager.generatedComponent(); // 返回生成的组件
    }

    /**
     * 获取Fragment的上下文。
     * 此方法重写了父类的方法，以提供额外的逻辑来处理Hilt上下文的特殊需求。
     *
     * @return 返回Fragment的上下文，如果无法提供则返回null。
     */
    @Override
    public final Context getContext() {
        // Before the first attach both tests pass, so null comes back; once isHiltContext is true,
        // the cached wrapper is returned even after the base context becomes null.
        if (super.getContext() == null && !isHiltContext) {
            // 如果父类返回null且不是Hilt上下文，则返回null
            return null;
        }
        // The wrapper is built once, and later calls return that same object.
        initContextWrapper(); // 初始化上下文包装器
        return contextWrapper; // 返回上下文包装器
    }

    /**
     * 重写父类的方法以提供Hilt视图模型工厂。
     *
     * @return 返回Hilt视图模型工厂，以支持Hilt的注入机制。
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the inherited default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * 初始化上下文包装器。如果尚未创建，则创建一个新的FragmentContextWrapper。
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) { // 检查上下文包装器是否已初始化
            Context baseContext = super.getContext(); // 获取父类的上下文
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this); // 创建新的上下文包装器
            // isHiltContext holds what FragmentGetContextFix.isFragmentGetContextFixDisabled
            // reports for the base context, and getContext uses it to decide whether to keep
            // returning the wrapper after detach.
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext()); // 检查是否为Hilt上下文
        }
    }

    /**
     * 当Fragment附加到Activity时调用。
     *
     * @param activity 所附加的Activity。
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity; attaching to a
        // different one fails this check with IllegalStateException.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initContextWrapper(); // 初始化上下文包装器
        // The injected flag is shared with onAttach(Context), so injection runs once even if both
        // overloads execute or the fragment reattaches.
        if (!injected) { // 如果尚未注入依赖
            injected = true; // 标记为已注入
            // The generated component must implement HiltInjector, or this cast throws
            // ClassCastException.
            HiltInjector injector = ((HiltInjector) generatedComponent());
            MineFragment mineFragment = (MineFragment) this;
            injector.injectMineFragment(); // 调用自动生成的注入方法
        }
    }

    /**
     * 获取布局填充器。
     *
     * @param savedInstanceState 保存的实例状态。
     * @return 返回用于填充布局的LayoutInflater。
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a Hilt wrapper gives views inflated for this fragment a
        // Hilt-aware context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * 当Fragment附加到Context时调用。
     *
     * @param context 所附加的Context。
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context); // 调用父类的onAttach方法
        initContextWrapper(); // 初始化上下文包装器
        if (!injected) { // 如果尚未注入依赖
            injected = true; // 标记为已注入
            HiltInjector injector = ((HiltInjector) generatedComponent());
            MineFragment mineFragment = (MineFragment) this;
            injector.injectMineFragment(); // 调用自动生成的注入方法
        }
    }

}
