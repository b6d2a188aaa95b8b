// Stand-in for thoughtbot's expandablerecyclerview (com.thoughtbot:expandablerecyclerview), which
// the Maven registry here does not serve. The groups and which of them are expanded.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

public class ExpandableList {
    public List<? extends ExpandableGroup> groups;
    public boolean[] expandedGroupIndexes;

    public ExpandableList(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expandedGroupIndexes = new boolean[groups.size()];
    }
}
