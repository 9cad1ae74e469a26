// Stand-in for Minecraft's camera (intermediary names).
package net.minecraft;

public class class_4184 {
}
