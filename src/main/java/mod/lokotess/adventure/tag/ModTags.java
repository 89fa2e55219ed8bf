/*
 * Creates item tag keys in the "adventuretess" namespace through the nested Items helper; only
 * ADVENTURE_ITEMS exists. A key only names the tag, and its member items come from tag data with
 * the matching id.
 */
package mod.lokotess.adventure.tag;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModTags {
    // 自定义物品标签
    public static class Items {
        /**
         * 创建自定义物品标签
         * @param name 标签名称
         * @return 自定义物品标签（TagKey<Item>类型）
         */
        private static TagKey<Item> createTag(String name) {
            // 使用Identifier.fromNamespaceAndPath()创建带模组ID的标签键
            return ItemTags.create(
                    Identifier.fromNamespaceAndPath("adventuretess", name)
            );
        }

        // 冒险物品标签
        public static final TagKey<Item> ADVENTURE_ITEMS =
                createTag("adventure_items");
    }
}
