// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;

public interface ServerLevelAccessor extends LevelReader {
    ServerLevel getLevel();
    Difficulty getDifficulty();
}
