// Stand-in for the game's screen: it draws its children and hands them clicks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    final class_2561 title;
    final List<class_364> children = new ArrayList<>();
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    protected void method_25426() {
    }

    public List<class_364> method_25396() {
        return children;
    }

    protected <T extends class_364> T method_37063(T child) {
        children.add(child);
        return child;
    }

    // A column of buttons 20 high, 24 apart, that do nothing.
    void column(int x, int y, int width, String... labels) {
        for (String label : labels) {
            method_37063(class_4185.method_46430(class_2561.method_43470(label), button -> { })
                    .method_46434(x, y, width, 20).method_46431());
            y += 24;
        }
    }

    // The first child under the click takes it.
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return children.stream().anyMatch(child -> child.method_25402(mouseX, mouseY, button));
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        children.forEach(child -> child.method_25394(context, mouseX, mouseY, delta));
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, field_22789, field_22790, 0xFF303030);
    }
}
