package featurea.tanks;

public interface Assets$Tx {

    /**
     * Tank.onDraw repeats this path as a literal; change both together.
     */
    String tank = "tx/tank.png";
}
