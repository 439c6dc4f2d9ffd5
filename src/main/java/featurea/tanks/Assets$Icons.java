package featurea.tanks;

public interface Assets$Icons {

    /**
     * Includes the icons folder prefix and the file extension.
     */
    String tankIcon32x32 = "icons/tankIcon32x32.png";
}
