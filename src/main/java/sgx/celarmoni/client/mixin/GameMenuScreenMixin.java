/*
 * Adds a 20 by 20 button labelled M to the game menu screen, injected at the end of one of its
 * methods. The button goes beside the last button among the screen's children. Clicking it opens a
 * new MeepoScreen and prints a line to standard output. If the screen has no buttons, nothing is
 * added.
 */
package sgx.celarmoni.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import sgx.celarmoni.client.screen.MeepoScreen;

@Environment(EnvType.CLIENT)
@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {
    
    protected GameMenuScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Running at TAIL means the screen's own buttons already exist, so the search below can find
     * them.
     */
    @Inject(method = "method_20543", at = @At("TAIL"))
    private void addCustomButton(CallbackInfo ci) {
        // Busca el último botón agregado (normalmente el más bajo/derecha)
        class_4185 lastButton = null;
        // Every button overwrites lastButton, so after the loop it holds the last one in child
        // order, which need not be the one drawn furthest right.
        for (class_364 child : this.method_25396()) {
            if (child instanceof class_4185 button) {
                lastButton = button;
            }
        }
        // Si encontramos al último botón, colocamos el nuevo a su derecha: x+ancho+5
        if (lastButton != null) {
            // Example: a last button at x 100 with width 98 gives x 203 on the same y, leaving a 5
            // pixel gap.
            int x = lastButton.method_46426() + lastButton.method_25368() + 5; // 5px separación
            int y = lastButton.method_46427();
            class_4185 customButton = class_4185.method_46430(
                class_2561.method_43470("M"),
                button -> {
                    class_310.method_1551().method_1507(new MeepoScreen());
                    System.out.println("MeepoGameStart");
                }
            )
            .method_46434(x, y, 20, 20) // Ajusta tamaño a tu gusto
            .method_46431();
            // The new button is added after the loop, so it never counts in that search.
            this.method_37063(customButton);
        }
    }
}
