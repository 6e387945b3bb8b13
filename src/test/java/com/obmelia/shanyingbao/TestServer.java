package com.obmelia.shanyingbao;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Starts the stubs/ server once for the test run, on a free port of 127.0.0.1, and points the
 * app at it through the api.server setting.
 */
public final class TestServer {
    private static String address;

    public static synchronized String start() throws Exception {
        if (address != null) {
            return address;
        }
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        final Process process = new ProcessBuilder("python3", "stubs/server/server.py", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(new File("target/server.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                address = "http://127.0.0.1:" + port;
                System.setProperty("api.server", address);
                return address;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("stubs/server did not start");
    }
}
