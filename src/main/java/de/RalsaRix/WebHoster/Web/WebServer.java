/*
 * Serves files from the plugin folder over HTTP through NanoHTTPD: serve turns the request URI
 * into a path, with the root mapped to index.html, and getFile reads that file into a string of
 * one char per byte. For any other path the response turns those chars back into the same bytes
 * with ISO-8859-1 and takes its MIME type from the URI. Constructing an instance already starts
 * listening.
 */
package de.RalsaRix.WebHoster.Web;

import fi.iki.elonen.NanoHTTPD;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

import org.apache.commons.io.FileUtils;

public class WebServer extends NanoHTTPD {

    public WebServer(int port) throws IOException {
        super(port);
        // NanoHTTPD's start takes a socket read timeout, here 5000 ms, and false so the server
        // thread is not a daemon.
        start(5000, false);
        System.out.println("Webserver auf Port " + port + " gestartet");
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public Response serve(IHTTPSession session) {
        String file;

        String path = session.getUri();
        if (path.equalsIgnoreCase("/")) {
            file = getFile("index.html");
            return newFixedLengthResponse(new String(file.getBytes(ISO_8859_1)) + "\n");
        } else {
            // Drops the leading slash, so /css/a.css reads plugins/WebHoster/css/a.css; a missing
            // or refused file gives an empty string, and then a single newline is sent with status
            // OK.
            file = getFile(path.replaceFirst("/", ""));
            return newChunkedResponse(Response.Status.OK, getMimeTypeForFile(path), new ByteArrayInputStream((file.isEmpty() ? "\n" : file).getBytes(ISO_8859_1)));
        }
    }

    /**
     * Returns the file's bytes, one char each; any failure yields an empty
     * string.
     */
    public String getFile(String path) {
        File file = new File("plugins//WebHoster//" + path);

        StringBuilder content = new StringBuilder("");
        int c;
        try {
            // only serve files that lie inside the plugin folder
            if (!file.getCanonicalPath().startsWith(new File("plugins//WebHoster//").getCanonicalPath() + File.separator)) {
                return content.toString();
            }
            InputStream inFile = FileUtils.openInputStream(file);
            // One char per byte, so the bytes stay as they are.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inFile, ISO_8859_1));
            try {
                while ((c = reader.read()) != -1) {
                    content.append((char) c);
                }
                inFile.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return content.toString();
    }

}
