/*
 * Fragment counterpart of BaseActivity. onCreateView builds the binding and stores it in both
 * binding and mBinding, and onDestroyView clears both. onViewCreated runs setup once an activity
 * is attached: ARouter field injection, EventBus registration when annotated, then initView,
 * observeViewModel and loadData. EventBus is unregistered in onDestroy, not onDestroyView.
 */
package app.base3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.service.AutowiredService;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;
import app.state.RuntimeTypeMarker;
import viewmodel.BaseViewModel;

public abstract class BaseFragment<VB extends ViewBinding,VM extends BaseViewModel>
        extends Fragment implements BindingPage<VB> {


    public VB binding;
    /** The same binding, under the name that most screens read. */
    public VB mBinding;
    public boolean eventBusRegistered;

    /**
     * 是否已经初始化过
     */
    public boolean initialized = false;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VB binding = createBinding();
        this.binding = binding;
        this.mBinding = binding;
        // A null binding yields a null view, so the fragment shows no UI.
        return binding != null ? binding.getRoot() : null;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null && initialized) return;

        FragmentActivity activity = getActivity();
        // Returns before initialized is set, so a later onViewCreated tries again.
        if (activity == null) return;

        initialized = true;
        AutowiredService autowiredService = (AutowiredService) ARouter.getInstance().build("/arouter/service/autowired").navigation();
        if (autowiredService != null) {
            autowiredService.autowire(this);
        }
        if (this.getClass().isAnnotationPresent(RuntimeTypeMarker.class)) {
            this.eventBusRegistered = true;
            EventBus.getDefault().register(this);
        }
        if (!this.eventBusRegistered && (this.getClass().isAnnotationPresent(annotation.BindEventBus.class)
                || this.getClass().isAnnotationPresent(app.state.BindEventBus.class))) {
            this.eventBusRegistered = true;
            EventBus.getDefault().register(this);
        }
        VB vb = binding;
        // initView is skipped when createBinding returned null.
        if (vb != null) initView(vb);
        observeViewModel();
        loadData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, for example on the back stack, so it drops references
        // to destroyed views.
        binding = null;
        mBinding = null;
    }
    @Override
    public void onDestroy() {
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
