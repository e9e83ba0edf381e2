/*
 * Starts a WebServer on a free port for each test and stops it after, then fetches files from
 * plugins/WebHoster over HTTP, checking content type, bytes, the reply to missing or escaping
 * paths, and shutdown.
 */
package de.RalsaRix.WebHoster.Web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WebServerTest {
    private WebServer server;

    @Before
    public void start() throws IOException {
        // Port 0 lets the system pick a free port; url() reads the real one back through
        // getListeningPort.
        server = new WebServer(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private URL url(String path) throws IOException {
        return new URL("http://localhost:" + server.getListeningPort() + path);
    }

    @Test
    public void servesFileUnderFolderAsItsType() throws IOException {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n'};
        FileUtils.writeByteArrayToFile(new File("plugins/WebHoster/img/a.png"), png);
        assertEquals("image/png", url("/img/a.png").openConnection().getContentType());
        assertArrayEquals(png, IOUtils.toByteArray(url("/img/a.png")));
    }

    @Test
    public void missingOrOutsideFileGivesEmptyLine() throws IOException {
        assertEquals("\n", IOUtils.toString(url("/missing.html"), "UTF-8"));
        // The ../ segments would leave plugins/WebHoster, and that request gets the same empty
        // line as a missing file.
        assertEquals("\n", IOUtils.toString(url("/../../pom.xml"), "UTF-8"));
    }

    @Test(expected = IOException.class)
    public void stopEndsServing() throws IOException {
        server.stop();
        IOUtils.toString(url("/"), "UTF-8");
    }
}
