/*
 * Registers a BlockItem for each block in both ModBlocks maps, using the same registry name as its
 * block. Reading the maps triggers ModBlocks' static setup first, and each supplier calls get() on
 * a block entry, so blocks must be registered before these items.
 */
package com.renvivel.coloredlamps.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "coloredlamps");

    static{
        //Register item for dynamic light block
        ModBlocks.COLORED_LIGHTS.forEach((color, blockObject) ->
                ITEMS.register(color.m_41065_() + "_light", () -> new BlockItem(blockObject.get(), new Item.Properties()))
        );

        //Register item for static light block
        ModBlocks.STATIC_COLORED_LIGHTS.forEach((color, blockObject) ->
                ITEMS.register("static_" + color.m_41065_() + "_light", () -> new BlockItem(blockObject.get(), new Item.Properties()))
        );
    }

    /**
     * Attach to the mod event bus so the queued item suppliers run during registration.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

}
