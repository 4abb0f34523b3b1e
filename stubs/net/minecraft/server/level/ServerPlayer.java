// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ServerPlayer {
    public FishingHook fishing;

    private final UUID uuid = UUID.randomUUID();
    private final ServerLevel level = new ServerLevel();
    private final ItemStack[] hands = {new ItemStack(null), new ItemStack(null)};

    public UUID getUUID() {
        return uuid;
    }

    public ServerLevel level() {
        return level;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    /**
     * Only posts the Post tick event on the global bus; no Pre event or other player ticking
     * happens, unlike Minecraft.
     */
    public void tick() {
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
}
