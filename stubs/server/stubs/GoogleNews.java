package stubs;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the news search page at www.google.com (a search engine is not rebuilt here): GET
 * /search?tbm=nws&num=N answers a plain page of the first N items of stubs/server/news.csv, in the
 * markup that NewsActivity reads: per item a result block with a /url?q= link, title, source, age
 * and an image whose JPEG (a small square of the item's colour) an inline script assigns.
 */
final class GoogleNews {

    private GoogleNews() {
    }

    static MockResponse handle(RecordedRequest request) {
        okhttp3.HttpUrl url = request.getRequestUrl();
        if (!url.encodedPath().equals("/search") || !"nws".equals(url.queryParameter("tbm"))) {
            return new MockResponse().setResponseCode(404);
        }
        String num = url.queryParameter("num");
        int limit = num == null ? 10 : Integer.parseInt(num);
        StringBuilder results = new StringBuilder(), scripts = new StringBuilder();
        int n = 0;
        for (String line : lines()) {
            if (n == limit) {
                break;
            }
            String[] f = line.split("\\|");
            n++;
            results.append("<div class=\"Gx5Zad\"><a href=\"/url?q=").append(escape(f[3])).append("&amp;sa=U&amp;ved=").append(n)
                    .append("\"><div class=\"vvjwJb\">").append(escape(f[0])).append("</div><div class=\"rQMQod\">")
                    .append(escape(f[1])).append("</div></a><div class=\"s3v9rd\">").append(escape(f[2]))
                    .append("</div><img class=\"h1hFNe\" id=\"dimg_").append(n).append("\" alt=\"\"></div>\n");
            // Google's page carries a fresh script nonce on each response. This stub always writes
            // the same one.
            scripts.append("<script nonce=\"stand-in\">(function(){var s='data:image/jpeg;base64,")
                    .append(jpeg(f[4]).replace("=", "\\x3d")).append("';var i=['dimg_").append(n)
                    .append("'];_setImagesSrc(i,s);})();</script>");
        }
        String page = "<!doctype html><html><head><title>" + escape(String.valueOf(url.queryParameter("q")))
                + " - News</title></head><body><div id=\"main\">\n" + results + "</div>" + scripts + "</body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=UTF-8").setBody(page);
    }

    private static List<String> lines() {
        try {
            List<String> lines = Files.readAllLines(Paths.get("stubs/server/news.csv"), StandardCharsets.UTF_8);
            lines.removeIf(line -> line.startsWith("#") || line.isBlank());
            return lines;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Base64 of a small JPEG filled with this colour (RRGGBB). */
    static String jpeg(String colour) {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new Color(Integer.parseInt(colour, 16)));
        g.fillRect(0, 0, 16, 16);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
