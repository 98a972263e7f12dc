// Stand-in for the game's screen element: it is drawn and can be clicked.
package net.minecraft;

public interface class_364 {
    boolean method_25402(double mouseX, double mouseY, int button);

    void method_25394(class_332 context, int mouseX, int mouseY, float delta);
}
