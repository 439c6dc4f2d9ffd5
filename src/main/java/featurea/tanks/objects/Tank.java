/*
 * Tank game object that draws the tank texture to fill its bounds.
 */
package featurea.tanks.objects;

import app.shape.TexturedBatch;

import featurea.util.Size;
import featurea.util.Vector;

public class Tank extends GameObject {

    @Override
    public void onDraw(TexturedBatch drawTextureBatch) {
        Vector position = getPosition();
        Size size = getSize();

        // With position (10,20) and size 10x20, right is 20, bottom is 40 and the centre is
        // (15,30); the centre is passed after the corners.
        double left = position.x;
        double top = position.y;
        double right = left + size.width;
        double bottom = top + size.height;
        double cx = left + size.width / 2.0;
        double cy = top + size.height / 2.0;

        // The path literal duplicates Assets.Tx.tank; change both together.
        drawTextureBatch.drawTextureByName("tx/tank.png",
                left,
                top,
                right,
                bottom,
                null,
                cx,
                cy,
                null,
                false,
                false);
    }
}
