/*
 * Holds, in final fields, the avatar menu's three titles and two item lists. ModelItem is the
 * selectable entry, exposing its label as the key and its id as the index.
 */
package app.screens;

import java.util.List;

public class MenuModel {
	public final List<ModelItem> primaryItems;
	public final String primaryTitle;
	public final String secondaryTitle;
	public final List<ModelItem> secondaryItems;
	public final String computerTitle;

	public MenuModel(List<ModelItem> primaryItems, String primaryTitle, String secondaryTitle, List<ModelItem> secondaryItems, String computerTitle) {
		this.primaryItems = primaryItems;
		this.primaryTitle = primaryTitle;
		this.secondaryTitle = secondaryTitle;
		this.secondaryItems = secondaryItems;
		this.computerTitle = computerTitle;
	}

	/**
	 * The key is the label alone, so two items with the same label but different ids share a key.
	 */
	public static class ModelItem implements ChoiceItem {
		public final String label;
		public final int id;

		public ModelItem(String label, int id) {
			this.label = label;
			this.id = id;
		}

		@Override
		public String getKey() {
			return this.label;
		}

		@Override
		public int getIndex() {
			return this.id;
		}
	}
}
