/*
 * Base screen that builds its view binding lazily through BindingFactory, which calls the
 * subclass's createBinding. onCreate locks the screen to portrait and sets the binding root as
 * content. It then has the ARouter autowired service inject fields and registers with EventBus
 * when the class carries one of three annotations. The hooks then run in a fixed order: onPreInit,
 * initView, initData, network listener, observeViewModel, loadData. onDestroy undoes the EventBus
 * registration and clears queued main-thread work. Touch dispatch hides the keyboard on the login
 * page, and getResources applies AutoSize density on the main thread.
 */
package app.base3;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.valtedor.account.ui.account.LoginActivity;
import com.star.cosmo.base.utils.network.AutoRegisterNetListener;

import org.greenrobot.eventbus.EventBus;

import cn.tjldxq.tuyin.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.jessyan.autosize.AutoSizeCompat;

import com.blankj.utilcode.util.KeyboardUtils;
import app.network2.NetworkStateListener;
import app.network2.TransportType;
import com.alibaba.android.arouter.launcher.ARouter;
import app.state.RuntimeTypeMarker;
import toast.ToastUtil;
import viewmodel.BaseViewModel;

public abstract class BaseActivity<VB extends ViewBinding,VM extends BaseViewModel>
        extends AppCompatActivity implements BindingPage<VB>, NetworkStateListener{

    /**
     * NONE mode takes no lock, so the binding must be first read from one thread, here the main
     * thread in onCreate.
     */
    public final Lazy<VB> bindingLazy =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingFactory());

    /**
     * Set only when this instance registers, so onDestroy unregisters exactly what was registered.
     */
    public boolean eventBusRegistered;
    public boolean initialized;

    public void initData(){

    }

    @Override
    public final void onConnectionChanged(boolean isConnected) {
        String msg = isConnected ?getString(R.string.base_network_connected): getString(R.string.base_network_disconnected);
        ToastUtil.show(msg);
    }

    @Override
    public final void onTransportChanged(TransportType transport) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Setup is skipped only when there is saved state and this same instance has already run
        // it.
        if (savedInstanceState != null && initialized) return;

        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        initialized = true;
        // The first getBinding call creates the binding through createBinding.
        setContentView(getBinding().getRoot());
        AutowiredService autowiredService = (AutowiredService) ARouter.getInstance().build("/arouter/service/autowired").navigation();
        if (autowiredService != null) {
            autowiredService.autowire(this);
        }
        // The eventBusRegistered check below keeps a class that carries several of these
        // annotations from registering twice, which EventBus rejects with an exception.
        if (getClass().isAnnotationPresent(RuntimeTypeMarker.class)) {
            eventBusRegistered = true;
            EventBus.getDefault().register(this);
        }
        if (!eventBusRegistered && (getClass().isAnnotationPresent(annotation.BindEventBus.class)
                || getClass().isAnnotationPresent(app.state.BindEventBus.class))) {
            eventBusRegistered = true;
            EventBus.getDefault().register(this);
        }

        //1.初始化预处理
        onPreInit();
        // initView runs after setContentView, so the binding is already attached.
        initView(getBinding());
        initData();
        //添加网络监听
        getLifecycle().addObserver(new AutoRegisterNetListener(this));

        // Observers are attached before loadData, so they see the first results.
        observeViewModel();

        //加载初始化数据
        loadData();
    }




    public void onPreInit() {
    }



    /**
     * 是否登录页
     */
    public boolean isLoginPage(){
        boolean isLoginPage = this instanceof LoginActivity;
        return isLoginPage;
    }


    /**
     * 点击空白区域关闭软键盘(注意长按整个View,如果触点落在edittext框内部区域,会重新拉起输入法的)
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the login page hides the keyboard, and only on ACTION_DOWN. The event is always
        // passed on to super.
        if (isLoginPage()){
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View view = getCurrentFocus();
                if (isTouchOutsideEditText(ev,view)) KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 可根据实际情况进行覆写,判断触点是否为输入框外部位置
     * @param event MotionEvent
     * @param view 当前焦点所处的View
     * @return true=触点在输入框外面,false=表示触点在输入框大小范围内
     */
    public boolean isTouchOutsideEditText(MotionEvent event, View view) {
        // Example: an EditText at screen (100,400) sized 300x80 counts x in (100,400) and y in
        // (400,480) as inside. A touch at (50,420) returns true. Edges count as outside, and a
        // null or non-EditText view returns false.
        boolean result = false;
        if(view instanceof EditText){
            int []loc = {0,0};
            EditText et = (EditText) view;
            et.getLocationOnScreen(loc);
            int top = loc[1];
            int bottom = loc[1] + et.getHeight();
            int left = loc[0];
            int right = loc[0] + et.getWidth();
            // 如果触点未落在输入框的范围类,则判定为在外部
            result = !(event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom);
        }
        return result;
    }

    /**
     * 适配屏幕
     */
    @Override
    public final Resources getResources() {
        // Off the main thread the resources are returned without density conversion.
        if (Looper.myLooper() == Looper.getMainLooper()){
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        }
        return super.getResources();
    }
    @Override
    public void onDestroy() {
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this);
        }
        // Drops every callback and message still queued on this activity's main handler, so none
        // run after destroy.
        getMainHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }



    public final VB getBinding(){
        return this.bindingLazy.getValue();
    }

    /** The same binding as getBinding(), under the name most screens read it by. */
    public VB getMBinding(){
        return getBinding();
    }

    //主线程Handler
    public final Lazy<Handler> handlerLazy = LazyKt.lazy(MainHandlerSupplier.INSTANCE);

    public final Handler getMainHandler() {
        return this.handlerLazy.getValue();
    }

    /**
     * Zero-arity function object that hands bindingLazy the subclass's createBinding result.
     */
    private final class BindingFactory extends Lambda<VB> implements Function0<VB> {

        BindingFactory() {
            super(0);
        }

        @Override
        public final VB invoke() {
            return createBinding();
        }
    }
}
