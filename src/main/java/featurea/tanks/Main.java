package featurea.tanks;

import app.core.Context2;

public class Main {

    public static void main(String[] args) {

        // The listener is set before complete(); it swaps in MainScreen once progress reaches 1.
        Context2.getLoader().setListener(new GameStartListener());

        Context2.getLoader().complete();
    }
}
