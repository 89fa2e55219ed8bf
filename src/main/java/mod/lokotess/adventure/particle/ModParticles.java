/*
 * Registers the mod's two custom particle types in the "adventuretess" namespace through a
 * deferred register, which has no effect until register(eventBus) attaches it to the mod event
 * bus. Each field is a supplier, so code should read the particle type from it only after
 * registration has run.
 */
package mod.lokotess.adventure.particle;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * 模组粒子注册表，负责注册的所有自定义粒子类型
 *
 */
public class ModParticles {
    // 1. 粒子类型注册表
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(BuiltInRegistries.PARTICLE_TYPE, "adventuretess");
    // 2. 定义自注册的爆炸小弟烟雾粒子
    public static final Supplier<SimpleParticleType> BLASTLING_SMOKE_PARTICLE = PARTICLE_TYPES.register(
            "blastling_smoke_particle",
            () -> new SimpleParticleType(true) // 参数为true表示忽略粒子数量限制
    );
    /**
     * Same pattern as the smoke particle: the string is the registry path, and the true flag sets
     * the particle type's always-show option.
     */
    public static final Supplier<SimpleParticleType> SNARELING_PARTICLE = PARTICLE_TYPES.register(
            "snareling_particle",
            () -> new SimpleParticleType(true) // 参数为true表示忽略粒子数量限制
    );

    // 3. 注册到模组事件总线
    public static void register(IEventBus eventBus) {
        // Hooks the deferred register into the event bus so both types are added when the particle
        // registry is built.
        PARTICLE_TYPES.register(eventBus);
    }
}
