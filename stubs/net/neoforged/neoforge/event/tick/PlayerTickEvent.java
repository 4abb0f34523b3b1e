// NeoForge stand-in.
package net.neoforged.neoforge.event.tick;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.Event;

public abstract class PlayerTickEvent extends Event {
    public static class Post extends PlayerTickEvent {
        private final ServerPlayer player;

        public Post(ServerPlayer player) {
            this.player = player;
        }

        /**
         * Returns a ServerPlayer here; NeoForge's event exposes a Player.
         */
        public ServerPlayer getEntity() {
            return player;
        }
    }
}
