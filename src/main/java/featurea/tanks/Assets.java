package featurea.tanks;

/**
 * Top-level asset folder names; nested Assets$ interfaces hold full paths beneath them.
 */
public interface Assets {
    String featurea = "featurea";
    String icons = "icons";
    String screens = "screens";
    String tx = "tx";
}
