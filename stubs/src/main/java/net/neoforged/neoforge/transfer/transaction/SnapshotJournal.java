// Stand-in for NeoForge: only what the adventuretess mod calls.
package net.neoforged.neoforge.transfer.transaction;

/** State that a transaction snapshots before its first change, restores on abort and reports on commit. */
public abstract class SnapshotJournal<T> {
    protected abstract T createSnapshot();
    protected abstract void revertToSnapshot(T snapshot);
    protected void onRootCommit(T originalState) {}
    public void updateSnapshots(TransactionContext transaction) { ((Transaction) transaction).remember(this); }
}
