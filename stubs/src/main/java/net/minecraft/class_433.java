// Stand-in for the game's pause menu: method_20543 adds its buttons.
package net.minecraft;

public class class_433 extends class_437 {
    public class_433() {
        super(class_2561.method_43470("Game Menu"));
    }

    @Override
    protected void method_25426() {
        method_20543();
    }

    private void method_20543() {
        column(field_22789 / 2 - 102, field_22790 / 4 + 8, 204, "Back to Game", "Advancements", "Options",
                "Save and Quit to Title");
    }
}
