// Stand-in for Minecraft's Camera (Mojang's names).
package net.minecraft.client;

public class Camera {
}
