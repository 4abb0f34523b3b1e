// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class ServerLevel {
    public ServerLevel registryAccess() {
        return this;
    }

    /**
     * Never throws and builds a new registry on each call, unlike Minecraft, which looks up
     * existing registries.
     */
    public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<T>> registryKey) {
        return new Registry<>(registryKey);
    }
}
