/*
 * Holds one SingleLiveData channel for each kind of screen event: showing and hiding progress
 * indicators, opening another screen, finishing, handling the back key and showing a toast. Each
 * getter creates its channel on first call through createLiveData and stores it in the backing
 * field. Later calls return that same instance, so the side that posts and the side that observes
 * must both reach it through the getter. Payloads are a String message, a Void signal, or a map of
 * parameters for opening a screen.
 */
package com.lorririx.library.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;

/**
 * des:ui改变观察者
 * 因此一些ui上的改变，使其观察者与宿主生命周期同步，
 * 当宿主销毁时，注销观察者
 */
public class UIChangeLiveData extends SingleLiveData{
    /**
     * 显示加载动画事件
     */
    private SingleLiveData<String> showProgressEvent;//显示加载框
    /**
     * 显示加载动画事件
     */
    private SingleLiveData<String> showShortProgressEvent;//显示短的加载框
    /**
     * 显示加载动画事件
     */
    private SingleLiveData<String> showLongProgressEvent;//显示长时间加载框
    /**
     * 隐藏加载动画事件
     */
    private SingleLiveData<Void> dismissProgressEvent;//隐藏加载动画
    /**
     * 隐藏加载动画事件
     */
    private SingleLiveData<Void> dismissShortProgressEvent;//隐藏短的加载动画
    /**
     * 跳转界面事件
     */
    private SingleLiveData<Map<String, Object>> startActivityEvent;
    /**
     * 关闭 界面
     */
    private SingleLiveData<Void> finishEvent;
    /**
     * 点击 返回键事件
     **/
    private SingleLiveData<Void> onBackPressedEvent;
    /**
     * 显示吐司事件
     */
    private SingleLiveData<String> showToastEvent;
    public UIChangeLiveData() {
        super();
    }


    /**
     * Typed as MutableLiveData so callers can post through it; the first call stores the new
     * instance and later calls return the stored one.
     */
    public MutableLiveData<String> getShowProgressEvent(){
        showProgressEvent=createLiveData(showProgressEvent);
        return showProgressEvent;
    }

    public MutableLiveData<Void> getDismissProgressEvent(){
        dismissProgressEvent=createLiveData(dismissProgressEvent);
        return dismissProgressEvent;
    }


    public MutableLiveData<String> getShowShortProgressEvent(){
        showShortProgressEvent=createLiveData(showShortProgressEvent);
        return showShortProgressEvent;
    }


    /**
     * Backs the showLongProgressEvent field despite the shorter getter name.
     */
    public MutableLiveData<String> getLongProgressEvent(){
        showLongProgressEvent=createLiveData(showLongProgressEvent);
        return showLongProgressEvent;
    }

    public MutableLiveData<Void> getDismissShortProgressEvent(){
        dismissShortProgressEvent=createLiveData(dismissShortProgressEvent);
        return dismissShortProgressEvent;
    }

    /**
     * The map payload is keyed by String; ParameterField below declares string constants such as
     * CLASS and BUNDLE.
     */
    public MutableLiveData<Map<String, Object>> getStartActivityEvent(){
        startActivityEvent=createLiveData(startActivityEvent);
        return startActivityEvent;
    }

    public MutableLiveData<String> getShowToastEvent(){
        showToastEvent=createLiveData(showToastEvent);
        return showToastEvent;
    }

    public MutableLiveData<Void> getFinishEvent(){
        finishEvent=createLiveData(finishEvent);
        return finishEvent;
    }

    public MutableLiveData<Void> getOnBackPressedEvent(){
        onBackPressedEvent=createLiveData(onBackPressedEvent);
        return onBackPressedEvent;
    }
    /**
     * Returns the argument unchanged when it is non-null and a fresh untyped SingleLiveData
     * otherwise. The caller must assign the result back to its field, or each call would produce a
     * new, unobserved instance.
     */
    private SingleLiveData createLiveData(SingleLiveData liveData){
        if (liveData==null){
            liveData=new SingleLiveData();
        }
        return liveData;
    }
    /**
     * Only string constants, no behaviour; CLASS, BUNDLE and NAV_ID hold upper-case text while
     * INTENT and CODE hold lower-case text, so compare against the fields rather than literals.
     */
    public static final class ParameterField{
        /**
         * {@link Class}
         */
        public static String CLASS="CLASS";
        /**
         * {@link Bundle}
         */
        public static String BUNDLE="BUNDLE";
        /**
         * {@link Intent}
         */
        public static String INTENT="intent";

        /**
         * <p>
         * 请注意，在使用此，请尽量传入唯一值
         * </>
         */
        public static String CODE="code";

        public static String NAV_ID="NAV_ID";

    }

    /**
     * Passes owner and observer to the parent observe unchanged.
     */
    @Override
    public void observe(LifecycleOwner owner, Observer observer) {
        super.observe(owner, observer);
    }
}
