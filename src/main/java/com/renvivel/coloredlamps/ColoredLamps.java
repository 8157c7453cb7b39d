package com.renvivel.coloredlamps;

import com.renvivel.coloredlamps.init.ModBlockEntities;
import com.renvivel.coloredlamps.init.ModBlocks;
import com.renvivel.coloredlamps.init.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("coloredlamps")
public class ColoredLamps {
    public ColoredLamps() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Blocks register first, then the items and block entity types that read them
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);

        modEventBus.register(this);
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent event) {
        // The lamp registry objects exist by client setup
        ClientRenderHandler.initColors();
    }
}
