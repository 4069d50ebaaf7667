/*
 * Client entry point whose initializer has an empty body.
 */
package bear.bettercrits.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class BetterCritsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
