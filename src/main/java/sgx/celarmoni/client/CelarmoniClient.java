/*
 * Client entry point that builds two sound events from ids in the celarmoni namespace and
 * registers both when the client starts. The events are public static, so MeepoScreen can play
 * them on a hit.
 */
package sgx.celarmoni.client;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class CelarmoniClient implements ClientModInitializer {
    // Sound played when the image is hit.
    public static final class_2960 HIT_ID = class_2960.method_60655("celarmoni", "hit_sound");
    public static final class_3414 HIT_SOUND = class_3414.method_47908(HIT_ID);

    // Voice sound played together with the hit sound.
    public static final class_2960 MEEPO_ID = class_2960.method_60655("celarmoni", "meepo_sound");
    public static final class_3414 MEEPO_SOUND = class_3414.method_47908(MEEPO_ID);

    @Override
    public void onInitializeClient() {
        // Each event is registered under the same id it was built from, so the id and the event
        // stay paired.
        class_2378.method_10230(class_7923.field_41172, HIT_ID, HIT_SOUND);
        class_2378.method_10230(class_7923.field_41172, MEEPO_ID, MEEPO_SOUND);
        System.out.println("Client initialized");
    }
}
