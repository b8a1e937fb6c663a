// Stand-in for RetrofitUrlManager (me.jessyan, not served): switches the base URL of every request
// made through a client built with with(), at run time, to the global domain set last.
package me.jessyan.retrofiturlmanager;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private volatile HttpUrl globalDomain;
    private volatile int basePathSize;
    private boolean debug;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** The path segments of this base URL are replaced by those of the new domain. */
    public void startAdvancedModel(String baseUrl) {
        basePathSize = segments(HttpUrl.get(baseUrl)).size();
    }

    public void setGlobalDomain(String globalDomain) {
        this.globalDomain = HttpUrl.get(globalDomain);
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(switchDomain(chain.request())));
    }

    private Request switchDomain(Request request) {
        HttpUrl domain = globalDomain;
        if (domain == null) return request;
        List<String> path = segments(domain), old = request.url().encodedPathSegments();
        path.addAll(old.subList(Math.min(basePathSize, old.size()), old.size()));
        HttpUrl.Builder url = request.url().newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port()).encodedPath("/");
        for (String s : path) url.addEncodedPathSegment(s);
        HttpUrl result = url.build();
        if (debug) Log.d("RetrofitUrlManager", request.url() + " -> " + result);
        return request.newBuilder().url(result).build();
    }

    private static List<String> segments(HttpUrl url) {
        List<String> list = new ArrayList<>(url.encodedPathSegments());
        if (!list.isEmpty() && list.get(list.size() - 1).isEmpty()) list.remove(list.size() - 1);
        return list;
    }
}
