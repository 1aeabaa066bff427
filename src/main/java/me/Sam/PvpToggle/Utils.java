/*
 * Converts &-prefixed color codes into Minecraft chat formatting codes.
 */
package me.Sam.PvpToggle;

import net.md_5.bungee.api.ChatColor;

public class Utils {
	public static String chat(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
