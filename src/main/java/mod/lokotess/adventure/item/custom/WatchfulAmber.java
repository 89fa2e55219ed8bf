package mod.lokotess.adventure.item.custom;

import net.minecraft.world.item.Item;

/**
 * Dropped by a creaking struck by lightning. It has no behaviour of its own yet.
 */
public class WatchfulAmber extends Item {
    public WatchfulAmber(Properties properties) {
        super(properties);
    }
}
