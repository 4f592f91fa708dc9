// Stand-in for the app maker's remote config server (an ad backend that can't be had): a small JDK-only
// program that answers the request Share.getAppConfigData makes at start-up.
//
// Run from the project root:  java stubs/configserver/ConfigServer.java [port] [json-file]
// (defaults 18080 and stubs/configserver/config.json), then start the app with
// -Dvtb.config.url=http://127.0.0.1:<port>  (the Maven test run sets it to port 18080).
//
// GET /a/conf/<key>: <key> is AESDecrypt.encrypt("<package>,<channel>"). For the app's package the answer
// is AESDecrypt-encrypted {"code":0,"data":<json-file>}; any other key gets an encrypted {"code":1,...}.
// The cipher below is a copy of com.brarefen.basecore.utils.aes.AESDecrypt (this file runs on its own).

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ConfigServer {

    static final String APP_PACKAGE = "com.wylogo.shejinb";
    static final String PATH = "/a/conf/";

    private static final byte[] KEY = "basecoreCfgKey16".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "basecoreCfgIv016".getBytes(StandardCharsets.UTF_8);

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        String jsonFile = args.length > 1 ? args[1] : "stubs/configserver/config.json";
        HttpServer server = start(port, jsonFile);
        System.out.println("config server stand-in on http://127.0.0.1:" + server.getAddress().getPort()
                + PATH + "<key>, serving " + jsonFile);
    }

    /** Starts serving on 127.0.0.1:port (0 = any free port) and returns the running server. */
    public static HttpServer start(int port, String jsonFile) throws IOException {
        String data = new String(Files.readAllBytes(Paths.get(jsonFile)), StandardCharsets.UTF_8).trim();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, exchange -> {
            String key = exchange.getRequestURI().getPath().substring(PATH.length());
            String plainKey = decrypt(key);
            boolean known = plainKey != null && APP_PACKAGE.equals(plainKey.split(",", 2)[0]);
            String answer = known ? "{\"code\":0,\"data\":" + data + "}" : "{\"code\":1,\"msg\":\"unknown app\"}";
            System.out.println("GET " + PATH + key + " (" + plainKey + ") -> code " + (known ? 0 : 1));
            byte[] body = encrypt(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }

    static String encrypt(String plain) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Null for a key that is not of this cipher. */
    static String decrypt(String encrypted) {
        try {
            byte[] in = Base64.getUrlDecoder().decode(encrypted.trim());
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
