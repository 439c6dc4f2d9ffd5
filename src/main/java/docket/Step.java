/*
 * One recorded change that History can reapply with redo or revert with undo.
 */
package docket;

interface Step {

    void redo();

    void undo();

}
