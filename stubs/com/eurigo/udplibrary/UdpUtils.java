package com.eurigo.udplibrary;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the UDP library com.eurigo.udplibrary (not served by Maven Central): one socket that
 * sends text messages and hands each received datagram to the listener on the main thread. The
 * service the code names is reached on this machine only: messages go to the host and port of the
 * system property "lorririx.udp" (host:port, default 127.0.0.1 and the port set), never to the
 * host the code passes.
 */
public class UdpUtils {

    public interface OnReceiveListener {
        void onReceived(byte[] bytes);
    }

    private static final UdpUtils INSTANCE = new UdpUtils();

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile DatagramSocket socket;
    private volatile OnReceiveListener listener;
    private int port;
    private String host;

    public static UdpUtils getInstance() {
        return INSTANCE;
    }

    public void setUdpPort(int port) {
        this.port = port;
    }

    /** The host the code names; kept for the log only (see the class comment). */
    public void setUdpHost(String host) {
        this.host = host;
    }

    public void setReceiveListener(OnReceiveListener listener) {
        this.listener = listener;
    }

    public synchronized void startUdpSocket() {
        if (socket != null) return;
        try {
            DatagramSocket s = new DatagramSocket();
            socket = s;
            Thread receiver = new Thread(() -> {
                byte[] buf = new byte[64 * 1024];
                while (!s.isClosed()) {
                    try {
                        DatagramPacket packet = new DatagramPacket(buf, buf.length);
                        s.receive(packet);
                        byte[] data = new byte[packet.getLength()];
                        System.arraycopy(packet.getData(), packet.getOffset(), data, 0, data.length);
                        OnReceiveListener l = listener;
                        if (l != null) main.post(() -> l.onReceived(data));
                    } catch (Exception e) {
                        break;
                    }
                }
            }, "udp-receive");
            receiver.setDaemon(true);
            receiver.start();
        } catch (Exception e) {
            Log.e("UdpUtils", "no socket: " + e);
        }
    }

    public void sendMessage(String message) {
        DatagramSocket s = socket;
        if (s == null) return;
        new Thread(() -> {
            try {
                String target = System.getProperty("lorririx.udp", "127.0.0.1:" + port);
                int colon = target.lastIndexOf(':');
                InetAddress address = InetAddress.getByName(target.substring(0, colon));
                int targetPort = Integer.parseInt(target.substring(colon + 1));
                byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
                s.send(new DatagramPacket(bytes, bytes.length, address, targetPort));
                Log.i("UdpUtils", "sent for " + host + " to " + target);
            } catch (Exception e) {
                Log.e("UdpUtils", "not sent: " + e);
            }
        }).start();
    }

    public synchronized void stopUdpSocket() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }
}
