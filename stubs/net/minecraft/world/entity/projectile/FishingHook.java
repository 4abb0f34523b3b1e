// Minecraft stand-in, as the mixin config leaves it.
package net.minecraft.world.entity.projectile;

import com.eldevex.reelingenchantment.mixin.FishingHookAccessor;

public class FishingHook implements FishingHookAccessor {
    private boolean biting;

    public void bite() {
        biting = true;
    }

    @Override
    public boolean reelingenchantment$isBiting() {
        return biting;
    }
}
