package com.renvivel.coloredlamps.init;

import com.renvivel.coloredlamps.blocks.ColoredLightBlockEntity;
import com.renvivel.coloredlamps.blocks.StaticLightBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each type accepts only the blocks passed to it, so a light block kept outside the two ModBlocks
 * maps gets no block entity.
 */
public class ModBlockEntities {

    // Create the deferred register instance
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "coloredlamps");

    // Register the BlockEntityType
    // We gather all blocks from ModBlocks.COLORED_LIGHTS and pass them in
    public static final RegistryObject<BlockEntityType<ColoredLightBlockEntity>> COLORED_LIGHT_BE =
            BLOCK_ENTITIES.register("colored_light_be", () ->
                    BlockEntityType.Builder.m_155273_(ColoredLightBlockEntity::new,
                            // Stream all the blocks from our map into an array
                            ModBlocks.COLORED_LIGHTS.values().stream().map(RegistryObject::get).toArray(Block[]::new)
                    ).m_58966_(null));

    // Register the BlockEntityType
    public static final RegistryObject<BlockEntityType<StaticLightBlockEntity>> STATIC_LIGHT_BE =
            BLOCK_ENTITIES.register("static_colored_light_be", () ->
                    BlockEntityType.Builder.m_155273_(StaticLightBlockEntity::new,
                            // Stream all the blocks from our map into an array
                            ModBlocks.STATIC_COLORED_LIGHTS.values().stream().map(RegistryObject::get).toArray(Block[]::new)
                    ).m_58966_(null));

    // Hook it into the mod event bus
    public static void register(IEventBus eventBus) {
        // Call this during mod construction. The suppliers run only when the registry event fires,
        // after blocks exist, so RegistryObject::get can resolve every lamp.
        BLOCK_ENTITIES.register(eventBus);
    }
}
