package app.screens;

import app.core.App;
import app.core.AppContext;
import app.resources.ResourceContext;

import featurea.tanks.objects.MyScreen;

public class DefaultScreen extends MyScreen {

	public DefaultScreen() {
	}

	/**
	 * input is not read, and the screen is built entirely in code.
	 */
	public DefaultScreen(ResourceContext input) {
		build();
	}

	public static MyScreen createDefault() {
		return create(AppContext.getApp());
	}

	public static MyScreen create(App app) {
		MyScreen myScreen;
		// Built in code when there is no app, no input, or debug is on. Otherwise it is loaded
		// from markup.
		if (app == null || app.input == null || app.settings.debugMode) {
			myScreen = new DefaultScreen(app != null ? app.input : null);
		} else {
			myScreen = (MyScreen) app.input.getValue("screens/defaultScreen.rml");
		}
		return myScreen;
	}

}
