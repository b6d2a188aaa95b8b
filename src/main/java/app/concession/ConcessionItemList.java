/*
 * Names a ConcessionGroup of ConcessionItemModel entries, passing the id and the item list
 * straight to the base class.
 */
package app.concession;

import com.weltatra.net.model.features.cylerix.ConcessionItemModel;

import java.util.List;

public final class ConcessionItemList extends app.expandable.model.ConcessionGroup<ConcessionItemModel>
{
    public ConcessionItemList(String id, List<ConcessionItemModel> items)
    {
        super(id, items);
    }
}
