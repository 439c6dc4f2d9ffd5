/*
 * Tree node that exposes its parent and its list of children.
 */
package featurea.util;

import java.util.List;

public interface TreeNode {

    TreeNode getParent();

    List getChildren();
}
