package featurea.tanks;

import app.core.AppContext;

public class Main {

    public static void main(String[] args) {

        // The listener is set before complete(); it swaps in MainScreen once progress reaches 1.
        AppContext.getLoader().setListener(new GameStartListener());

        AppContext.getLoader().complete();
    }
}
