package net.teltavel.endupdate.procedures;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

/**
 * Moves nearby drops from broken blocks straight into the inventory of the nearest player within 5
 * blocks, provided that player holds a main-hand item carrying the auto-collect enchantment.
 */
@EventBusSubscriber
public class AutoCollectEnchantProcedureProcedure {
	private static final String AUTO_COLLECT_ID_STR = "end_update:auto_collect"; // ID del encantamiento

	@SubscribeEvent
	public static void onBlockDrops(BlockDropsEvent event) {
		// Inventory and entity changes happen only on the server side.
		if (event.getLevel().isClientSide())
			return;

		Level level = event.getLevel();

		// Resolver el ResourceKey del enchantment 
		ResourceLocation rl = ResourceLocation.tryParse(AUTO_COLLECT_ID_STR);
		if (rl == null)
			return;

		//  Obtener el Holder de la registry de enchantments 
		ResourceKey<Enchantment> autoCollectKey = ResourceKey.create(Registries.ENCHANTMENT, rl);
		// The enchantment is looked up in the level's registry, so when it is not registered,
		// drops are left untouched.
		HolderLookup.RegistryLookup<Enchantment> enchRegistry = level.registryAccess().lookup(Registries.ENCHANTMENT).orElse(null);
		if (enchRegistry == null)
			return;

		// A missing entry means the enchantment is not loaded, and the handler does nothing.
		Holder.Reference<Enchantment> autoCollectHolder = enchRegistry.get(autoCollectKey).orElse(null);
		if (autoCollectHolder == null)
			return;

		// Recorrer las drops del evento y recolectar las que puedan entrar en el inventario
		List<ItemEntity> drops = event.getDrops();
		if (drops == null || drops.isEmpty())
			return;

		// Iterar con un iterator para poder remover con seguridad
		var iterator = drops.iterator();
		while (iterator.hasNext()) {
			ItemEntity dropEntity = iterator.next();
			if (dropEntity == null)
				continue;

			ItemStack dropStack = dropEntity.getItem();
			if (dropStack == null || dropStack.isEmpty())
				continue;

			// Buscar jugador cercano que porte la herramienta con el encantamiento
			// Filtramos por jugadores dentro de 5 bloques
			Player player = level.getNearestPlayer(dropEntity.getX(), dropEntity.getY(), dropEntity.getZ(), 5.0, p -> true);

			if (player == null)
				continue;

			// Comprobar si el jugador tiene en la mano la herramienta con el enchant
			ItemStack tool = player.getMainHandItem();
			if (tool.isEmpty())
				continue;

			int enchantLevel = EnchantmentHelper.getItemEnchantmentLevel(autoCollectHolder, tool);
			if (enchantLevel <= 0)
				continue;

			// Intentar insertar la pila en el inventario del jugador
			// getInventory().add intenta apilar; retorna true si logró colocarla por completo
			ItemStack toAdd = dropStack.copy();
			boolean added = player.getInventory().add(toAdd);

			// When only part of the stack fits, the drop keeps the remainder. For example, 64
			// dropped into 40 free slots leaves 24 on the ground.
			if (added) {
				// Eliminar del evento para que no quede en el suelo y destruir la entidad
				iterator.remove();
				dropEntity.discard();
			} else {
				// Dejar en el suelo solo lo que no cupo
				dropStack.setCount(toAdd.getCount());
			}
		}
	}
}
