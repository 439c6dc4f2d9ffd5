package featurea.tanks;

public interface Assets$Featurea {

    /**
     * Full path from the asset root, not just the folder's own name.
     */
    String tanks = "featurea/tanks";
}
