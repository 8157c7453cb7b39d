// Stand-in for Forge: the three registries the mod fills, keyed by "modid:name".
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ForgeRegistries {
    public static final Registry<Block> BLOCKS = new Registry<>();
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new Registry<>();

    public static final class Registry<T> {
        /**
         * Forge freezes its registries after loading, but this map stays open to writes.
         */
        public final Map<String, T> entries = new LinkedHashMap<>();
    }
}
