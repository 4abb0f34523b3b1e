/*
 * Checks, through the stubbed tick loop, that a cast hook on a rod carrying the mod's enchantment
 * at level 1 is reeled in on the first tick after a bite, and that a new hook appears only on the
 * forty-first tick after that reel-in.
 */
package com.eldevex.reelingenchantment;

import static org.junit.Assert.*;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import org.junit.Test;

public class ReelingEnchantmentModTest {
    @Test
    public void reelsInOnABiteAndCastsAgainFortyTicksLater() {
        new ReelingEnchantmentMod(BusBuilder.builder().build(), new ModContainer());
        ServerPlayer player = new ServerPlayer();
        ItemStack rod = new ItemStack(new FishingRodItem());
        rod.enchant(new Holder.Reference<>(ReelingEnchantmentMod.REELING), 1);
        player.setItemInHand(InteractionHand.MAIN_HAND, rod);
        // In the stub, using a rod while no hook is out sets player.fishing, so this casts.
        rod.use(player.level(), player, InteractionHand.MAIN_HAND);

        player.tick();
        assertNotNull(player.fishing);
        player.fishing.bite();
        player.tick();
        assertNull(player.fishing);
        // Every one of these forty ticks must pass with no hook before the recast.
        for (int tick = 0; tick < 40; tick++) {
            player.tick();
        }
        assertNull(player.fishing);
        player.tick();
        assertNotNull(player.fishing);
    }
}
