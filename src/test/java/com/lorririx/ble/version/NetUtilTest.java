/*
 * Checks NetUtil's firmware version query and firmware download, called both through BleUtil and
 * on NetUtil directly, against a MockWebServer started for each test. setConfig points NetUtil at
 * that server before each test and clears it afterwards. As a result, the host given to
 * questVersion or inside a download URL does not decide where requests go, and the recorded
 * request paths show what was actually sent. The listeners count down a latch and store results in
 * thread-safe fields, so the tests block in await before asserting. The outcomes covered are the
 * first entry of a version list, a full download with progress, an empty list, a body that is not
 * a list, and HTTP 404 and 500 answers.
 */
package com.lorririx.ble.version;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorririx.ble.BleUtil;
import com.lorririx.ble.callback.VersionListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Firmware version check and download through BleUtil, with NetUtil pointed at a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class NetUtilTest {

    private MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        // server.url("/") gives the local base URL with its port, and every request in the test
        // reaches this server.
        NetUtil.getInstance().setConfig(new VersionConfig(server.url("/").toString()));
    }

    @After
    public void stopServer() throws Exception {
        // Clearing the config means no later code is left pointing at this server once it is shut
        // down.
        NetUtil.getInstance().setConfig(null);
        server.shutdown();
    }

    /** Collects what a version query reports. */
    private static class Versions implements VersionListener {
        /**
         * The count is one because each query waits for a single callback, either success or fail.
         */
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * A copy-on-write list is used because the callbacks may write to it from a thread other
         * than the test's.
         */
        final List<Object> results = new CopyOnWriteArrayList<>();

        /**
         * A null bean, which an empty list produces, is stored as "none" so that it can be told
         * apart from no result at all.
         */
        @Override public void success(VersionBean bean) { results.add(bean == null ? "none" : bean); done.countDown(); }
        @Override public void fail() { results.add("fail"); done.countDown(); }

        Object await() throws InterruptedException {
            // Fails the test if no callback arrives within 10 s, and otherwise returns the first
            // result recorded.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return results.get(0);
        }
    }

    /** Collects what a download reports. */
    private static class Download implements NetUtil.OnDownloadListener {
        final CountDownLatch done = new CountDownLatch(1);
        final List<Integer> progress = new CopyOnWriteArrayList<>();
        /**
         * These fields are volatile because the callbacks set them and the test thread reads them
         * after await.
         */
        volatile byte[] bytes;
        volatile boolean failed;

        @Override public void onDownloading(int p) { progress.add(p); }
        @Override public void onDownloadSuccess(byte[] b) { bytes = b; done.countDown(); }
        @Override public void onDownloadFailed() { failed = true; done.countDown(); }

        void await() throws InterruptedException {
            assertTrue(done.await(10, TimeUnit.SECONDS));
        }
    }

    @Test
    public void versionCheckThenFirmwareDownload() throws Exception {
        // Two entries are served, and the assertions show that the first one, 1.06 with force 1
        // and checksum 4660, is the bean handed to success.
        server.enqueue(new MockResponse().setBody(
                "[{\"version\":\"1.06\",\"download_url\":\"http://upgrade.example/fw/pbox_106.bin\",\"force\":1,\"checksum\":4660},"
                        + "{\"version\":\"1.05\",\"download_url\":\"http://upgrade.example/fw/pbox_105.bin\",\"force\":0,\"checksum\":1}]"));
        Versions versions = new Versions();
        // The SN text, including its "&test=1", ends up unchanged both in the query string and in
        // the SN header, as the path and header checks below show.
        BleUtil.Companion.getInstance().questVersion("http://upgrade.example", "0f0102&test=1", versions);
        VersionBean bean = (VersionBean) versions.await();
        assertEquals("1.06", bean.getVersion());
        assertEquals(1, bean.getForce());
        assertEquals(4660, bean.getChecksum());
        RecordedRequest query = server.takeRequest();
        assertEquals("/?SN=0f0102&test=1", query.getPath());
        assertEquals("0f0102&test=1", query.getHeader("SN"));

        // The bytes are i cast to byte, so values wrap every 256, and a missing or misplaced chunk
        // in the 3000 bytes changes the array.
        byte[] firmware = new byte[3000];
        for (int i = 0; i < firmware.length; i++) {
            firmware[i] = (byte) i;
        }
        server.enqueue(new MockResponse().setBody(new Buffer().write(firmware)));
        Download download = new Download();
        // Uses the download URL from the chosen bean, and only its path reaches the local server,
        // as the last assertion checks.
        BleUtil.Companion.getInstance().download(bean.getDownload_url(), download);
        download.await();
        assertArrayEquals(firmware, download.bytes);
        // Only the last progress value is checked, and it must be 100 once all 3000 bytes have
        // arrived.
        assertEquals(100, (int) download.progress.get(download.progress.size() - 1));
        assertEquals("/fw/pbox_106.bin", server.takeRequest().getPath());
    }

    @Test
    public void badAnswersReachTheListeners() throws Exception {
        // An empty list is a success without a version; an answer that is not a list is a failure.
        server.enqueue(new MockResponse().setBody("[]"));
        Versions empty = new Versions();
        NetUtil.questVersion("http://upgrade.example", "01", empty);
        // An empty list still counts as success, just with a null bean.
        assertEquals("none", empty.await());

        server.enqueue(new MockResponse().setBody("{\"error\":\"unknown SN\"}"));
        Versions notList = new Versions();
        NetUtil.questVersion("http://upgrade.example", "01", notList);
        // A JSON object in place of an array ends in fail, not in success.
        assertEquals("fail", notList.await());

        // A missing firmware file fails the download, with no bytes handed over.
        server.enqueue(new MockResponse().setResponseCode(404));
        Download missing = new Download();
        NetUtil.download("http://upgrade.example/fw/none.bin", missing);
        missing.await();
        // A 404 answer must call onDownloadFailed and never onDownloadSuccess, so bytes stays
        // null.
        assertTrue(missing.failed);
        assertNull(missing.bytes);
    }

    @Test
    public void aVersionServerErrorIsAFailure() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        Versions versions = new Versions();
        NetUtil.questVersion("http://upgrade.example", "01", versions);
        // A 500 answer reaches fail rather than success with no version.
        assertEquals("fail", versions.await());
    }
}
