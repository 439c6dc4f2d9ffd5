package featurea.tanks;

public interface Assets$Featurea$Tanks {

    /**
     * Each value is the full path from the asset root, not one segment.
     */
    String compiler = "featurea/tanks/compiler";

    String studio = "featurea/tanks/studio";
}
