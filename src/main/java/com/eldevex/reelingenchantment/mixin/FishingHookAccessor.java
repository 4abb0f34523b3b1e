/*
 * Exposes FishingHook's private biting flag to mod code through a Mixin-generated accessor method.
 */
package com.eldevex.reelingenchantment.mixin;

import net.minecraft.world.entity.projectile.FishingHook;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(FishingHook.class)
public interface FishingHookAccessor {
    @Accessor("biting")
    boolean reelingenchantment$isBiting();
}
