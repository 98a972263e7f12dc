// Stand-in for Fabric's API: the mod's common entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
