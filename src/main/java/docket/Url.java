/*
 * Parses a slash path with an optional query: path before the first '?', name after the last '/',
 * parent before it, and params from the query. "main/editor/save?x=1" gives parent "main/editor",
 * name "save" and x="1"; a path without '/' has a null parent.
 */
package docket;

public final class Url {
    public final String url;
    public final String query;
    public final String path;
    public final String name;
    public final String parent;
    public final Params params;
    /**
     * Read by FallbackParams on each get, so setting it later still changes what params returns.
     */
    Params fallback;

    public Url(String url) {
        this.url = url;
        int i = url.indexOf('?');
        if (i != -1) {
            path = url.substring(0, i);
            query = url.substring(i + 1);
        } else {
            path = url;
            query = null;
        }
        i = path.lastIndexOf('/');
        parent = i != -1 ? path.substring(0, i) : null;
        name = path.substring(i + 1);
        params = new FallbackParams(this);
        Params.parseQuery(params, query);
    }

    public Url setFallback(Params params) {
        this.fallback = params;
        return this;
    }
}
