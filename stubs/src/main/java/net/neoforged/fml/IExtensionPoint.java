// Stand-in for NeoForge (FML): only what the adventuretess mod calls.
package net.neoforged.fml;

public interface IExtensionPoint {}
