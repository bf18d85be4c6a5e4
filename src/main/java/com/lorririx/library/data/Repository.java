/*
 * Gives callers one shared object that answers the BLE, local and network data-source interfaces,
 * holding one source of each kind. Each method shown forwards its call unchanged to the network
 * source, so results, errors and callbacks come straight from it.
 */
package com.lorririx.library.data;

import com.lorririx.ble.version.NetUtil;
import com.lorririx.library.bean.FeedbackBean;
import com.lorririx.library.bean.MainDevice;
import com.lorririx.library.bean.Responese;
import com.lorririx.library.bean.UploadBean;
import com.lorririx.library.data.ble.BaseBleDataSource;
import com.lorririx.library.data.local.BaseLocalDataSource;
import com.lorririx.library.data.net.BaseNetDataSource;

import kotlin.coroutines.Continuation;

public class Repository implements BaseBleDataSource, BaseLocalDataSource,BaseNetDataSource {

    /**
     * volatile makes the instance written inside the lock visible to threads that read it without
     * taking the lock.
     */
    private volatile static Repository INSTANCE = null;
    private final BaseBleDataSource mBleDataSource;
    private final BaseLocalDataSource mLocalDataSource;
    private final BaseNetDataSource mNetDataSource;

    protected Repository(BaseLocalDataSource localDataSource,BaseBleDataSource bleDataSource,BaseNetDataSource netDataSource) {
        mLocalDataSource = localDataSource;
        mBleDataSource = bleDataSource;
        mNetDataSource = netDataSource;
    }


    /**
     * Only the first call's arguments are used; later calls return the existing instance and
     * ignore the sources they pass.
     */
    public static Repository getInstance(BaseLocalDataSource localDataSource,BaseBleDataSource bleDataSource,BaseNetDataSource netDataSource) {
        if (INSTANCE == null) {
            synchronized (Repository.class) {
                // The second null check stops two threads that both passed the first check from
                // each building an instance.
                if (INSTANCE == null) {
                    INSTANCE = new Repository(localDataSource,bleDataSource,netDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Passing the Continuation through lets Kotlin callers use this as a suspend function; the
     * result is whatever the network source returns for it.
     */
    @Override
    public Object upFile(String path, Continuation<? super Responese<UploadBean>> continuation) {
        return mNetDataSource.upFile(path,continuation );
    }

    @Override
    public Object feedback(FeedbackBean bean, Continuation<? super Responese<String>> continuation) {
        return mNetDataSource.feedback(bean, continuation);
    }

    @Override
    public void getNetVersion(MainDevice info) {
        mNetDataSource.getNetVersion(info);
    }

    @Override
    public void download(String url, NetUtil.OnDownloadListener onDownloadListener) {
        mNetDataSource.download(url, onDownloadListener);
    }

}
