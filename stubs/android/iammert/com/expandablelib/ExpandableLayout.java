// Stand-in for iammert's ExpandableLayout (com.github.iammert:ExpandableLayout), which the Maven
// registry here does not serve. A vertical list of sections: each shows a parent row and, while
// expanded, one row per child; tapping the parent row shows or hides the children. The rows are
// inflated from the layouts named by the XML attributes parentLayout and childLayout and filled by
// the Renderer.
package iammert.com.expandablelib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ExpandableLayout extends LinearLayout {
    public interface Renderer<P, C> {
        void renderParent(View view, P model, boolean isExpanded, int parentPosition);

        void renderChild(View view, C model, int parentPosition, int childPosition);
    }

    private final List<Section> sections = new ArrayList<>();
    private Renderer renderer;
    private int parentLayout, childLayout;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("parentLayout".equals(attrs.getAttributeName(i))) {
                parentLayout = attrs.getAttributeResourceValue(i, 0);
            } else if ("childLayout".equals(attrs.getAttributeName(i))) {
                childLayout = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    /** The sections shown, in order; clearing it does not remove their rows. */
    public List<Section> getSections() {
        return sections;
    }

    /** Adds a section's parent row and child rows at the end. */
    public void addSection(Section section) {
        int position = sections.size();
        sections.add(section);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View parentView = inflater.inflate(parentLayout, this, false);
        renderer.renderParent(parentView, section.parent, section.expanded, position);
        addView(parentView);
        List<View> childViews = new ArrayList<>();
        List<?> children = section.children;
        for (int i = 0; children != null && i < children.size(); i++) {
            View childView = inflater.inflate(childLayout, this, false);
            renderer.renderChild(childView, children.get(i), position, i);
            childView.setVisibility(section.expanded ? VISIBLE : GONE);
            addView(childView);
            childViews.add(childView);
        }
        parentView.setOnClickListener(v -> {
            section.expanded = !section.expanded;
            for (View childView : childViews) {
                childView.setVisibility(section.expanded ? VISIBLE : GONE);
            }
            renderer.renderParent(parentView, section.parent, section.expanded, position);
        });
    }
}
