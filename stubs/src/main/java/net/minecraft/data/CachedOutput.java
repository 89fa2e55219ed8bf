// Stand-in for Minecraft: only what the adventuretess mod calls.
package net.minecraft.data;

import java.nio.file.Path;

/** Where the providers of a data run write their files. */
public interface CachedOutput {
    void writeIfNeeded(Path path, byte[] data);
}
