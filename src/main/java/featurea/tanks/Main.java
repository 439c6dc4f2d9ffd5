package featurea.tanks;

import app.core.Context2;

public class Main {

    public static void main(String[] args) {

        Context2.getInstance().start();

        // Added after start(); the listener swaps in MainScreen once progress reaches 1.
        Context2.getInstance().addGameStartListener(new GameStartListener());
    }
}
