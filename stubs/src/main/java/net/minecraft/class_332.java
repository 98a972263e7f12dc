// Stand-in for the game's draw context and renderer: it prints what it would draw.
package net.minecraft;

import java.util.function.Function;

public class class_332 {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d,%d %d,%d #%X%n", x1, y1, x2, y2, color);
    }

    public void method_25302(Function<class_2960, class_1921> layers, class_2960 texture, int x, int y, float u,
            float v, int width, int height, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        class_2960 id = layers.apply(texture).texture();
        boolean found = class_332.class.getResource("/assets/" + id.namespace() + "/" + id.path()) != null;
        System.out.printf("%s %s at %d,%d size %dx%d%n", found ? "texture" : "missing texture", id, x, y, width, height);
    }

    public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        System.out.printf("text \"%s\" at %d,%d #%X%n", text, x, y, color);
    }
}
