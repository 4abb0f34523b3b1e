// Minecraft stand-in.
package net.minecraft.world.item;

public class FishingRodItem extends Item {
}
