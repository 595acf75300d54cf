/*
 * Default proxy: renderId stays -1 and registerRenders does nothing.
 */
package org.renbeza.minecraft.cooler.proxy;

public class Proxy {
    public int renderId = -1;

    public void registerRenders(){
    }
}
