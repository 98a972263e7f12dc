/*
 * Adds a 20 by 20 button labelled M to the title screen at the end of its init method. The button
 * sits to the right of the third button among the screen's children, and clicking it opens a new
 * MeepoScreen. With fewer than three buttons, nothing is added.
 */
package sgx.celarmoni.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import sgx.celarmoni.client.screen.MeepoScreen;

@Environment(EnvType.CLIENT)
@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {
    
    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void addMeepoButton(CallbackInfo ci) {
        // Busca el tercer botón de la pantalla.
        int index = 0;
        class_4185 thirdButton = null;
        // index counts only buttons, so other children never move it; the break stops at the
        // third, so later buttons are ignored.
        for (class_364 child : this.method_25396()) {
            if (child instanceof class_4185 button) {
                index++;
                if (index == 3) {
                    thirdButton = button;
                    break;
                }
            }
        }
        // Example: a third button at x 100 with width 200 gives the new button x 305 on the same
        // y, with a 5 pixel gap.
        if (thirdButton != null) {
            // Colocar el botón a la derecha del tercero:
            int x = thirdButton.method_46426() + thirdButton.method_25368() + 5;
            int y = thirdButton.method_46427();
            class_4185 meepoButton = class_4185.method_46430(
                class_2561.method_43470("M"),
                button -> {
                    // Unlike the game menu button, this one prints nothing when clicked.
                    class_310.method_1551().method_1507(new MeepoScreen());
                }
            )
            .method_46434(x, y, 20, 20) // Ajusta tamaño a tu gusto
            .method_46431();
            this.method_37063(meepoButton);
        }
    }
}
