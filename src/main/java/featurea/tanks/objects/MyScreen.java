/*
 * Screen that draws a World on each update: a background fill over the camera rectangle, the
 * world's two tank slots through a texture batch, and an optional camera overlay. add stores the
 * layer as the World, so add must be called before onUpdate. The tank batch is refilled only after
 * clearBatches resets it, which GameObject and World trigger whenever they change.
 */
package featurea.tanks.objects;

import app.core.AppContext;

import app.shape.RectBatch;
import app.shape.TexturedBatch;

import featurea.graphics.Camera;
import featurea.graphics.Layer;
import featurea.graphics.Screen;
import featurea.util.CameraUtil;
import featurea.util.Color;
import featurea.util.Colors;

public class MyScreen extends Screen {

    /**
     * Dark grey: each channel is 38 out of 255 (about 0.149), fully opaque.
     */
    private static final Color CAMERA_COLOR = new Color().setValue(38.0 / 255, 38.0 / 255, 38.0 / 255, 1);
    private World world;

    private final TexturedBatch drawTextureBatch = (TexturedBatch) new TexturedBatch().setCapacity(2).finish();
    private final RectBatch cameraFillRectangleBatch = (RectBatch) new RectBatch().setCapacity(8).finish();
    private final RectBatch backgroundFillRectangleBatch = (RectBatch) new RectBatch().setCapacity(8).finish();

    private Color backgroundColor = Colors.yellow;

    @Override
    public Screen add(Layer world, int index) {
        // The cast throws if the layer is not a World.
        this.world = (World) world;

        return super.add(world, index);
    }

    @Override
    public void clearBatches() {
        drawTextureBatch.reset();
    }

    @Override
    public void onUpdate() {

        Camera camera = world.getCamera();

        if (backgroundColor != null) {

            backgroundFillRectangleBatch.reset();
            backgroundFillRectangleBatch.setCamera(camera);
            if (backgroundFillRectangleBatch.isUnprepared()) {
                backgroundFillRectangleBatch.addRect(0, 0, camera.getWidth(), camera.getHeight(), backgroundColor);
            }
            backgroundFillRectangleBatch.draw();
        }

        // The tanks are drawn into the batch only after a reset; otherwise the existing contents
        // are drawn again.
        if (drawTextureBatch.isUnprepared()) {

            drawTextureBatch.setCamera(camera);

            Tank tank1 = world.getTank1();
            if (tank1 != null) {
                tank1.onDraw(drawTextureBatch);
            }

            Tank tank2 = world.getTank2();
            if (tank2 != null) {
                tank2.onDraw(drawTextureBatch);
            }
        }
        drawTextureBatch.draw();

        if (AppContext.getApp().settings.showCamera) {
            CameraUtil.fill(cameraFillRectangleBatch, camera, CAMERA_COLOR);
        }
    }
}
