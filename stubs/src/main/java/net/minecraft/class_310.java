// Stand-in for the game's client: a 640x360 window driven by typed commands.
package net.minecraft;

import java.util.Scanner;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    final class_327 font = new class_327();
    private final class_1144 sounds = new class_1144();
    public class_437 screen;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        screen.field_22789 = 640;
        screen.field_22790 = 360;
        screen.field_22793 = font;
        screen.children.clear();
        screen.method_25426();
    }

    public class_1144 method_1483() {
        return sounds;
    }

    // Commands, one a line: "click X Y [BUTTON]", "title", "menu"; the screen is drawn after each.
    public static void main(String[] args) {
        INSTANCE.method_1507(new class_442());
        INSTANCE.draw();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] command = in.nextLine().trim().split("\\s+");
            switch (command[0]) {
                case "click" -> INSTANCE.screen.method_25402(Double.parseDouble(command[1]),
                        Double.parseDouble(command[2]), command.length > 3 ? Integer.parseInt(command[3]) : 0);
                case "title" -> INSTANCE.method_1507(new class_442());
                case "menu" -> INSTANCE.method_1507(new class_433());
            }
            INSTANCE.draw();
        }
    }

    private void draw() {
        System.out.println("== " + screen.title.string());
        screen.method_25394(new class_332(), 0, 0, 0);
    }
}
