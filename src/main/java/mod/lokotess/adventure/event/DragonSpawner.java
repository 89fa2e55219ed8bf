package mod.lokotess.adventure.event;

import mod.lokotess.adventure.entity.client.VoidPearlClient.VoidPearlProjectile;
import mod.lokotess.adventure.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * Server-side changes to the Ender Dragon fight.
 */
@EventBusSubscriber(modid = "adventuretess")
public class DragonSpawner {

    @SubscribeEvent
    public static void onDragonHurt(LivingDamageEvent.Pre event) {
        // Si la entidad que recibe el daño es el Dragón
        if (event.getEntity() instanceof EnderDragon) {
            // Verificamos si el daño proviene de una explosión
            if (event.getSource().is(DamageTypeTags.IS_EXPLOSION)) {

                // Buscamos quién causó la explosión de forma directa
                Entity causante = event.getSource().getDirectEntity();

                // Si no es un cristal, cancelamos TODO el daño de explosión
                if (!(causante instanceof EndCrystal)) {
                    // Explosions with no direct entity are zeroed too, since null is not an
                    // EndCrystal.
                    event.setNewDamage(0.0f);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onDragonTick(EntityTickEvent.Post event) {
        // Ignorar a todo lo que no sea un dragón de los ends
        if (!(event.getEntity() instanceof EnderDragon dragon)) return;

        // Solo en el servidor y con el dragón vivo
        if (dragon.level().isClientSide() || !dragon.isAlive()) return;

        // Acceder a la dificultad del mundo
        ServerLevel level = (ServerLevel) dragon.level();
        Difficulty difficulty = level.getDifficulty();

        // Si esta en pacifico, salir del metodo
        if (difficulty == Difficulty.PEACEFUL) return;

        // Intervalos de las perlas y de los cristales según la dificultad
        int mobsTime = 800;
        // -1 is never used as a divisor, because crystal spawns are checked only when Crystal is
        // true.
        int CrystalTime = -1;
        boolean Crystal = false;

        // Cuando este en normal
        if (difficulty == Difficulty.NORMAL) {
            mobsTime = 600;
            CrystalTime = 1200;
            Crystal = true;
        }
        // Cuando este Dificil
        else if (difficulty == Difficulty.HARD) {
            mobsTime = 400;
            CrystalTime = 900;
            Crystal = true;
        }

        // The tickCount > 0 check skips the first tick. Pearls come every 800 ticks on easy, 600
        // on normal and 400 on hard (40, 30 and 20 seconds).
        if (dragon.tickCount > 0 && dragon.tickCount % mobsTime == 0) {
            // With no player within 150 blocks, this interval is skipped until the next multiple.
            Player player = level.getNearestPlayer(dragon, 150.0);
            if (player != null) {
                // Creamos la bola con el dragón y el ítem original
                ItemStack pearlItem = new ItemStack(ModItems.VOID_PEARL.get());

                VoidPearlProjectile pearl = new VoidPearlProjectile(level, dragon, pearlItem);

                // Posicionamos el proyectil en el dragon
                pearl.setPos(dragon.getX(), dragon.getY() + 3.0, dragon.getZ());

                // Lógica de apuntado
                double dX = player.getX() - dragon.getX();
                // Ajustamos la Y para que apunte a la zona de impacto del jugador
                double dY = (player.getY() + 1.0) - pearl.getY();
                double dZ = player.getZ() - dragon.getZ();

                // Disparar directamente con estos ángulos
                pearl.shoot(dX, dY, dZ, 2.0f, 2.0f);

                level.addFreshEntity(pearl);

                level.playSound(null, dragon.getX(), dragon.getY(), dragon.getZ(),
                        SoundEvents.ENDER_DRAGON_SHOOT,
                        SoundSource.HOSTILE, 1.0f, 1.0f);
            }
        }

        // Crystals come every 1200 ticks on normal and 900 on hard.
        if (Crystal && dragon.tickCount > 0 && dragon.tickCount % CrystalTime == 0) {
            // Hasta 15 intentos de encontrar un hueco libre para el cristal
            for (int intento = 0; intento < 15; intento++) {
                double angle = dragon.getRandom().nextDouble() * 2 * Math.PI;
                double radio = 5.0 + dragon.getRandom().nextDouble() * 10.0;
                double cx =  dragon.getX() + (Math.cos(angle) * radio);
                double cz = dragon.getZ() + (Math.sin(angle) * radio);
                int y = 80 + dragon.getRandom().nextInt(50);
                BlockPos pos = BlockPos.containing(cx, y, cz);
                if (level.isEmptyBlock(pos)) {
                    EndCrystal cristal = EntityType.END_CRYSTAL.create(level, EntitySpawnReason.EVENT);
                    if (cristal != null) {
                        cristal.setPos(pos.getX() + 0.5, y, pos.getZ() + 0.5);
                        // Without the bottom, no bedrock base is drawn under the crystal.
                        cristal.setShowBottom(false);
                        level.addFreshEntity(cristal);
                        level.playSound(null, cx, y, cz, SoundEvents.RESPAWN_ANCHOR_SET_SPAWN, SoundSource.HOSTILE, 1.0f, 1.0f);
                        level.sendParticles(ParticleTypes.POOF, pos.getX() + 0.5, y + 1.0, pos.getZ() + 0.5, 20, 0.5, 0.5, 0.5, 0.1);
                    }
                    break;
                }
            }
        }
    }
}
