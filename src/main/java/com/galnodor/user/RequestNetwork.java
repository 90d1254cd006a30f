/*
 * Builds an OkHttp request from the stored headers and params and runs it on one client shared by
 * every instance. GET params become query parameters, and any other method sends them as a form
 * body. A URL that OkHttp cannot parse is reported to onErrorResponse without any network call.
 * The reply body and headers are read on OkHttp's own thread before they are passed on.
 */
package com.galnodor.user;

import android.app.Activity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One HTTP caller per screen. Params and headers are read when a request starts, so a caller may
 * clear its maps right after startRequestNetwork. The reply, or the failure's message, reaches the
 * listener on the UI thread with the tag given.
 */
public class RequestNetwork {

	/**
	 * Static, so every screen reuses the same connection and thread pools.
	 */
	private static final OkHttpClient CLIENT = new OkHttpClient();

	private final Activity activity;
	private HashMap<String, Object> params = new HashMap<>();
	private HashMap<String, Object> headers = new HashMap<>();

	public RequestNetwork(Activity activity) {
		this.activity = activity;
	}

	public void setHeaders(HashMap<String, Object> headers) {
		this.headers = headers;
	}

	/** Params go as form fields of a POST and as query parameters of a GET (REQUEST_PARAM). */
	public void setParams(HashMap<String, Object> params, int requestType) {
		// Keeps the caller's map itself, which is only read later, in startRequestNetwork.
		this.params = params;
	}

	public void startRequestNetwork(String method, String url, final String tag, final RequestListener requestListener) {
		Request.Builder builder = new Request.Builder();
		for (Map.Entry<String, Object> header : headers.entrySet()) {
			builder.header(header.getKey(), String.valueOf(header.getValue()));
		}
		// HttpUrl.get and Request.Builder.url throw IllegalArgumentException for a URL that is not
		// http or https. For example, with no Api base saved, "link.php" alone ends up in the
		// catch below.
		try {
			if (RequestNetworkController.GET.equals(method)) {
				HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
				for (Map.Entry<String, Object> param : params.entrySet()) {
					query.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
				}
				builder.url(query.build()).get();
			} else {
				FormBody.Builder form = new FormBody.Builder();
				for (Map.Entry<String, Object> param : params.entrySet()) {
					form.add(param.getKey(), String.valueOf(param.getValue()));
				}
				builder.url(url).method(method, form.build());
			}
		} catch (IllegalArgumentException e) {
			final String message = e.getMessage();
			activity.runOnUiThread(() -> requestListener.onErrorResponse(tag, message));
			return;
		}
		CLIENT.newCall(builder.build()).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				final String message = e.getMessage();
				activity.runOnUiThread(() -> requestListener.onErrorResponse(tag, message));
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// The HTTP status is not checked, so an error page with a body reaches onResponse
				// like any other reply.
				final String body = response.body().string();
				final HashMap<String, Object> responseHeaders = new HashMap<>();
				Headers received = response.headers();
				for (String name : received.names()) {
					// Headers.get returns the last value of a repeated header, so only one value
					// per name is kept.
					responseHeaders.put(name, received.get(name));
				}
				// Closed here because the body has already been read into a string, and the
				// listener gets only strings.
				response.close();
				activity.runOnUiThread(() -> requestListener.onResponse(tag, body, responseHeaders));
			}
		});
	}

	public interface RequestListener {
		void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);

		void onErrorResponse(String tag, String message);
	}
}
