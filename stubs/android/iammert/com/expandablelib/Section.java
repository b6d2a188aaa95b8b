// Stand-in for iammert's ExpandableLayout library (com.github.iammert:ExpandableLayout), which the
// Maven registry here does not serve. One group of ExpandableLayout: a parent item and its children.
package iammert.com.expandablelib;

import java.util.ArrayList;
import java.util.List;

public class Section<P, C> {
    public boolean expanded;
    public P parent;
    public List<C> children = new ArrayList<>();
}
