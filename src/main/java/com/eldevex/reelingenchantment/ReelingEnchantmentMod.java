/*
 * Automates fishing on the server: when a held rod carries the reeling enchantment and the
 * player's hook is biting, the rod is used to reel in and a recast is scheduled for that hand. On
 * every tick handlePendingCast runs first, counting the player's entry down, casting again at zero
 * and dropping the entry.
 */
package com.eldevex.reelingenchantment;

import com.eldevex.reelingenchantment.mixin.FishingHookAccessor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@Mod(ReelingEnchantmentMod.MOD_ID)
public class ReelingEnchantmentMod {
    public static final String MOD_ID = "reelingenchantment";
    public static final ResourceKey<Enchantment> REELING = ResourceKey.create(
        Registries.ENCHANTMENT,
        ResourceLocation.fromNamespaceAndPath(MOD_ID, "reeling")
    );

    private static final int RECAST_DELAY_TICKS = 40;

    /**
     * Keyed by player UUID; at most one scheduled recast per player, touched only from the tick
     * handler.
     */
    private final Map<UUID, PendingCast> pendingCasts = new HashMap<>();

    public ReelingEnchantmentMod(IEventBus modEventBus, ModContainer modContainer) {
        NeoForge.EVENT_BUS.addListener(this::onPlayerTick);
    }

    private void onPlayerTick(PlayerTickEvent.Post event) {
        // Client-side ticks are ignored, so reeling and recasting happen only on the server.
        if (!(event.getEntity() instanceof ServerPlayer player) || !(player.level() instanceof ServerLevel level)) {
            return;
        }

        UUID playerId = player.getUUID();
        // Runs before the hook check so the countdown continues while no hook is out.
        handlePendingCast(player, level, playerId);

        // A waiting recast blocks another reel, so one bite cannot trigger repeated use calls
        // during the delay.
        if (player.fishing == null || pendingCasts.containsKey(playerId)) {
            return;
        }

        Optional<InteractionHand> hand = findReelingRod(player, level);
        // The Mixin adds FishingHookAccessor to FishingHook at runtime, which lets this cast
        // succeed and read the hook's biting flag.
        if (hand.isEmpty() || !(player.fishing instanceof FishingHookAccessor hookAccessor) || !hookAccessor.reelingenchantment$isBiting()) {
            return;
        }

        // Reel in the biting hook and schedule a recast after a delay.
        player.getItemInHand(hand.get()).use(level, player, hand.get());
        // The hand is stored so the recast uses the hand that reeled in.
        pendingCasts.put(playerId, new PendingCast(hand.get(), RECAST_DELAY_TICKS));
    }

    private void handlePendingCast(ServerPlayer player, ServerLevel level, UUID playerId) {
        // An Iterator is used so the matching entry can be removed inside the loop.
        Iterator<Map.Entry<UUID, PendingCast>> iterator = pendingCasts.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UUID, PendingCast> entry = iterator.next();
            if (!entry.getKey().equals(playerId)) {
                continue;
            }

            PendingCast pendingCast = entry.getValue();
            // Example: stored as 40 on the reel tick, it reaches 0 forty ticks later and the
            // recast fires on the forty-first.
            if (pendingCast.ticksRemaining > 0) {
                pendingCast.ticksRemaining--;
                return;
            }

            ItemStack stack = player.getItemInHand(pendingCast.hand);
            // If the player already has a hook out or swapped the rod away, no cast is made, but
            // the entry is still cleared.
            if (player.fishing == null && isReelingRod(stack, level)) {
                stack.use(level, player, pendingCast.hand);
            }
            iterator.remove();
            return;
        }
    }

    private Optional<InteractionHand> findReelingRod(ServerPlayer player, ServerLevel level) {
        // Main hand is checked first, so a rod in each hand resolves to the main hand.
        for (InteractionHand hand : InteractionHand.values()) {
            if (isReelingRod(player.getItemInHand(hand), level)) {
                return Optional.of(hand);
            }
        }
        return Optional.empty();
    }

    private boolean isReelingRod(ItemStack stack, ServerLevel level) {
        if (!(stack.getItem() instanceof FishingRodItem)) {
            return false;
        }

        // If the level's enchantment registry lacks this key, no stack counts as a reeling rod.
        Optional<Holder.Reference<Enchantment>> holder = level.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolder(REELING);
        return holder.isPresent() && stack.getEnchantmentLevel(holder.get()) > 0;
    }

    /**
     * Mutable so the countdown is decremented in place inside the map.
     */
    private static final class PendingCast {
        private final InteractionHand hand;
        private int ticksRemaining;

        private PendingCast(InteractionHand hand, int ticksRemaining) {
            this.hand = hand;
            this.ticksRemaining = ticksRemaining;
        }
    }
}
