// Stand-in for NeoForge.
package net.neoforged.neoforge.transfer.transaction;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Transaction implements TransactionContext, AutoCloseable {
    private final Map<SnapshotJournal<?>, Object> snapshots = new LinkedHashMap<>();
    private boolean open = true;

    private Transaction() {}
    /**
     * Only root transactions exist here, without NeoForge's nested open or its one-root-per-thread
     * check.
     */
    public static Transaction openRoot() { return new Transaction(); }

    <T> void remember(SnapshotJournal<T> journal) {
        if (!open) throw new IllegalStateException("Transaction is closed");
        snapshots.computeIfAbsent(journal, j -> journal.createSnapshot());
    }

    @SuppressWarnings("unchecked")
    public void commit() {
        if (!open) throw new IllegalStateException("Transaction is closed");
        open = false;
        snapshots.forEach((journal, snapshot) -> ((SnapshotJournal<Object>) journal).onRootCommit(snapshot));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void close() {
        if (!open) return;
        open = false;
        snapshots.forEach((journal, snapshot) -> ((SnapshotJournal<Object>) journal).revertToSnapshot(snapshot));
    }
}
