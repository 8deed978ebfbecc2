/* Stand-in for the Bukkit server API: only what the plugin and the stand-in server call. */
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

/** 36 slots and 4 armour slots (boots, leggings, chestplate, helmet); the getters return new arrays. */
public class PlayerInventory {
	private ItemStack[] contents = new ItemStack[36];
	private ItemStack[] armor = new ItemStack[4];

	/** Puts each item into a free slot; what does not fit comes back, by its index in the call. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int slot = Arrays.asList(contents).indexOf(null);
			if (slot < 0) {
				left.put(i, items[i]);
			} else {
				contents[slot] = items[i];
			}
		}
		return left;
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}

	public void setContents(ItemStack[] items) {
		contents = Arrays.copyOf(items, 36);
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	/** null empties the armour slots. */
	public void setArmorContents(ItemStack[] items) {
		armor = items == null ? new ItemStack[4] : Arrays.copyOf(items, 4);
	}

	/** Empties the 36 slots; the armour stays. */
	public void clear() {
		Arrays.fill(contents, null);
	}
}
