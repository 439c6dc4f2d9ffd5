/*
 * String constants for asset folders and files, nested by folder so that each constant holds its
 * full relative path. Tx.tank names the tank texture, which Tank draws by passing the same literal
 * path.
 */
package featurea.tanks;

/**
 * Top-level asset folder names; the nested interfaces hold full paths beneath them.
 */
public interface Assets {
    String featurea = "featurea";
    String icons = "icons";
    String screens = "screens";
    String tx = "tx";

    interface Featurea {

        String tanks = "featurea/tanks";

        interface Tanks {

            String compiler = "featurea/tanks/compiler";

            String studio = "featurea/tanks/studio";

            interface Compiler {
            }

            interface Studio {
            }
        }
    }

    interface Icons {

        String tankIcon32x32 = "icons/tankIcon32x32.png";
    }

    interface Screens {
    }

    interface Tx {

        String tank = "tx/tank.png";
    }
}
