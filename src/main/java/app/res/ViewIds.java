/*
 * Holds one public, non-final static int identifier named view_tree_disjoint_parent.
 */
package app.res;

public abstract class ViewIds {
    public static int view_tree_disjoint_parent = 2131099735;
}
