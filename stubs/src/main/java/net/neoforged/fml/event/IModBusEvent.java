// Stand-in for NeoForge (FML): only what the adventuretess mod calls.
package net.neoforged.fml.event;

/** Marks the events that go to a mod's own bus. */
public interface IModBusEvent {}
