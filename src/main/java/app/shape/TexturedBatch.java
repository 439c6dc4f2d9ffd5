/*
 * Collects textured quads, each as two triangles with a position, color and texture coordinate per
 * vertex, and draws them all with one texture. The drawTexture methods map the rectangle and
 * origin through the camera, take the frame's texture id and hand this batch to the frame's draw.
 * The by-name variants look the frame up in the resources first, and drawTiledByName repeats a
 * frame over an area. allocate, run from build or finish, creates the buffers; reset clears them,
 * beforeDraw flips them, and onDraw binds the stored texture id and draws six vertices per counted
 * quad.
 */
package app.shape;

import app.core.AppContext;
import app.error.MissingResourceException;
import app.error.TextureFrame;
import app.gl.GlApi;

import featurea.util.Angle;
import featurea.util.BufferUtils;
import featurea.util.Builder;
import featurea.util.Color;
import featurea.util.Colors;
import featurea.util.CoordinateUtils;
import featurea.util.Quad;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public class TexturedBatch extends PrimitiveBatch {
    private static final int POSITION_COMPONENTS = 2;
    private static final int COLOR_COMPONENTS = 4;
    private static final int UV_COMPONENTS = 2;

    /**
     * Each of the three buffers must gain six vertices per counted quad so they stay aligned for
     * onDraw.
     */
    public FloatBuffer positions;
    public FloatBuffer colors;
    public FloatBuffer texCoords;

    /**
     * One texture serves the whole batch: drawTexture with a frame and drawTextureInterpolated
     * each overwrite it, so the last frame used decides what onDraw binds for all quads.
     */
    private int textureId = 0;

    public TexturedBatch allocate() {
        int capacity = getCapacity();
        // Six vertices per quad: capacity 10 gives 120 position floats, 240 color floats and 120
        // texture-coordinate floats.
        positions = BufferUtils.allocateFloatBuffer(capacity * POSITION_COMPONENTS * 2 * 3);
        colors = BufferUtils.allocateFloatBuffer(capacity * COLOR_COMPONENTS * 2 * 3);
        texCoords = BufferUtils.allocateFloatBuffer(capacity * UV_COMPONENTS * 2 * 3);
        return this;
    }

    public TexturedBatch putRectTexCoords(double left, double top, double right, double bottom) {
        // Same vertex order as rectangle positions: top-left, bottom-left, bottom-right, then
        // top-left, bottom-right, top-right.
        texCoords.put((float) left).put((float) top).put((float) left).put((float) bottom).put((float) right).put((float) bottom);
        texCoords.put((float) left).put((float) top).put((float) right).put((float) bottom).put((float) right).put((float) top);
        return this;
    }

    /**
     * Written in the vertex order of putRectTexCoords, so corners 1 to 4 line up with top-left,
     * top-right, bottom-right and bottom-left.
     */
    public TexturedBatch putQuadPositions(double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4) {
        positions.put((float) x1).put((float) y1).put((float) x4).put((float) y4).put((float) x3).put((float) y3);
        positions.put((float) x1).put((float) y1).put((float) x3).put((float) y3).put((float) x2).put((float) y2);
        return this;
    }

    public TexturedBatch putColors(Color color) {
        if (color == null) {
            color = Colors.white;
        }
        // Six copies of the color, one for each vertex of the quad's two triangles.
        colors
                .put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a)
                .put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a)
                .put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a);
        colors
                .put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a)
                .put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a)
                .put((float) color.r).put((float) color.g).put((float) color.b).put((float) color.a);
        return this;
    }

    /**
     * quad.coordinates must hold at least eight values: four x,y corner pairs.
     */
    public TexturedBatch putQuad(Quad quad) {
        double[] coordinates = quad.coordinates;
        return this.putQuadPositions(coordinates[0], coordinates[1], coordinates[2], coordinates[3], coordinates[4], coordinates[5], coordinates[6], coordinates[7]);
    }

    /**
     * Expects four u,v corners and splits them into triangles 0-1-2 and 0-2-3 around the first
     * corner.
     */
    public TexturedBatch putQuadTexCoords(double[] texCoords) {
        // The parameter shadows the texCoords buffer field, which is reached through this.
        this.texCoords.put((float) texCoords[0]).put((float) texCoords[1]).put((float) texCoords[2]).put((float) texCoords[3]).put((float) texCoords[4]).put((float) texCoords[5]);
        this.texCoords.put((float) texCoords[0]).put((float) texCoords[1]).put((float) texCoords[4]).put((float) texCoords[5]).put((float) texCoords[6]).put((float) texCoords[7]);
        return this;
    }

    /**
     * Positions and the origin go through the camera first. A frame with texture id 0 throws, unless
     * featurea.launcher is "studio"; in that case nothing is drawn.
     */
    public void drawTexture(TextureFrame textureFrame, double left, double top, double right, double bottom,
                            Angle initialAngle, double originX, double originY, Color color,
                            boolean mirrorX, boolean mirrorY) {
        if (camera != null) {
            left = CoordinateUtils.convertX(camera, left);
            top = CoordinateUtils.convertY(camera, top);
            right = CoordinateUtils.convertX(camera, right);
            bottom = CoordinateUtils.convertY(camera, bottom);
            originX = CoordinateUtils.convertX(camera, originX);
            originY = CoordinateUtils.convertY(camera, originY);
            offset.setValue(camera.getPosition());
        }
        // A null frame throws MissingResourceException outside the studio launcher; under it the
        // call does nothing.
        if (textureFrame == null) {
            if ("studio".equals(System.getProperty("featurea.launcher"))) {
                // no check when launched from the studio
            } else {
                throw new MissingResourceException("Texture frame is null");
            }
        } else {
            // textureId is stored before the zero check, so under the studio launcher a zero id
            // still replaces the batch's texture.
            textureId = textureFrame.getTextureId();
            if (textureId == 0) {
                if ("studio".equals(System.getProperty("featurea.launcher"))) {
                    // no check when launched from the studio
                } else {
                    throw new IllegalStateException("currentTextureId == NULL_ID");
                }
            } else {
                // The frame receives this batch along with the converted rectangle and origin.
                textureFrame.draw(this, left, top, right, bottom, initialAngle, originX, originY, color, mirrorX, mirrorY);
            }
        }
    }

    /**
     * Like drawTexture, but u1, v1, u2 and v2 are fractions of the frame's region; textureFrame
     * must not be null, and its id is stored without the zero check that drawTexture makes.
     */
    public void drawTextureInterpolated(TextureFrame textureFrame, double left, double top,
                                        double right, double bottom, Angle initialAngle,
                                        double originX, double originY, Color color,
                                        boolean mirrorX, boolean mirrorY,
                                        double u1, double v1, double u2, double v2) {
        if (camera != null) {
            left = CoordinateUtils.convertX(camera, left);
            top = CoordinateUtils.convertY(camera, top);
            right = CoordinateUtils.convertX(camera, right);
            bottom = CoordinateUtils.convertY(camera, bottom);
            originX = CoordinateUtils.convertX(camera, originX);
            originY = CoordinateUtils.convertY(camera, originY);
            offset.setValue(camera.getPosition());
        }
        textureId = textureFrame.getTextureId();
        // The region's UVs follow this draw's flip, not the one a previous draw left.
        textureFrame.region.setFlip(mirrorX, mirrorY);
        double regionU = textureFrame.getU();
        double regionV = textureFrame.getV();
        // Maps the fraction into the region's range from u to u2 (v to v2). Example: u 0.25,
        // u2 0.75 and a fraction 0.5 give 0.25 + 0.5 × 0.5 = 0.5.
        u1 = regionU + (textureFrame.getU2() - regionU) * (u1);
        v1 = regionV + (textureFrame.getV2() - regionV) * (v1);
        u2 = regionU + (textureFrame.getU2() - regionU) * (u2);
        v2 = regionV + (textureFrame.getV2() - regionV) * (v2);
        textureFrame.draw(this, left, top, right, bottom, initialAngle, originX, originY, color, mirrorX, mirrorY, u1, v1, u2, v2);
    }

    public void drawTextureByName(String textureFrameName, double left, double top, double right, double bottom,
                                  Angle initialAngle, double originX, double originY, Color color,
                                  boolean mirrorX, boolean mirrorY) {
        // Looks the frame up by name; an unknown name draws nothing and throws nothing, unlike a
        // null frame passed to drawTexture.
        TextureFrame textureFrame = AppContext.getServices().resources.get(textureFrameName);
        if (textureFrame != null) {
            drawTexture(textureFrame, left, top, right, bottom, initialAngle, originX, originY, color, mirrorX, mirrorY);
        }
    }

    // PRIMITIVE BATCH

    @Override
    public void reset() {
        super.reset();
        ((Buffer) texCoords).clear();
        ((Buffer) positions).clear();
        ((Buffer) colors).clear();
    }

    // BUILDER

    @Override
    public Builder build() {
        return allocate();
    }

    // DRAWABLE

    @Override
    public void beforeDraw() {
        super.beforeDraw();
        ((Buffer) texCoords).flip();
        ((Buffer) positions).flip();
        ((Buffer) colors).flip();
    }

    @Override
    public void onDraw() {
        super.onDraw();
        AppContext.graphics.setupTexture(textureId);
        AppContext.graphics.pushMatrix();
        AppContext.graphics.vertexPointer(POSITION_COMPONENTS, GlApi.FLOAT, 0, positions);
        AppContext.graphics.colorPointer(COLOR_COMPONENTS, GlApi.FLOAT, 0, colors);
        AppContext.graphics.texCoordPointer(UV_COMPONENTS, GlApi.FLOAT, 0, texCoords);
        // Six vertices per counted quad, so each quad added must call advance once and write six
        // entries to every buffer.
        AppContext.graphics.drawArrays(GlApi.TRIANGLES, 0, getCount() * 6);
        AppContext.graphics.popMatrix();
        AppContext.graphics.resetTextureState();
    }

    @Override
    public PrimitiveBatch finish() {
        return allocate();
    }

    /**
     * Tiles start at the left and top edges and step by the frame's own size toward right and
     * bottom, in whichever direction those lie. The last row and column are whole tiles and may
     * reach past the area. Equal left and right, or equal top and bottom, draw nothing.
     */
    public final void drawTiledByName(String name, double left, double top, double right, double bottom,
                                      Angle initialAngle, double originX, double originY, Color color,
                                      boolean mirrorX, boolean mirrorY) {
        // An unknown name returns before any tile is drawn.
        TextureFrame frame = AppContext.getServices().resources.get(name);
        if (frame == null) {
            return;
        }
        double width = frame.getWidth();
        double height = frame.getHeight();
        // horizontal
        if (right > left) {
            // Left 0, right 25 and width 10 give columns at 0, 10 and 20, the last spanning 20 to
            // 30.
            for (double tileX = left; tileX < right; tileX += width) {
                // vertical
                if (bottom > top) {
                    for (double tileY = top; tileY < bottom; tileY += height) {
                        // Each tile goes through drawTextureByName, so the frame is looked up
                        // again, and the same angle and origin apply to every tile.
                        drawTextureByName(name, tileX, tileY, tileX + width, tileY + height, initialAngle, originX, originY, color, mirrorX, mirrorY);
                    }
                } else {
                    // When bottom lies above top, rows step upward from top and each tile ends at
                    // the current row edge.
                    for (double tileY = top; tileY > bottom; tileY -= height) {
                        drawTextureByName(name, tileX, tileY - height, tileX + width, tileY, initialAngle, originX, originY, color, mirrorX, mirrorY);
                    }
                }
            }
        } else {
            // When right lies left of left, columns step leftward from left, and each tile ends at
            // the current column edge.
            for (double tileX = left; tileX > right; tileX -= width) {
                // vertical
                if (bottom > top) {
                    for (double tileY = top; tileY < bottom; tileY += height) {
                        // The tile spans from tileX - width to tileX while rows go down from top.
                        drawTextureByName(name, tileX - width, tileY, tileX, tileY + height, initialAngle, originX, originY, color, mirrorX, mirrorY);
                    }
                } else {
                    for (double tileY = top; tileY > bottom; tileY -= height) {
                        // Both axes are reversed: the tile spans back from the current column and
                        // row edges.
                        drawTextureByName(name, tileX - width, tileY - height, tileX, tileY, initialAngle, originX, originY, color, mirrorX, mirrorY);
                    }
                }
            }
        }
    }
}
