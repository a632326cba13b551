/*
 * Entry point of the mod crlib: passes the mod event bus to ModItems for registration, then
 * ensures the generated pack exists.
 */
package net.zenlavio.crlib;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.zenlavio.crlib.client.GeneratedPackBootstrap;
import net.zenlavio.crlib.item.ModItems;

@Mod("crlib")
public class CRLib {

    public CRLib() {
        ModItems.register(FMLJavaModLoadingContext.get().getModEventBus());
        GeneratedPackBootstrap.ensurePackExists();
    }
}
