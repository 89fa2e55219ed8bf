// Stand-in for NeoForge (FML).
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ModLifecycleEvent {}
