package com.dorbero.pbox.model.upgrade;

import static com.dorbero.pbox.PboxLink.ack;
import static com.dorbero.pbox.PboxLink.bytes;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dorbero.pbox.PboxLink;
import com.dorbero.pbox.R;
import com.lorririx.ble.version.NetUtil;
import com.lorririx.ble.version.VersionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** Job 15: the firmware upgrade, opened as the firmware screen opens it ({mac}), to its end. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {

    @Test
    public void downloadsTheImageHandsItOverInChunksAndFinishesWithOver() throws Exception {
        byte[] image = new byte[200];
        for (int i = 0; i < image.length; i++) image[i] = (byte) (i * 7);
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(new Buffer().write(image)));
        server.start();
        PboxLink link = new PboxLink();
        // as the version check left them: a newer version, its image and checksum
        link.device.setNewVersion(1.10f);
        link.device.setVerUrl("http://upgrade.example/pbox-110.bin");
        // the firmware server is the one on this machine
        NetUtil.getInstance().setConfig(new VersionConfig(server.url("/").toString()));
        link.device.setChecksum(0x1234);
        // the device answers cancel (0), prepare (1) and over (2)
        link.peripheral.replyToPrefix(bytes(0x0F, 0x06, 0xFF, 0x00, 0x00), ack(0xFF, 0))
                .replyToPrefix(bytes(0x0F, 0x06, 0xFF, 0x00, 0x01), ack(0xFF, 1))
                .replyToPrefix(bytes(0x0F, 0x06, 0xFF, 0x00, 0x02), ack(0xFF, 2));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpgradeActivity.class)
                .putExtra("mac", PboxLink.MAC);
        ActivityController<UpgradeActivity> controller = Robolectric.buildActivity(UpgradeActivity.class, intent).setup();
        UpgradeActivity activity = controller.get();
        TextView progress = activity.findViewById(R.id.content_tv);
        // the download and the device's answers come on their own threads
        for (int i = 0; i < 150 && !"100%".contentEquals(progress.getText()); i++) {
            Thread.sleep(20);
            PboxLink.idle(100);
        }
        assertEquals("100%", progress.getText().toString());
        // the image went to FFF1 in 20-byte chunks, in order
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        for (byte[] chunk : link.peripheral.getWritesTo("fff1")) sent.write(chunk);
        assertArrayEquals(image, sent.toByteArray());

        // the box runs the new version; the upgrade's scan connects it again, and the screen ends
        link.peripheral.readValue("fff1", bytes(0x50, 0x42, 0x58, 1, 2, 3, 4, 5, 6, 7, 8, 0x01, 0x0A));
        for (int i = 0; i < 150 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            PboxLink.idle(100);
        }
        assertTrue(activity.isFinishing());
        // "over" went with the checksum (its high byte here)
        List<byte[]> commands = link.peripheral.getWritesTo("fff3");
        byte[] over = commands.stream().filter(w -> w[2] == (byte) 0xFF && w[4] == 2).findFirst().get();
        assertEquals(0x12, over[5] & 0xFF);
        assertEquals(1.10f, link.device.getVersion(), 0.001f);
        NetUtil.getInstance().setConfig(null);
        server.shutdown();
        controller.pause().stop().destroy();
    }

    /** The screen closed while the device, ready (status 1), waits out the 3 s before the image: no image goes out. */
    @Test
    public void closedBeforeTheHandOverStartsSendsNoImage() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[200])));
        server.start();
        PboxLink link = new PboxLink();
        link.device.setNewVersion(1.10f);
        link.device.setVerUrl("http://upgrade.example/pbox-110.bin");
        NetUtil.getInstance().setConfig(new VersionConfig(server.url("/").toString()));
        link.peripheral.replyToPrefix(bytes(0x0F, 0x06, 0xFF, 0x00, 0x00), ack(0xFF, 0))
                .replyToPrefix(bytes(0x0F, 0x06, 0xFF, 0x00, 0x01), ack(0xFF, 1));

        ActivityController<UpgradeActivity> controller = Robolectric.buildActivity(UpgradeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpgradeActivity.class).putExtra("mac", PboxLink.MAC)).setup();
        for (int i = 0; i < 150 && link.peripheral.getWritesTo("fff3").stream().noneMatch(w -> w[2] == (byte) 0xFF && w[4] == 1); i++) {
            Thread.sleep(20);
            PboxLink.idle(100);
        }
        PboxLink.run(500);
        controller.pause().stop().destroy();
        PboxLink.run(8000);
        assertTrue(link.peripheral.getWritesTo("fff1").isEmpty());
        NetUtil.getInstance().setConfig(null);
        server.shutdown();
    }
}
