/*
 * Lists the supported operating systems and detects the running one. Each constant records its OS
 * name and whether it is mobile. is64Bit is read from the os.arch property as the enum loads, so
 * every constant carries the same host value.
 */
package featurea.util;

public enum Platform {
    ANDROID("android"),
    LINUX("linux"),
    WINDOWS("windows"),
    MACOS("macosx"),
    IOS("ios");

    private static Platform current;

    public final String osName;

    public final boolean is64Bit;

    public final boolean isMobile;

    public final boolean isDesktop;

    Platform(String osName) {
        this.osName = osName;
        // True only when os.arch is exactly "amd64"; other 64-bit names give false.
        this.is64Bit = System.getProperty("os.arch").equals("amd64");
        this.isMobile = "ios".equals(osName) || "android".equals(osName);
        this.isDesktop = !isMobile;
    }

    /**
     * Caches the first result in current. Checks run in order: an Android runtime name, then
     * os.name containing Linux, Windows or Mac. Anything else falls back to IOS.
     */
    public static Platform detect() {
        if (current == null) {
            String javaRuntimeName = System.getProperty("java.runtime.name").toLowerCase();
            if ("android runtime".equals(javaRuntimeName)) {
                current = ANDROID;
            } else if (System.getProperty("os.name").contains("Linux")) {
                current = LINUX;
            } else if (System.getProperty("os.name").contains("Windows")) {
                current = WINDOWS;
            } else if (System.getProperty("os.name").contains("Mac")) {
                current = MACOS;
            } else {
                current = IOS;
            }
        }
        return current;
    }
}
