// Stand-in for the game's title screen: a column of four buttons.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() {
        super(class_2561.method_43470("Title Screen"));
    }

    @Override
    protected void method_25426() {
        column(field_22789 / 2 - 100, field_22790 / 4 + 48, 200, "Singleplayer", "Multiplayer", "Options", "Quit Game");
    }
}
