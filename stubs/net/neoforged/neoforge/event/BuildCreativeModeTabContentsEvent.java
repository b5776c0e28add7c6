// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, CreativeModeTab.Output {
	private final ResourceKey<CreativeModeTab> tabKey;
	private final List<ItemStack> parentEntries = new ArrayList<>();
	private final List<ItemStack> searchEntries = new ArrayList<>();

	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) {
		this.tabKey = tabKey;
	}

	public ResourceKey<CreativeModeTab> getTabKey() {
		return tabKey;
	}

	public List<ItemStack> getParentEntries() {
		return Collections.unmodifiableList(parentEntries);
	}

	public List<ItemStack> getSearchEntries() {
		return Collections.unmodifiableList(searchEntries);
	}

	@Override
	public void accept(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
		if (stack.getCount() != 1)
			throw new IllegalArgumentException("A tab entry must be one item, not " + stack);
		if (visibility != CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY)
			add(parentEntries, stack);
		if (visibility != CreativeModeTab.TabVisibility.PARENT_TAB_ONLY)
			add(searchEntries, stack);
	}

	private static void add(List<ItemStack> entries, ItemStack stack) {
		if (entries.stream().anyMatch(entry -> ItemStack.isSameItemSameComponents(entry, stack)))
			throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a creative tab");
		entries.add(stack);
	}

	public void remove(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
		if (visibility != CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY)
			parentEntries.removeIf(entry -> ItemStack.isSameItemSameComponents(entry, stack));
		if (visibility != CreativeModeTab.TabVisibility.PARENT_TAB_ONLY)
			searchEntries.removeIf(entry -> ItemStack.isSameItemSameComponents(entry, stack));
	}
}
