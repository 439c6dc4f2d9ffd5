package app.screens;

import app.core.App;
import app.core.AppContext;
import app.resources.ResourceContext;

import featurea.tanks.objects.MyScreen;

public class DefaultScreen extends MyScreen {

	public DefaultScreen() {
	}

	/**
	 * resourceContext is not read, and the screen is built entirely in code.
	 */
	public DefaultScreen(ResourceContext resourceContext) {
		build();
	}

	public static MyScreen createDefault() {
		return create(AppContext.getApp());
	}

	public static MyScreen create(App app) {
		MyScreen myScreen;
		// Built in code when there is no app, no resource context, or debug is on. Otherwise it is
		// loaded from markup.
		if (app == null || app.resourceContext == null || app.settings.debugMode) {
			myScreen = new DefaultScreen(app != null ? app.resourceContext : null);
		} else {
			myScreen = (MyScreen) app.resourceContext.getValue("screens/defaultScreen.rml");
		}
		return myScreen;
	}

}
