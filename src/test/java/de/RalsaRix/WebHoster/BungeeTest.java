/*
 * Runs the shared enable-and-serve check on a Bungee built by Mockito without its constructor,
 * calling the real onEnable.
 */
package de.RalsaRix.WebHoster;

import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;

import org.junit.Test;

public class BungeeTest {

    // Plugin() needs the proxy's class loader.
    @Test
    public void enableServesIndex() throws Exception {
        SpigotTest.assertEnableServesIndex(mock(Bungee.class, CALLS_REAL_METHODS)::onEnable);
    }
}
