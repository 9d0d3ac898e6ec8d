/*
 * Sends a string as a UTF-8 POST body through one client that all calls share, and returns the
 * response body decoded as UTF-8.
 */
package com.ai.bmg.bcof.cmpt.service.util;

import org.apache.http.Header;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public class HttpConnectionPoolUtil {
	private static final CloseableHttpClient client = HttpClients.createDefault();

	public static String post(String url, String message, Header[] headers) throws Exception {
		HttpPost post = new HttpPost(url);
		// Replaces any headers already on the request with the given array.
		post.setHeaders(headers);
		post.setEntity(new StringEntity(message, "UTF-8"));
		// Try-with-resources closes the response once its body has been read into the returned
		// string, even if reading fails.
		try (CloseableHttpResponse response = client.execute(post)) {
			return EntityUtils.toString(response.getEntity(), "UTF-8");
		}
	}
}
