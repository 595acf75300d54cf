/*
 * Client-side proxy that binds RenderCooler to TileCooler tiles, reserves a new render id in the
 * inherited renderId field, and registers RenderCoolerInv, whose getRenderId reads a proxy's
 * renderId.
 */
package org.renbeza.minecraft.cooler.proxy;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import org.renbeza.minecraft.cooler.block.tileentity.TileCooler;
import org.renbeza.minecraft.cooler.render.RenderCooler;
import org.renbeza.minecraft.cooler.render.RenderCoolerInv;

public class ClientProxy extends Proxy {
    @Override
    public void registerRenders(){
        RenderCooler render = new RenderCooler();
        ClientRegistry.bindTileEntitySpecialRenderer(TileCooler.class, render);
        // Assigned before the handler below is registered, since registration asks that handler
        // for its id.
        renderId = RenderingRegistry.getNextAvailableRenderId();
        RenderingRegistry.registerBlockHandler(new RenderCoolerInv());
    }
}
