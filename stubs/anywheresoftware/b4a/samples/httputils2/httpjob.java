// Stand-in for the Basic4android HTTP job class module: posts a string with
// java.net.HttpURLConnection on a background thread and raises jobdone(job) on the target module
// on the main thread.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

public class httpjob {
	public String _jobname = "";
	public boolean _success = false;
	private Object target;
	private HttpRequest request;
	private byte[] response;

	/** target is the module's class (its getObject()); jobdone goes to that module's processBA. */
	public String _initialize(BA ba, String name, Object target) {
		this._jobname = name;
		this.target = target;
		return "";
	}

	/**
	 * Sends the post from a message on the main thread, so that headers the caller sets after this
	 * call (through _getrequest()) are sent too.
	 */
	public String _poststring(String link, String text) {
		request = new HttpRequest(link, text.getBytes(StandardCharsets.UTF_8));
		BA.handler.post(new Runnable() {
			public void run() {
				new Thread(new Runnable() {
					public void run() {
						send();
					}
				}).start();
			}
		});
		return "";
	}

	public HttpRequest _getrequest() {
		return request;
	}

	public String _getstring2(String charset) {
		return new String(response, Charset.forName(charset));
	}

	public String _release() {
		response = null;
		return "";
	}

	private void send() {
		boolean ok = false;
		byte[] body = null;
		try {
			HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
			c.setConnectTimeout(request.timeout);
			c.setReadTimeout(request.timeout);
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", request.contentType);
			for (java.util.Map.Entry<String, String> h : request.headers.entrySet())
				c.setRequestProperty(h.getKey(), h.getValue());
			try (OutputStream out = c.getOutputStream()) {
				out.write(request.data);
			}
			int code = c.getResponseCode();
			ok = code >= 200 && code < 300;
			// Only a 2xx body is kept, and a failed job gets no error text; the library's job
			// class fills its ErrorMessage field from the failed response.
			if (ok) {
				try (InputStream in = c.getInputStream()) {
					body = readAll(in);
				}
			}
			c.disconnect();
		} catch (Exception e) {
			BA.LogInfo("httpjob " + _jobname + ": " + e);
		}
		final boolean success = ok;
		final byte[] result = body;
		BA.handler.post(new Runnable() {
			public void run() {
				_success = success;
				response = result;
				try {
					BA processBA = (BA) ((Class<?>) target).getField("processBA").get(null);
					processBA.raiseEvent(httpjob.this, "jobdone", httpjob.this);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	private static byte[] readAll(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}

	/** The request of a job: its headers, content type and timeout, read when it is sent. */
	public static class HttpRequest {
		final String url;
		final byte[] data;
		final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();
		String contentType = "application/x-www-form-urlencoded";
		int timeout = 30000;

		HttpRequest(String url, byte[] data) {
			this.url = url;
			this.data = data;
		}

		public void SetHeader(String name, String value) {
			headers.put(name, value);
		}

		public void SetContentType(String contentType) {
			this.contentType = contentType;
		}

		public void setTimeout(int timeout) {
			this.timeout = timeout;
		}
	}
}
