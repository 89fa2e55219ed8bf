// Stand-in for NeoForge: only what the adventuretess mod calls.
package net.neoforged.neoforge.transfer.transaction;

public interface TransactionContext {}
