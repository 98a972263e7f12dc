// Stand-in for the game's server: it loads its world and ends.
package net.minecraft.server;

public class MinecraftServer {
    public static void main(String[] args) {
        new MinecraftServer().method_3735();
    }

    public void method_3735() {
        System.out.println("World loaded");
    }
}
