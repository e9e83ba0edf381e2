/*
 * Checks that enabling the Spigot plugin serves plugins/WebHoster/index.html on port 8080, via a
 * helper that BungeeTest reuses.
 */
package de.RalsaRix.WebHoster;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URL;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Test;

public class SpigotTest {

    static void assertEnableServesIndex(Runnable enable) throws Exception {
        FileUtils.deleteDirectory(new File("plugins"));
        new File("plugins").mkdir();
        enable.run();
        // The page is written only after enable runs, so this passes only if the file is read per
        // request; the expected text adds a trailing newline.
        FileUtils.writeStringToFile(new File("plugins/WebHoster/index.html"), "<h1>", "UTF-8");
        assertEquals("<h1>\n", IOUtils.toString(new URL("http://localhost:8080/"), "UTF-8"));
    }

    @Test
    public void enableServesIndex() throws Exception {
        assertEnableServesIndex(new Spigot()::onEnable);
    }
}
