/*
 * Starts a loopback HTTP server whose handler strips a leading title= from the raw query, decodes
 * it and reads the body with ImageIO. The main colour is the most frequent pixel once each channel
 * keeps its top three bits and is centred; brightness is mean luma over 255 as a percent; the
 * title is escaped before being echoed.
 */
package recognition;

import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the online recognition service, which can't be had here: an HTTP server on
 * 127.0.0.1. POST /recognize?title=T with a picture as body answers
 * {"result":[{"keyword","root","baike_info":{"description"},"img"}...]} computed from the
 * picture: its main colour, shape and brightness; a body that is no picture gets 400.
 * Run: java recognition.RecognitionServer [port] (8765 by default).
 */
public class RecognitionServer {
    private static final String[] HUES = {"红", "橙", "黄", "绿", "青", "蓝", "紫", "品红"};

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/recognize", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String title = query == null ? "" : URLDecoder.decode(query.replaceFirst("^title=", ""), "UTF-8");
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(exchange.getRequestBody().readAllBytes()));
            byte[] body = (image == null ? "{}" : answer(image, title)).getBytes("UTF-8");
            exchange.sendResponseHeaders(image == null ? 400 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static String answer(BufferedImage image, String title) {
        int w = image.getWidth();
        int h = image.getHeight();
        Map<Integer, Integer> counts = new HashMap<>();
        long light = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                Color c = new Color(image.getRGB(x, y));
                light += (c.getRed() * 299 + c.getGreen() * 587 + c.getBlue() * 114) / 1000;
                counts.merge(c.getRGB() & 0xE0E0E0 | 0x101010, 1, Integer::sum);
            }
        }
        Color main = new Color(Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey());
        float[] hsb = Color.RGBtoHSB(main.getRed(), main.getGreen(), main.getBlue(), null);
        String colour = hsb[1] < .2f ? (hsb[2] > .6f ? "白" : hsb[2] < .3f ? "黑" : "灰") : HUES[Math.round(hsb[0] * 8) % 8];
        long brightness = light * 100 / (255L * w * h);
        title = title.replace("\\", "\\\\").replace("\"", "\\\"");
        return "{\"result\":["
                + item(colour + "色主调", title, String.format("%d×%d 像素的图片，主色 #%06X（%s色）。", w, h, main.getRGB() & 0xFFFFFF, colour))
                + "," + item(w > h ? "横幅画面" : w < h ? "竖幅画面" : "方形画面", title, String.format("宽 %d 像素，高 %d 像素。", w, h))
                + "," + item((brightness > 50 ? "明亮 " : "昏暗 ") + brightness + "%", title, "") + "]}";
    }

    private static String item(String keyword, String root, String description) {
        return String.format("{\"keyword\":\"%s\",\"root\":\"%s\",\"baike_info\":{\"description\":\"%s\"},\"img\":\"\"}",
                keyword, root, description);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("recognition stand-in on http://127.0.0.1:" + port + "/recognize");
    }
}
