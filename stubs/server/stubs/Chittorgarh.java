package stubs;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the IPO list page at www.chittorgarh.com (that site is not rebuilt here): GET
 * /report/ipo-in-india-list-main-board-sme/82/ answers a plain page whose table (id report_data)
 * holds a header row and one row per line of stubs/server/ipo.csv, as IPOActivity reads it; a line
 * with no page gives a row whose name has no link.
 */
final class Chittorgarh {

    private Chittorgarh() {
    }

    static MockResponse handle(RecordedRequest request) {
        if (!request.getRequestUrl().encodedPath().startsWith("/report/ipo-in-india-list-main-board-sme/")) {
            return new MockResponse().setResponseCode(404);
        }
        StringBuilder rows = new StringBuilder();
        try {
            for (String line : Files.readAllLines(Paths.get("stubs/server/ipo.csv"), StandardCharsets.UTF_8)) {
                if (line.startsWith("#") || line.isBlank()) {
                    continue;
                }
                String[] f = line.split("\\|");
                // An IPO whose page is not up yet (no page column) is named without a link.
                if (f.length > 8) {
                    rows.append("<tr><td><a href=\"https://www.chittorgarh.com/ipo/").append(f[8]).append("\">")
                            .append(GoogleNews.escape(f[0])).append("</a></td>");
                } else {
                    rows.append("<tr><td>").append(GoogleNews.escape(f[0])).append("</td>");
                }
                for (int i = 1; i < 8; i++) {
                    rows.append("<td>").append(GoogleNews.escape(f[i])).append("</td>");
                }
                rows.append("</tr>\n");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String page = "<!doctype html><html><head><title>IPO list</title></head><body>"
                + "<table id=\"report_data\"><thead><tr><th>Issuer Company</th><th>Open</th><th>Close</th>"
                + "<th>Listing Date</th><th>Issue Price (Rs)</th><th>Total Issue Amount (Rs Cr)</th><th>Lot Size</th>"
                + "<th>Exchange</th></tr></thead><tbody>\n" + rows + "</tbody></table></body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=UTF-8").setBody(page);
    }
}
