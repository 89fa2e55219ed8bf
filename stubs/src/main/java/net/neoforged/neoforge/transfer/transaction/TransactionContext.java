// Stand-in for NeoForge.
package net.neoforged.neoforge.transfer.transaction;

public interface TransactionContext {}
