/*
 * On server start, creates the folder the web server serves from and starts serving on port 8080;
 * shutdown stops that server.
 */
package de.RalsaRix.WebHoster;

import de.RalsaRix.WebHoster.Web.WebServer;

import java.io.File;
import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Spigot extends JavaPlugin {
    private WebServer webServer;

    public void onEnable() {
        System.out.println("WebHoster wird geladen...");

        File folder = new File("plugins//WebHoster//");
        folder.mkdir();

        try {
            webServer = new WebServer(8080);
        } catch (IOException e) {
            e.printStackTrace();
        }

        System.out.println("...fertig");
    }

    public void onDisable() {
        // webServer stays null if the constructor threw, so stop only runs on a server that
        // started.
        if (webServer != null) {
            webServer.stop();
        }
    }
}
