/*
 * Sends HTTP requests over HttpURLConnection, as described by the shared HttpResponse in request.
 * get, getWithBody and post retry executeGet or execute, taking the number of tries from
 * request.statusCode. execute reads the whole body into a string and always disconnects.
 * executeGet instead passes the open body stream and connection to a ConnectionStream. The closed
 * flag set by cancel is checked between tries, while uploading and while reading, so a cancel
 * takes effect at the next check as an IOException.
 */
package com.fenreria.sdk;

import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

public final class HttpClient {
	public static int seqCounter;

	/**
	 * Where the SDK's server is reached: when set (system property fenreria.server, e.g.
	 * http://127.0.0.1:8080), the scheme, host and port of every request url are replaced by it.
	 */
	public static String serverBase = System.getProperty("fenreria.server");

	/**
	 * Carries the url, query, headers, timeouts, body stream, retry count and closed flag. It must
	 * be set before any instance method runs, since each one dereferences it.
	 */
	public HttpResponse request;

	/**
	 * Cancel the request if possible.
	 */
	public final void cancel() {
		HttpResponse req = request;
		// Only the flag is set; the connection is not closed here, so a blocked connect or read is
		// not ended by this call.
		req.closed = true;
		if (req.connection != null) {
			int seq = req.bytesRead;
			String name = Thread.currentThread().getName();
		}
	}

	/**
	 * HTTP GET request.
	 */
	public final ResponseHolder get() throws IOException {
		// Tries allowed are statusCode plus one: statusCode 2 gives retryCount 2, 1, 0 and three
		// tries. A negative value still allows one try.
		int retryCount = Math.max(request.statusCode, 0);
		IOException e = null;
		while (retryCount >= 0) {
			if (request.closed) {
				e = new IOException("Cancelled by user.");
				break;
			}
			// n counts retries: it is 0 on the first try, so only later tries are logged.
			int n = request.statusCode - retryCount;
			if (n > 0) {
				Log.e("Http", "seq=" + request.bytesRead + " retry count: " + n);
			}
			try {
				return execute(request, "GET");
			} catch (IOException ioe) {
				e = ioe;
				Log.e("Http", "", e);
				retryCount--;
				// InterruptedIOException, which includes socket timeouts, ends the loop with no
				// further retry.
				if (e instanceof InterruptedIOException) {
					break;
				}
			}
		}
		// Reached only after a cancel or after every try failed; e then holds the cancellation or
		// the last failure.
		throw e;
	}

	/**
	 * HTTP GET request returning the response body as a stream.
	 */
	public final ResponseHolder getWithBody() throws IOException {
		// Same retry rules as get, but each try goes through executeGet, so the caller gets a
		// stream instead of a string.
		int retryCount = Math.max(request.statusCode, 0);
		IOException e = null;
		while (retryCount >= 0) {
			if (request.closed) {
				e = new IOException("Cancelled by user.");
				break;
			}
			int n = request.statusCode - retryCount;
			if (n > 0) {
				Log.e("Http", "seq=" + request.bytesRead + " retry count: " + n);
			}
			try {
				return executeGet(request);
			} catch (IOException ioe) {
				e = ioe;
				Log.e("Http", "", e);
				retryCount--;
				if (e instanceof InterruptedIOException) {
					break;
				}
			}
		}
		throw e;
	}

	/**
	 * HTTP POST request.
	 */
	public final ResponseHolder post() throws IOException {
		// Same retry rules as get, using POST; the body is sent again on each try because
		// drainStream rewinds it first.
		int retryCount = Math.max(request.statusCode, 0);
		IOException e = null;
		while (retryCount >= 0) {
			if (request.closed) {
				e = new IOException("Cancelled by user.");
				break;
			}
			int n = request.statusCode - retryCount;
			if (n > 0) {
				Log.e("Http", "seq=" + request.bytesRead + " retry count: " + n);
			}
			try {
				return execute(request, "POST");
			} catch (IOException ioe) {
				e = ioe;
				Log.e("Http", "", e);
				retryCount--;
				if (e instanceof InterruptedIOException) {
					break;
				}
			}
		}
		throw e;
	}

	public static ResponseHolder executeGet(HttpResponse req) throws IOException {
		int seq = req.bytesRead;
		// The url is taken from req.errorMessage and the query string from req.body.
		String query = appendQuery(req.errorMessage, req.body);
		Objects.toString(req.headers);
		ByteArrayInputStream bodyStream = req.stream;
		if (bodyStream != null) {
			// Leaves the stream at its mark, so the copy loop below sends the whole body again
			// even on a retry.
			drainStream(bodyStream);
		}

		URL url = new URL(serverBase == null ? query : query.replaceFirst("^[a-z]+://[^/]+", serverBase));
		HttpURLConnection conn = (HttpURLConnection)url.openConnection();
		// Set while a connection is open and cleared on both success and failure.
		req.connection = conn;
		conn.setUseCaches(false);
		conn.setConnectTimeout(req.connectTimeout);
		conn.setReadTimeout(req.readTimeout);
		conn.setRequestMethod("GET");
		Iterator hi = req.headers.entrySet().iterator();
		while (hi.hasNext()) {
			Map.Entry entry = (Map.Entry)hi.next();
			conn.addRequestProperty((String)entry.getKey(), (String)entry.getValue());
		}

		OutputStream os = null;
		InputStream input = null;
		boolean failed = false;
		try {
			if (bodyStream != null) {
				// A body turns on output mode and is copied in 1024-byte chunks, checking closed
				// before each chunk.
				conn.setDoOutput(true);
				os = conn.getOutputStream();
				byte[] buffer = new byte[1024];
				int len;
				while (true) {
					if (req.closed) {
						throw new IOException("Cancelled by user.");
					}
					if ((len = bodyStream.read(buffer)) <= 0) {
						break;
					}
					os.write(buffer, 0, len);
				}
				os.close();
			}
			int code = conn.getResponseCode();
			code = conn.getResponseCode();
			// An error stream is read fully, logged and dropped. For error status codes
			// getInputStream then throws, and that exception is swallowed, leaving input null.
			input = conn.getErrorStream();
			if (input != null) {
				// Read the error.
				String errorStr = null;
				try {
					errorStr = readStream(input, req);
					Log.e("Http", "seq=" + seq + " " + errorStr);
					input = null;
				} catch (IOException ioe) {
					throw ioe;
				}
			}
			// Get the response body.
			try {
				input = conn.getInputStream();
			} catch (Exception e) {
			}
			if (input != null) {
				// Only gzip is unwrapped; any other encoding is passed through as received.
				String ce = conn.getHeaderField("Content-Encoding");
				if ("gzip".equals(ce)) {
					input = new GZIPInputStream(input);
				}
			}
			Map<String, List<String>> headerFields = conn.getHeaderFields();
			req.connection = null;
			// The connection is not disconnected here; it goes with the possibly null body stream
			// into the ConnectionStream.
			return new ResponseHolder(new ConnectionStream(input, conn), code, headerFields);
		} catch (IOException ioe) {
			// failed makes the finally block close input; only this failure path disconnects.
			failed = true;
			Log.e("Http", "seq=" + seq + " " + new StringWriter().toString());
			req.connection = null;
			try {
				conn.disconnect();
			} catch (Exception e) {
			}
			throw ioe;
		} finally {
			try {
				if (bodyStream != null) {
					// Closing a ByteArrayInputStream has no effect, so a later retry can still
					// reuse the body.
					bodyStream.close();
				}
				if (os != null) {
					os.close();
				}
				// On success the body stream is handed to the response.
				if (failed && input != null) {
					input.close();
				}
			} catch (Exception ex) {
				Log.e("Http", "seq=" + seq + " " + new StringWriter().toString());
			}
		}
	}

	/**
	 * Sets up the connection as executeGet does but with any method; the body is read into a
	 * string, and finally disconnects and closes every stream.
	 */
	public static ResponseHolder execute(HttpResponse req, String method) throws IOException {
		int seq = req.bytesRead;
		String query = appendQuery(req.errorMessage, req.body);
		Objects.toString(req.headers);
		ByteArrayInputStream bodyStream = req.stream;
		if (bodyStream != null) {
			drainStream(bodyStream);
		}

		URL url = new URL(serverBase == null ? query : query.replaceFirst("^[a-z]+://[^/]+", serverBase));
		HttpURLConnection conn = (HttpURLConnection)url.openConnection();
		req.connection = conn;
		conn.setUseCaches(false);
		conn.setConnectTimeout(req.connectTimeout);
		conn.setReadTimeout(req.readTimeout);
		conn.setRequestMethod(method);
		Iterator hi = req.headers.entrySet().iterator();
		while (hi.hasNext()) {
			Map.Entry entry = (Map.Entry)hi.next();
			conn.addRequestProperty((String)entry.getKey(), (String)entry.getValue());
		}

		OutputStream os = null;
		InputStream input = null;
		try {
			if (bodyStream != null) {
				conn.setDoOutput(true);
				os = conn.getOutputStream();
				byte[] buffer = new byte[1024];
				int len;
				bodyStream.available();
				while (true) {
					if (req.closed) {
						throw new IOException("Cancelled by user.");
					}
					if ((len = bodyStream.read(buffer)) <= 0) {
						break;
					}
					os.write(buffer, 0, len);
				}
				os.close();
			}
			int code = conn.getResponseCode();
			code = conn.getResponseCode();
			input = conn.getErrorStream();
			if (input != null) {
				// Read the error.
				String errorStr = null;
				try {
					errorStr = readStream(input, req);
					Log.e("Http", "seq=" + seq + " " + errorStr);
					input = null;
				} catch (IOException ioe) {
					throw ioe;
				}
			}
			// Get the response body.
			String str = null;
			try {
				input = conn.getInputStream();
			} catch (Exception e) {
			}
			if (input != null) {
				// A HEAD response has no body, and GZIPInputStream reads a header when it is
				// built, so the wrapper is skipped.
				if (!"HEAD".equals(method.toUpperCase())) {
					String ce = conn.getHeaderField("Content-Encoding");
					if ("gzip".equals(ce)) {
						input = new GZIPInputStream(input);
					}
				}
				// HttpURLConnection already removes chunked transfer encoding from the body.
				str = readStream(input, req);
			}
			req.connection = null;
			// str stays null when no body stream was obtained, such as an error status whose error
			// stream was read above.
			ResponseHolder rh = new ResponseHolder(str, code, conn.getHeaderFields());
			return rh;
		} catch (IOException ioe) {
			Log.e("Http", "seq=" + seq + " " + new StringWriter().toString());
			req.connection = null;
			throw ioe;
		} finally {
			try {
				// Runs on success and on failure, so no connection outlives this call.
				conn.disconnect();
			} catch (Exception e) {
			}
			try {
				if (bodyStream != null) {
					bodyStream.close();
				}
				if (os != null) {
					os.close();
				}
				if (input != null) {
					input.close();
				}
			} catch (Exception ex) {
				Log.e("Http", "seq=" + seq + " " + new StringWriter().toString());
			}
		}
	}

	/**
	 * Decodes as UTF-8 in chunks of 1024 chars, checking closed before each read so cancel stops a
	 * long body with an IOException; input and reader are closed in every case.
	 */
	public static String readStream(InputStream input, HttpResponse req) throws IOException {
		char[] buffer = new char[1024];
		StringBuilder sb = new StringBuilder(1024);
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(input, Charset.forName("utf8")));
			while (!req.closed) {
				int n = reader.read(buffer);
				if (n == -1) {
					return sb.toString();
				}
				sb.append(buffer, 0, n);
			}
			throw new IOException("Cancelled by user.");
		} finally {
			input.close();
			reader.close();
		}
	}

	public static String appendQuery(String url, String query) {
		if (query != null && !"".equals(query)) {
			StringBuilder sb = new StringBuilder(2048);

			int paramsIndex = url.indexOf("?");
			sb.append(url);
			if (paramsIndex != -1) {
				sb.append("&");
			} else {
				sb.append("?");
			}
			sb.append(query);
			return sb.toString();
		}
		return url;
	}

	/**
	 * Reads the whole stream as UTF-8 and throws the text away. reset then moves it back to its
	 * mark, and read errors are only logged.
	 */
	public static void drainStream(ByteArrayInputStream input) {
		try {
			char[] buffer = new char[1024];
			int n;
			StringBuffer sb = new StringBuffer(1024);
			BufferedReader reader = new BufferedReader(new InputStreamReader(input, Charset.forName("utf8")));
			while ((n = reader.read(buffer)) != -1) {
				sb.append(buffer, 0, n);
			}
			// This also closes the ByteArrayInputStream, which has no effect, so reset still
			// works.
			reader.close();
		} catch (Exception ex) {
			Log.e("Http", "", ex);
		} finally {
			input.reset();
		}
	}

}
