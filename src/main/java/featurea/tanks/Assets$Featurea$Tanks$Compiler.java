package featurea.tanks;

/**
 * Declares no asset paths for this folder.
 */
public interface Assets$Featurea$Tanks$Compiler {
}
