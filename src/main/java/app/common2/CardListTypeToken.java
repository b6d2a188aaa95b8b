/*
 * Subclassing TypeToken keeps the list-of-CardModel-subtypes type readable for Gson.
 */
package app.common2;

import com.weltatra.net.model.features.shared.CardModel;

import java.util.List;

public final class CardListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends CardModel>>
{
}
