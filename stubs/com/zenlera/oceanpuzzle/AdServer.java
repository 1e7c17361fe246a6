// Stand-in for the ad server that c_ImwAdProvider asks (own main; loopback only). Answers:
//   /ad.png -> a blank 600x400 PNG (the ad image);  any other *.png (tracking pixel) -> a blank 1x1 PNG;
//   /click -> a short text page;  anything else (the ad request) -> "<image url>;<click url>".
package com.zenlera.oceanpuzzle;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

public class AdServer {
    /** java -cp target/classes com.zenlera.oceanpuzzle.AdServer [PORT]   (default 8765) */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        HttpServer server = Start(port);
        System.out.println("ad server on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on loopback (port 0 = any free port); stop it with server.stop(0). */
    static HttpServer Start(int port) throws IOException {
        byte[] adImage = BlankPng(600, 400);
        byte[] pixel = BlankPng(1, 1);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            if (path.equals("/ad.png")) {
                Answer(exchange, "image/png", adImage);
            } else if (path.endsWith(".png")) {
                Answer(exchange, "image/png", pixel);
            } else if (path.equals("/click")) {
                Answer(exchange, "text/plain; charset=utf-8", "ad clicked".getBytes(StandardCharsets.UTF_8));
            } else {
                String host = exchange.getRequestHeaders().getFirst("Host");
                if (host == null) {
                    host = "localhost:" + server.getAddress().getPort();
                }
                String answer = "http://" + host + "/ad.png;http://" + host + "/click";
                Answer(exchange, "text/plain; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    private static void Answer(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] BlankPng(int width, int height) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
