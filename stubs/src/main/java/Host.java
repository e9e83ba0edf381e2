// Stand-in for the Spigot server and the BungeeCord proxy: enables the jars in plugins/ as they do.
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Properties;
import java.util.logging.Logger;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.mockito.Mockito;

public class Host {
    public static void main(String[] args) throws Exception {
        File plugins = new File("plugins");
        if (args[0].equals("bungee")) {
            ProxyServer proxy = Mockito.mock(ProxyServer.class);
            Mockito.when(proxy.getLogger()).thenReturn(Logger.getGlobal());
            ProxyServer.setInstance(proxy);
            PluginManager manager = new PluginManager(proxy);
            manager.detectPlugins(plugins);
            manager.loadPlugins();
            manager.enablePlugins();
            return;
        }
        for (File jar : plugins.listFiles((dir, name) -> name.endsWith(".jar"))) {
            URLClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()});
            Properties description = new Properties();
            // Spigot parses plugin.yml as YAML; this stub reads it with Properties, so only flat
            // key: value lines work.
            description.load(loader.findResource("plugin.yml").openStream());
            ((JavaPlugin) loader.loadClass(description.getProperty("main")).newInstance()).onEnable();
        }
    }
}
