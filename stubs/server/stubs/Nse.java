package stubs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the exchange's public API at www.nseindia.com (it can't be had here): each part
 * registers the API paths it answers, from the stand-in market.
 */
final class Nse {
    private static final Map<String, Function<RecordedRequest, MockResponse>> PATHS = new LinkedHashMap<>();

    static {
        OptionChain.register();
        route("/api/live-analysis-most-active-securities", NseMarketLists::mostActive);
        route("/api/live-analysis-52Week", NseMarketLists::fiftyTwoWeek);
        route("/api/live-analysis-volume-gainers", NseMarketLists::volumeGainers);
        route("/api/market-data-pre-open", NseMarketLists::preOpen);
    }

    private Nse() {
    }

    /** Answers requests whose path starts with this, e.g. "/api/option-chain-". */
    static void route(String pathPrefix, Function<RecordedRequest, MockResponse> handler) {
        PATHS.put(pathPrefix, handler);
    }

    static MockResponse handle(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        for (Map.Entry<String, Function<RecordedRequest, MockResponse>> entry : PATHS.entrySet()) {
            if (path.startsWith(entry.getKey())) {
                return entry.getValue().apply(request);
            }
        }
        return new MockResponse().setResponseCode(404);
    }
}
