// Minecraft stand-in.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public record Registry<T>(ResourceKey<? extends Registry<T>> registryKey) {
    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) {
        // An entry exists only if its data JSON is on the classpath, whereas Minecraft looks among
        // registered entries.
        String file = "/data/" + key.location().namespace() + "/" + registryKey.location().path() + "/" + key.location().path() + ".json";
        return Optional.ofNullable(Registry.class.getResource(file)).map(found -> new Holder.Reference<>(key));
    }
}
