/*
 * Bundles the services and state of one application. AppContext exposes one current instance
 * globally, and GameLoop reads it on every frame.
 */
package app.core;

import featurea.graphics.Screen;

import app.resources.ResourceContext;
import audio.AudioManager;
import docket.Docket;
import input.InputManager;

public class App {

    /**
     * The loader and the services receive this instance while the fields are initialized, and they
     * keep it.
     */
    public final ResourceLoader loader = new ResourceLoader(this);
    public final Services services = new Services(this);
    public final AudioManager audio = new AudioManager();
    public final InputManager inputManager = new InputManager();
    public final Settings settings = new Settings();
    public final Viewport viewport = new Viewport();
    public final GameLoop loop = new GameLoop();
    public ResourceContext resourceContext = new ResourceContext();
    public Screen screen;
    public Docket eventBus;
}
