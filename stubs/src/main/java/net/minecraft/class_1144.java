// Stand-in for the game's sound manager: it prints the sound it would play.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class class_1144 {
    // Plays a registered sound with an entry in assets/<namespace>/sounds.json.
    public void method_4873(class_1109 sound) {
        class_2960 id = sound.sound().id();
        JsonObject entry = null;
        if (class_7923.field_41172.containsKey(id)) {
            try (InputStream in = class_1144.class.getResourceAsStream("/assets/" + id.namespace() + "/sounds.json")) {
                entry = in == null ? null : new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonObject(id.path());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        if (entry == null) {
            System.out.println("Warning: unknown sound " + id);
            return;
        }
        String[] file = entry.getAsJsonArray("sounds").get(0).getAsString().split(":", 2);
        System.out.println("Playing " + id + " (assets/" + file[0] + "/sounds/" + file[1] + ".ogg) volume "
                + sound.volume() + " pitch " + sound.pitch());
    }
}
