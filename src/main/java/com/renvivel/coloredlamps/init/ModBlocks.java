/*
 * Builds two maps from every DyeColor to a deferred block entry, one map for ColoredLightBlock and
 * one for StaticLightBlock, all sharing a single DeferredRegister under the "coloredlamps"
 * namespace. The static initializer fills both maps the first time the class is used, but each
 * block object is only built later, when the registry event runs the suppliers. ModItems and
 * ModBlockEntities read these maps, so they need register to have been called on the mod event bus
 * first.
 */
package com.renvivel.coloredlamps.init;

import com.renvivel.coloredlamps.blocks.ColoredLightBlock;
import com.renvivel.coloredlamps.blocks.StaticLightBlock;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "coloredlamps");

    /**
     * HashMap iteration order is not DyeColor order, so anything looping over these maps (item
     * registration, the block entity block arrays) sees colors in hash order.
     */
    public static final Map<DyeColor, RegistryObject<Block>> COLORED_LIGHTS = new HashMap<>();
    public static final Map<DyeColor, RegistryObject<Block>> STATIC_COLORED_LIGHTS = new HashMap<>();

    static{
        for (DyeColor color : DyeColor.values()){
            COLORED_LIGHTS.put(color, BLOCKS.register(color.m_41065_() + "_light",
                    () -> new ColoredLightBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152480_)
                            .m_284180_(MapColor.f_283808_)
                            .m_60913_(-1.0F, 3600000.0F)
                            .m_246721_())
            ));
        }

        // Same properties as the loop above; the "static_" prefix keeps these names apart from the
        // first loop's, since both go into the same register and equal names would collide.
        for (DyeColor color : DyeColor.values()){
            STATIC_COLORED_LIGHTS.put(color, BLOCKS.register("static_" + color.m_41065_() + "_light",
                    () -> new StaticLightBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152480_)
                            .m_284180_(MapColor.f_283808_)
                            .m_60913_(-1.0F, 3600000.0F)
                            .m_246721_())
            ));
        }
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
