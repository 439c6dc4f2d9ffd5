package featurea.tanks;

/**
 * Declares no files under the screens folder.
 */
public interface Assets$Screens {
}
