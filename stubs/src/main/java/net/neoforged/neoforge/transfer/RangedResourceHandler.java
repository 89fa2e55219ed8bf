// Stand-in for NeoForge.
package net.neoforged.neoforge.transfer;

import java.util.Objects;

import net.neoforged.neoforge.transfer.resource.Resource;
import net.neoforged.neoforge.transfer.transaction.TransactionContext;

public class RangedResourceHandler<T extends Resource> implements ResourceHandler<T> {
    private final ResourceHandler<T> delegate;
    private final int start, end;

    private RangedResourceHandler(ResourceHandler<T> delegate, int start, int end) { this.delegate = delegate; this.start = start; this.end = end; }
    public static <T extends Resource> RangedResourceHandler<T> of(ResourceHandler<T> delegate, int start, int end) { return new RangedResourceHandler<>(delegate, start, end); }
    private int index(int index) { return start + Objects.checkIndex(index, size()); }
    @Override public int size() { return end - start; }
    @Override public T getResource(int index) { return delegate.getResource(index(index)); }
    @Override public int getAmountAsInt(int index) { return delegate.getAmountAsInt(index(index)); }
    @Override public int getCapacityAsInt(int index, T resource) { return delegate.getCapacityAsInt(index(index), resource); }
    @Override public boolean isValid(int index, T resource) { return delegate.isValid(index(index), resource); }
    @Override public int insert(int index, T resource, int amount, TransactionContext transaction) { return delegate.insert(index(index), resource, amount, transaction); }
    @Override public int extract(int index, T resource, int amount, TransactionContext transaction) { return delegate.extract(index(index), resource, amount, transaction); }
}
