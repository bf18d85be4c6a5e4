/*
 * Checks that NotifyUtil.send passes an int id to the call method of each view model that
 * registered, and that BleSacnBroadcastReceiver turns Bluetooth adapter state broadcasts into ids
 * on the same path. RecordingViewModel keeps every id it receives in order, so the test compares
 * exact sequences per view model. The scenario registers one view model twice, unregisters the
 * other between two sends, and feeds the receiver four adapter states.
 */
package com.lorririx.library.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.lorririx.library.base.BaseViewModel;
import com.lorririx.library.data.Repository;
import com.lorririx.library.receiver.BleSacnBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The event bus: view models that registered hear every id sent, Bluetooth state changes included.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyUtilTest {

    /** A screen's view model that records the ids it is called with. */
    public static class RecordingViewModel extends BaseViewModel<Repository> {
        /**
         * Ids in arrival order, so both duplicates and ordering show up in the final comparison.
         */
        final List<Integer> ids = new ArrayList<>();

        @Override
        public void call(int notifyId) {
            ids.add(notifyId);
        }
    }

    /**
     * Broadcasts are delivered through the main looper; idling it runs the receiver before the
     * next state is sent, which keeps the resulting ids in sending order.
     */
    private static void sendBluetoothState(Context context, int state) {
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sentIdsAndBluetoothStateReachRegisteredViewModels() {
        RecordingViewModel main = new RecordingViewModel();
        RecordingViewModel setting = new RecordingViewModel();
        main.registerNotify();
        // Registering main a second time must not double its deliveries: the expected list has 16
        // and 4 once each.
        main.registerNotify();
        setting.registerNotify();

        NotifyUtil.getInstance().send(16);
        // setting leaves after the first send, so it must hear 16 but not 4 or any Bluetooth id.
        setting.unRegisterNotify();
        NotifyUtil.getInstance().send(4);

        // Registered the way the device screens do it, for the system's Bluetooth state broadcast.
        Context context = RuntimeEnvironment.getApplication();
        BleSacnBroadcastReceiver receiver = new BleSacnBroadcastReceiver();
        context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
                Context.RECEIVER_NOT_EXPORTED);
        // Of the four states sent, only two produce an id at main, first 7 and then 6, as the
        // final assertion expects.
        sendBluetoothState(context, BluetoothAdapter.STATE_TURNING_OFF);
        sendBluetoothState(context, BluetoothAdapter.STATE_OFF);
        sendBluetoothState(context, BluetoothAdapter.STATE_TURNING_ON);
        sendBluetoothState(context, BluetoothAdapter.STATE_ON);
        // Unregistering before the assertions leaves nothing registered for later tests in the
        // same process.
        main.unRegisterNotify();
        context.unregisterReceiver(receiver);

        // Sent ids first, then the two ids from the Bluetooth broadcasts, each once despite the
        // double registration.
        assertEquals(Arrays.asList(16, 4, 7, 6), main.ids);
        assertEquals(Arrays.asList(16), setting.ids);
    }
}
