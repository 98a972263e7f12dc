package sgx.celarmoni.client.screen;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1109;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import sgx.celarmoni.client.CelarmoniClient;

@Environment(EnvType.CLIENT)
public class MeepoScreen extends class_437 {
    // Se deja vacío para no dibujar el fondo por defecto.
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    private static final class_2960 MEEPO_TEXTURE = class_2960.method_60655("celarmoni", "textures/meepo.png");
    private final Random random = new Random();
    private int imgX;
    private int imgY;

    public MeepoScreen() {
        // Here is the main title of the screen.
        super(class_2561.method_43470("Meepo Screen"));
    }

    /**
     * The box size is fixed, so only the screen centre changes with window size; each init, on
     * resize too, picks a fresh image spot.
     */
    @Override
    protected void method_25426() {
        super.method_25426();
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        int padding = 8;
        int imageSize = 32;
        // 32 + 16 + 320 = 368 wide and 32 + 16 + 190 = 238 high; the same numbers are repeated in
        // the click and render code and must stay equal there.
        int boxWidth = imageSize + (padding * 2) + 320;
        int boxHeight = imageSize + (padding * 2) + 190;

        int boxX = centerX - (boxWidth / 2);
        int boxY = centerY - (boxHeight / 2);

        // Posición inicial de la imagen dentro del cuadrado
        randomizePosition(boxX, boxY, boxWidth, boxHeight);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0) { // Clic izquierdo
            // The hit area is the 32-pixel image square, edges included, at the stored position.
            if (mouseX >= imgX && mouseX <= imgX + 32 && mouseY >= imgY && mouseY <= imgY + 32) {
                int centerX = this.field_22789 / 2;
                int centerY = this.field_22790 / 2;

                int padding = 8;
                int imageSize = 32;
                int boxWidth = imageSize + (padding * 2) + 320;
                int boxHeight = imageSize + (padding * 2) + 190;

                int boxX = centerX - (boxWidth / 2);
                int boxY = centerY - (boxHeight / 2);

                // Reposicionar la imagen dentro del nuevo cuadrado
                randomizePosition(boxX, boxY, boxWidth, boxHeight);
                // Both sounds play together; the first float is volume and the second pitch.
                class_310.method_1551().method_1483().method_4873(class_1109.method_4757(
                        CelarmoniClient.HIT_SOUND, 1.3F, 0.1F));
                class_310.method_1551().method_1483().method_4873(class_1109.method_4757(
                        CelarmoniClient.MEEPO_SOUND, 1.2F, 0.7f));
                System.out.println("Hit!");
                // Returning true consumes the click so the base screen does not also handle it.
                return true;
            }
        }
        // Other buttons and misses fall through to the default handling.
        return super.method_25402(mouseX, mouseY, button);
    }

    // Esta función se llama tras els mètode init() para setear la posición inicial.
    private void randomizePosition(int boxX, int boxY, int boxWidth, int boxHeight) {
        // toma en cuenta el tamaño de la imagen y el padding.
        int padding = 8;
        int imageSize = 32;

        int minX = boxX + padding;
        int minY = boxY + padding;
        // The image's top-left corner may range up to box edge minus image size minus padding, so
        // the whole image stays inside the padded box.
        int maxX = boxX + boxWidth - imageSize - padding;
        int maxY = boxY + boxHeight - imageSize - padding;

        // Aleatorizar la posición
        imgX = minX + random.nextInt(Math.max(1, maxX - minX));
        imgY = minY + random.nextInt(Math.max(1, maxY - minY));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Obtener el ancho y alto actuales de la pantalla desde la clase base
        int screenWidth = this.field_22789;
        int screenHeight = this.field_22790;

        // Tamaño fijo del cuadrado en pixeles (ajusta según gustes)
        // ahora con la imagen
        int padding = 8; // Espacio extra para que se vea como un bloque
        int imageSize = 32; // Tamaño de tu textura en pixeles

        int centerX = screenWidth / 2;
        int centerY = screenHeight / 2;

        int boxWidth = imageSize + (padding * 2) + 320;
        int boxHeight = imageSize + (padding * 2) + 190; // Un poco de espacio para el texto

        int boxX = centerX - (boxWidth / 2);
        int boxY = centerY - (boxHeight / 2);

        // Dibujo del cuadrado
        // Colores
        int boxColor = 0xAA000000; // semitransparente negro
        int borderColor = 0x55FFFFFF; // blanco semitransparente

        // Fill first, then four 1-pixel border lines along each edge on top of it.
        context.method_25294(boxX, boxY, boxX + boxWidth, boxY + boxHeight, boxColor);
        context.method_25294(boxX, boxY, boxX + boxWidth, boxY + 1, borderColor);
        context.method_25294(boxX, boxY + boxHeight - 1, boxX + boxWidth, boxY + boxHeight, borderColor);
        context.method_25294(boxX, boxY, boxX + 1, boxY + boxHeight, borderColor);
        context.method_25294(boxX + boxWidth - 1, boxY, boxX + boxWidth, boxY + boxHeight, borderColor);

        // Ahora dibujamos la imagen dentro del cuadrado, en la posición aleatoria actual
        // Dibujamos la textura completa en "imgX, imgY", dándole el tamaño que tenga nuestra textura.
        context.method_25302(class_1921::method_62277, MEEPO_TEXTURE, imgX, imgY, 0.0F, 0.0F, imageSize,
                imageSize, imageSize, imageSize, imageSize, imageSize);

        // Ahora, pongamos un texto arriba del cuadrado.
        String title = "Meepo Game by Tarn Wexley";
        int titleWidth = this.field_22793.method_1727(title);
        // The title is centred on the screen and sits 10 pixels above the box.
        context.method_51433(this.field_22793, title, centerX - (titleWidth / 2),
                boxY - 10, 0xFFFFFF, true);

        // Y también un texto debajo:
        String subtitle = "Press ECS to return the game.";
        int subWidth = this.field_22793.method_1727(subtitle);
        // The subtitle is centred 5 pixels below the box.
        context.method_51433(this.field_22793, subtitle, centerX - (subWidth / 2),
                boxY + boxHeight + 5, 0xAAAAAA, true);

        // Renderizado de la clase base (widgets, etc.)
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
