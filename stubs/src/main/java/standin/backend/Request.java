package standin.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the backend that can't be had: one parsed request. Query parameters, url-encoded
 * form fields and multipart text parts all land in {@link #params}; multipart parts that carry a
 * file name land in {@link #files}; any other body is kept as {@link #body} (JSON posts).
 */
final class Request {
    /** An uploaded file part. */
    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");
    /** A '%' that starts no escape (two hex digits). */
    static final Pattern STRAY_PERCENT = Pattern.compile("%(?![0-9A-Fa-f]{2})");

    final String method;
    /** Decoded path after "/vir/" or "/common/" (or after "/" for other paths). */
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, Upload> files = new LinkedHashMap<>();
    String body = "";
    /** The Authorization header, or null. */
    String authorization;

    private Request(String method, String path) {
        this.method = method;
        this.path = path;
    }

    String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    static Request read(HttpExchange ex) throws IOException {
        String full = ex.getRequestURI().getPath();
        String rest = full;
        for (String base : new String[]{"/vir/", "/common/", "/"}) {
            if (full.startsWith(base)) {
                rest = full.substring(base.length());
                break;
            }
        }
        Request r = new Request(ex.getRequestMethod(), rest);
        r.authorization = ex.getRequestHeaders().getFirst("Authorization");
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] data;
        try (InputStream in = ex.getRequestBody()) {
            data = in.readAllBytes();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("multipart/")) {
            r.parseMultipart(data, boundary(ex.getRequestHeaders().getFirst("Content-Type")));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(data, StandardCharsets.UTF_8), r.params);
        } else {
            r.body = new String(data, StandardCharsets.UTF_8);
        }
        return r;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    /** Decodes leniently, as PHP does: a '%' that starts no escape stays as it is. */
    private static String decode(String s) {
        return URLDecoder.decode(STRAY_PERCENT.matcher(s).replaceAll("%25"), StandardCharsets.UTF_8);
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase().startsWith("boundary=")) {
                String b = piece.substring(9);
                return b.startsWith("\"") && b.endsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        return "";
    }

    private void parseMultipart(byte[] data, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= data.length || (data[start] == '-' && data[start + 1] == '-')) {
                break;
            }
            start += 2; // CRLF after the delimiter
            int end = indexOf(data, next, start);
            int headerEnd = indexOf(data, blank, start);
            if (end < 0 || headerEnd < 0 || headerEnd > end) {
                break;
            }
            String headers = new String(data, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(data, headerEnd + 4, end);
            Matcher name = NAME.matcher(headers);
            if (name.find()) {
                Matcher file = FILE_NAME.matcher(headers);
                if (file.find()) {
                    files.put(name.group(1), new Upload(file.group(1), content));
                } else {
                    params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = end + 2;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
