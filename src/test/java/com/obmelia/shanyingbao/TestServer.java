package com.obmelia.shanyingbao;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmelia.shanyingbao.common.CommonUtils2;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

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

    /** Sends a form to the server as the app does; sid is the session, or null. */
    public static JsonObject post(String path, String form, String sid) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(start() + path).openConnection();
        connection.setDoOutput(true);
        if (sid != null) {
            connection.setRequestProperty("loginSessionId", sid);
        }
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The SMS code the server printed on its console for this mobile and purpose. */
    public static String smsCode(String mobile, String kind) throws Exception {
        Matcher matcher = Pattern.compile("\\[sms\\] " + mobile + " " + kind + ": (\\d+)")
                .matcher(new String(Files.readAllBytes(Paths.get("target/server.log")), StandardCharsets.UTF_8));
        String code = null;
        while (matcher.find()) {
            code = matcher.group(1);
        }
        return code;
    }

    /** Registers a new member on the server and stores the login on the device, as a login does; returns the session. */
    public static String loggedInMember(String mobile) throws Exception {
        post("/mobile/app/mobileverifycode/public/sendmobileverifycode.html", "mobile=" + mobile + "&codeType=register", null);
        Thread.sleep(300);
        JsonObject reply = post("/mobile/app/mobilemember/public/saveregister.html",
                "mobile=" + mobile + "&password=abc123&imei=" + CommonUtils2.getImei() + "&verifyCode=" + smsCode(mobile, "register"), null);
        String sid = reply.get("sessionId").getAsString();
        CommonUtils2.saveLoginInfo(mobile, reply.getAsJsonObject("data").getAsJsonObject("loginToken").get("loginToken").getAsString(), sid);
        return sid;
    }

    /** Lets the app's requests and delayed posts run, as a few seconds of a real device would. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }
}
