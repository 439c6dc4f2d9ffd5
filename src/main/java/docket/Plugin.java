/*
 * A unit that installs handlers and providers into a docket; getDependencies names other plugins,
 * looked up in DocketManager's registry and installed before this one.
 */
package docket;

public interface Plugin {
    String getName();

    void install(Docket docket);

    String[] getDependencies();
}
