// Stand-in for the Spigot API's plugin base class, which the server gives at run time.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {
    public void onEnable() {
    }
}
