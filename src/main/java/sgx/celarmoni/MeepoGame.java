/*
 * Server-side entry point that only logs one greeting at startup, through a shared logger named
 * after MOD_ID.
 */
package sgx.celarmoni;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MeepoGame implements ModInitializer {

	public static final String MOD_ID = "meepogame";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
