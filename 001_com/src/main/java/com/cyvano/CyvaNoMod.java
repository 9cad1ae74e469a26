/*
 * Fabric entry point whose initialization only logs one startup message through a logger named
 * after MOD_ID.
 */
package com.cyvano;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CyvaNoMod implements ModInitializer {
	public static final String MOD_ID = "damage-popoffs";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Damage Pop-offs!");
	}
}
