/*
 * Client-only entry point whose initializer is empty, so loading it sets nothing up.
 */
package sgx.celarmoni.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class MeepoGameClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {}
}
