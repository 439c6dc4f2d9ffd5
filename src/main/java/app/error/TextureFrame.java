/*
 * Ties a region of a texture to the file that holds it, tracks whether the frame is loaded, and
 * writes textured quads into a batch. The loaded flag makes load() call the file's load at most
 * once until unload() clears the flag and releases the file.
 */
package app.error;

import app.shape.TexturedBatch;

import featurea.util.Angle;
import featurea.util.Color;
import featurea.util.Quad;
import featurea.util.Size;
import featurea.util.TextureRegion;

public class TextureFrame {

    //meta
    public final TextureRegion region;
    private final Size size = new Size();

    //data
    public final TextureFile file;
    private boolean loaded;

    public TextureFrame(TextureRegion region, TextureFile file) {
        this.region = region;
        this.file = file;
    }

    public void load() {
        if (!loaded) {
            file.load();
            loaded = true;
        }
    }

    public void draw(TexturedBatch batch, double left, double top, double right, double bottom, Angle angle, double originX, double originY, Color color, boolean flipX, boolean flipY) {
        region.setFlip(flipX, flipY);
        // Quad.current is one shared quad, filled here and handed to the batch within the same
        // call.
        Quad.current.place(left, top, right, bottom).transform(originX, originY, angle);
        batch.advance();
        // Texture coordinates come from the region's UVs, taken after the flip is set.
        batch.putQuadTexCoords(region.getUvs()).putQuad(Quad.current).putColors(color);
    }

    public void draw(TexturedBatch batch, double left, double top, double right, double bottom, Angle angle, double originX, double originY, Color color, boolean flipX, boolean flipY, double u1, double v1, double u2, double v2) {
        region.setFlip(flipX, flipY);
        Quad.current.place(left, top, right, bottom).transform(originX, originY, angle);
        batch.advance();
        // This overload takes texture coordinates from the given rectangle instead of the region's
        // UVs, though the flip is still stored on the region.
        batch.putRectTexCoords(u1, v1, u2, v2).putQuad(Quad.current).putColors(color);
    }

    public void setLoaded(boolean loaded) {
        // Sets the flag without touching the file, so after setLoaded(true) a call to load() skips
        // the file.
        this.loaded = loaded;
    }

    public void unload(){
        loaded = false;
        file.release();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public int getTextureId() {
        return file.textureId;
    }

    public Size getSize() {
        // The same Size object is refilled and returned on each call, so a result a caller keeps
        // changes on the next call.
        size.setValue(getWidth(), getHeight());
        return size;
    }

    public double getWidth() {
        return region.getWidth();
    }

    public double getHeight() {
        return region.getHeight();
    }

    public String getName() {
        return region.name;
    }

    public double getU() {
        return region.getU();
    }

    public double getV() {
        return region.getV();
    }
    public double getU2() {
        return region.getU2();
    }
    public double getV2() {
        return region.getV2();
    }

    @Override
    public String toString() {
        return "" + getTextureId();
    }
}
