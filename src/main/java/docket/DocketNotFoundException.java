/*
 * Unchecked exception carrying the docket path that a DocketManager lookup could not find.
 */
package docket;

public class DocketNotFoundException extends RuntimeException {
    public DocketNotFoundException(String m) {
        super(m);
    }
}
