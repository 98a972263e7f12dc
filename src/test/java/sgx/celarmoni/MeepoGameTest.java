package sgx.celarmoni;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

import sgx.celarmoni.client.screen.MeepoScreen;

class MeepoGameTest {
    private static final Pattern IMAGE = Pattern.compile("texture celarmoni:textures/meepo.png at (\\d+),(\\d+) size 32x32\n");
    private final class_310 client = class_310.method_1551();

    @Test
    void serverCarriesTheCommonMixinAndLoadsItsWorld() {
        assertTrue(Arrays.stream(MinecraftServer.class.getDeclaredMethods())
                .anyMatch(method -> method.isAnnotationPresent(MixinMerged.class)));
        assertEquals("World loaded\n", output(new MinecraftServer()::method_3735));
    }

    @Test
    void clientStartRegistersBothSounds() {
        assertNotNull(class_7923.field_41172.get(class_2960.method_60655("celarmoni", "hit_sound")));
        assertNotNull(class_7923.field_41172.get(class_2960.method_60655("celarmoni", "meepo_sound")));
    }

    @Test
    void titleScreenButtonBesideTheThirdOpensMeepoScreen() {
        assertEquals("", clickMeepoButton(new class_442(), 2));
    }

    @Test
    void gameMenuButtonBesideTheLastOpensMeepoScreen() {
        assertEquals("MeepoGameStart\n", clickMeepoButton(new class_433(), 3));
    }

    @Test
    void meepoScreenDrawsTheBoxTheImageAndBothTexts() {
        assertEquals("""
                fill 136,61 504,299 #AA000000
                fill 136,61 504,62 #55FFFFFF
                fill 136,298 504,299 #55FFFFFF
                fill 136,61 137,299 #55FFFFFF
                fill 503,61 504,299 #55FFFFFF
                text "Meepo Game by Tarn Wexley" at 245,51 #FFFFFF
                text "Press ECS to return the game." at 233,304 #AAAAAA
                """, IMAGE.matcher(openMeepoScreen()).replaceFirst(""));
    }

    @Test
    void onlyALeftClickOnTheImageMovesItAndPlaysBothSounds() {
        String drawn = openMeepoScreen();
        int[] image = image(drawn);
        assertEquals("", output(() -> assertFalse(client.screen.method_25402(image[0], image[1], 1)
                || client.screen.method_25402(image[0] + 33, image[1], 0))));
        assertEquals(drawn, draw());
        assertEquals("""
                Playing celarmoni:hit_sound (assets/celarmoni/sounds/hit_sound.ogg) volume 1.3 pitch 0.1
                Playing celarmoni:meepo_sound (assets/celarmoni/sounds/meepo_sound.ogg) volume 1.2 pitch 0.7
                Hit!
                """, output(() -> assertTrue(client.screen.method_25402(image[0] + 32, image[1] + 32, 0))));
        image(draw());
    }

    // The "M" button, 20x20, stands 5 pixels right of the button at the index.
    private String clickMeepoButton(class_437 screen, int index) {
        client.method_1507(screen);
        class_4185 beside = (class_4185) screen.method_25396().get(index);
        int x = beside.method_46426() + beside.method_25368() + 5;
        int y = beside.method_46427();
        assertFalse(screen.method_25402(x - 1, y, 0) || screen.method_25402(x + 20, y, 0));
        String out = output(() -> assertTrue(screen.method_25402(x, y + 19, 0)));
        assertInstanceOf(MeepoScreen.class, client.screen);
        return out;
    }

    private String openMeepoScreen() {
        client.method_1507(new MeepoScreen());
        return draw();
    }

    private String draw() {
        return output(() -> client.screen.method_25394(new class_332(), 0, 0, 0));
    }

    // The image's spot, which lies inside the box less its 8-pixel padding.
    private static int[] image(String drawn) {
        Matcher image = IMAGE.matcher(drawn);
        assertTrue(image.find());
        int[] spot = {Integer.parseInt(image.group(1)), Integer.parseInt(image.group(2))};
        assertTrue(spot[0] >= 144 && spot[0] <= 464 && spot[1] >= 69 && spot[1] <= 259, drawn);
        return spot;
    }

    private static String output(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }
}
