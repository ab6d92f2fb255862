package cz.telvefen.eldergrove.utils;

import cz.telvefen.eldergrove.entity.NpcWitchEntity;
import cz.telvefen.eldergrove.init.ModCriteria;
import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.init.ModSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Cast sequence for the witch NPC, run as three chained timed steps. Shared static state means
 * only one cast's particles are tracked at a time.
 */
public class Effects {

    public static final Random random = new Random();

    public static final int STEP1_DURATION = 100;
    public static final int STEP2_DURATION = 140;
    public static final int STEP3_DURATION = 240;

    /**
     * Positions of the particles for steps 1 and 2. A new cast replaces this list, so overlapping
     * casts would share the replacement.
     */
    public static List<class_243> particles = new ArrayList<>();

    /**
     * Starts the cast. The steps are declared in reverse order because each step's onEnd starts
     * the next one, so the later runner must already exist when the earlier one is built.
     */
    public static void startSpell(class_3218 world, NpcWitchEntity entity, class_1657 target) {
        entity.method_6122(class_1268.field_5808, class_1802.field_8600.method_7854());
        entity.method_5942().method_6340();
        entity.method_5988().method_35111(target);
        entity.method_5977(true);
        entity.setCasting(true);

        // Creates 60 points within 6 blocks horizontally, 0.5 to 2 blocks below the witch.
        particles = generateRandomPositions(entity.method_19538(), 60, 6);

        // STEP 3
        EffectRunner step3 = new EffectRunner(STEP3_DURATION, world) {
            @Override
            public void onStart() {
                world.method_45447(null, entity.method_24515(), class_3417.field_14803, class_3419.field_15251);
                world.method_65096(class_2398.field_11236,
                        entity.method_19538().field_1352,
                        entity.method_19538().field_1351 + 3.5,
                        entity.method_19538().field_1350,
                        1,
                        0, 0, 0, 0
                );
            }

            @Override
            public void onEnd() {
                entity.method_6122(class_1268.field_5808, ModItems.STRAWBERRY.method_7854());
                entity.setCasting(false);
                entity.method_5977(false);
                // The cast assumes the target is a server player. Any other player type fails this
                // cast.
                ModCriteria.INTERACT_NPC_WITCH_MAD.trigger((class_3222) target);
            }

            @Override
            public void onTick() {
                renderSpiral(world, entity.method_19538().method_1031(0, 3.5, 0), 20, 3, this.currentTick, 80);
                renderBall(world, entity.method_19538().method_1031(0, 3.5, 0), this.currentTick, 2, 50, 0.8f);

                // Fires on ticks 60, 120 and 180 but not tick 0. Each firing strikes within 5
                // blocks on x and z and releases one bee.
                if (this.currentTick % 60 == 0 && this.currentTick != 0) {
                    class_243 vector = entity.method_19538().method_1031(
                            (random.nextDouble() * 10) - 5,
                            0.5,
                            (random.nextDouble() * 10) - 5
                    );
                    spawnCosmeticLightning(world, vector);
                    Utils.spawnAngryBees(target, 1, vector);
                }
            }
        };

        // STEP 2
        EffectRunner step2 = new EffectRunner(STEP2_DURATION, world) {
            @Override
            public void onStart() {
                entity.method_5783(ModSounds.WITCH_SPELL, 1, 1);
            }

            @Override
            public void onEnd() {
                // Clearing the list here means step 3 starts with no orbiting particles. The list
                // is reused by the next cast's generate call.
                particles.clear();
                step3.run();
            }

            @Override
            public void onTick() {
                // Passes tick+1 so the final ticks reach step == totalSteps, where the points land
                // on the centre.
                moveToCentralPosition(particles, entity.method_19538().method_1031(0, 3.5, 0), this.currentTick + 1, STEP2_DURATION);
                renderParticles(world, particles);
            }
        };

        // STEP 1
        EffectRunner step1 = new EffectRunner(STEP1_DURATION, world) {
            @Override
            public void onStart() {
                entity.method_5783(ModSounds.WITCH_SCREAM, 1, 1);
            }

            @Override
            public void onEnd() {
                step2.run();
            }

            @Override
            public void onTick() {
                // Moves up 0.05 per tick, so points rise 5 blocks over the 100-tick step.
                raiseItems(particles, 0.05);
                renderParticles(world, particles);
            }
        };

        step1.run();
    }

    private static void renderParticles(class_3218 world, List<class_243> positions) {
        for (class_243 pos : positions) {
            world.method_65096(class_2398.field_11219, pos.field_1352, pos.field_1351, pos.field_1350, 1, 0, 0, 0, 0);
        }
    }

    /**
     * Radius is uniform in [0, maxRadius), so points cluster toward the center rather than
     * spreading evenly over the disc.
     */
    public static List<class_243> generateRandomPositions(class_243 centralPosition, int count, double maxRadius) {
        List<class_243> positions = new ArrayList<>();
        // Uses a local Random instead of the shared static one.
        Random random = new Random();

        for (int i = 0; i < count; i++) {
            // Random angle and radius
            double angle = random.nextDouble() * 2 * Math.PI;
            double radius = random.nextDouble() * maxRadius;

            // Calculate position around central position
            double x = centralPosition.field_1352 + radius * Math.cos(angle);
            double z = centralPosition.field_1350 + radius * Math.sin(angle);

            // Position it below the central position, ensuring it's not too far down
            double y = centralPosition.field_1351 - (0.5 + random.nextDouble() * 1.5); // Slightly below the central position

            // Add the calculated position
            positions.add(new class_243(x, y, z));
        }

        return positions;
    }

    // Function to raise the items by a fixed rate
    public static void raiseItems(List<class_243> positions, double rate) {
        for (int i = 0; i < positions.size(); i++) {
            class_243 pos = positions.get(i);

            // Move the item upwards by a fixed rate
            double targetY = pos.field_1351 + rate;

            // Update the position (only the Y value changes)
            positions.set(i, new class_243(pos.field_1352, targetY, pos.field_1350));
        }
    }

    // Function to move items towards the central position over time
    public static void moveToCentralPosition(List<class_243> positions, class_243 centralPosition, int step, int totalSteps) {
        // From step = totalSteps on, one step remains, so the points reach the centre and stay.
        double progress = (double) step / totalSteps; // Progress from 0 to 1

        for (int i = 0; i < positions.size(); i++) {
            class_243 pos = positions.get(i);

            // Calculate the direction to the central position
            double dx = centralPosition.field_1352 - pos.field_1352;
            double dy = centralPosition.field_1351 - pos.field_1351;
            double dz = centralPosition.field_1350 - pos.field_1350;

            // Calculate the remaining steps (dynamic speed)
            int remainingSteps = Math.max(1, totalSteps - step);

            // Use a more aggressive speed scaling (quadratic easing)
            double velocityX = dx / remainingSteps;
            double velocityY = dy / remainingSteps;
            double velocityZ = dz / remainingSteps;

            // Apply quadratic easing (aggressive acceleration)
            double accelerationFactor = Math.pow(progress, 2);  // Quadratic easing
            velocityX *= accelerationFactor;
            velocityY *= accelerationFactor;
            velocityZ *= accelerationFactor;

            // Calculate new position, keeping the current position
            positions.set(i, pos.method_1031(velocityX, velocityY, velocityZ));
        }
    }

    /**
     * Draws two mirrored points per iteration on a sphere-like shell. Consecutive calls with
     * step+1 continue the sweep. t goes from 0 to π over totalCount steps, so the shape repeats
     * after totalCount.
     */
    public static void renderBall(class_3218 world, class_243 origin, int step, int countPerTick, int totalCount, float size) {

        int innerStep = step;
        for (int i = 0; i < countPerTick; i++) {

            innerStep++;
            // With totalCount 50 and step 25, t = π/2, which is the widest ring, where r = size.
            float t = (float) (Math.PI / totalCount * innerStep);
            float r = (float) (Math.sin(t) * size);

            // s1 turns 2π for every unit of t, so the angle spins several times while t sweeps
            // 0..π. s2 mirrors it.
            float s1 = (float) (Math.PI * 2 * t);
            float s2 = -s1;

            class_243 vector = origin.method_1031(
                    size * r * Math.cos(s1),
                    size * size * Math.cos(t),
                    size * r * Math.sin(s1)
            );
            world.method_65096(
                    class_2398.field_22246,  // You can change this to any custom particle
                    vector.field_1352,
                    vector.field_1351,
                    vector.field_1350,
                    1,  // Number of particles per call (add more for a denser effect)
                    0, 0, 0,  // No velocity variation
                    0        // No extra speed
            );

            class_243 vector2 = origin.method_1031(
                    size * r * Math.cos(s2),
                    size * size * Math.cos(t),
                    size * r * Math.sin(s2)
            );
            world.method_65096(
                    class_2398.field_22246,  // You can change this to any custom particle
                    vector2.field_1352,
                    vector2.field_1351,
                    vector2.field_1350,
                    1,  // Number of particles per call (add more for a denser effect)
                    0, 0, 0,  // No velocity variation
                    0        // No extra speed
            );
        }
    }

    public static void renderSpiral(class_3218 world, class_243 center, int particleCount, int arms, int step, int totalSteps) {
        // Calculate the rotation angle from the elapsed fraction (step / totalSteps)
        double elapsedTime = ((double) step / totalSteps) * Math.PI * 2;

        for (int i = 0; i < particleCount; i++) {
            // Determine which arm this particle belongs to based on the index
            int arm = i % arms;  // Assign the arm based on the modulo of the particle index and arms

            // Calculate the angle offset for each arm (distributed equally across 360 degrees)
            double armOffset = (2 * Math.PI / arms) * arm;  // Each arm gets a slightly different offset

            // Calculate the normalized progress of this particle (from 0 to 1)
            double progress = (double) i / particleCount;

            // The angle moves smoothly across the Y-axis (based on progress)
            double theta = progress * 4 * Math.PI + armOffset; // Multiple turns around Y-axis

            // The radius grows as progress increases (for a growing spiral effect)
            double radius = 0.5 + progress * 6.0;

            // Adjust theta based on elapsed time, rotating the spiral over time
            double rotatedTheta = theta + elapsedTime;

            // Calculate the position along the spiral (x and z), applying time-based rotation
            double x = radius * Math.cos(rotatedTheta);
            double z = radius * Math.sin(rotatedTheta);

            // The Y-coordinate now follows a sine wave, making the spiral vertical with wave-like behavior
            double y = center.field_1351 + Math.sin(progress * 2 * Math.PI) * 0.5;  // Sine wave in the Y-axis with some amplitude

            // Spawn particles at the calculated position
            world.method_65096(
                    class_2398.field_22246,  // You can change this to any custom particle
                    center.field_1352 + x, // Center position + calculated offset for spiral
                    y,  // Y position that varies according to the sine wave
                    center.field_1350 + z,  // Center position + calculated offset for spiral
                    1,  // Number of particles per call
                    0, 0, 0,  // No velocity variation
                    0        // No extra speed
            );
        }
    }

    /**
     * Visual-only lightning strike, spawned through the flag set by method_29498(true).
     */
    public static void spawnCosmeticLightning(class_3218 world, class_243 pos) {
        class_1538 lightning = new class_1538(class_1299.field_6112, world);
        lightning.method_33574(pos);
        lightning.method_29498(true);
        world.method_8649(lightning);
    }
}
