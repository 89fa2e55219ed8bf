// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> locked = new EnumMap<>(Goal.Flag.class);

    public void addGoal(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); goals.sort(Comparator.comparingInt(WrappedGoal::priority)); }

    /**
     * Unlike Minecraft's GoalSelector, this stub has no disabled control flags. A running goal
     * stops only when canContinueToUse fails or a goal with a lower priority number takes one of
     * its flags.
     */
    public void tick() {
        for (WrappedGoal w : goals) if (w.running && !w.goal().canContinueToUse()) stop(w);
        for (WrappedGoal w : goals) {
            if (w.running || !w.goal().getFlags().stream().allMatch(f -> !locked.containsKey(f) || locked.get(f).canBeReplacedBy(w)) || !w.goal().canUse()) continue;
            for (Goal.Flag f : w.goal().getFlags()) { if (locked.containsKey(f)) stop(locked.get(f)); locked.put(f, w); }
            w.running = true;
            w.goal().start();
        }
        for (WrappedGoal w : goals) if (w.running) w.goal().tick();
    }
    private void stop(WrappedGoal w) { w.running = false; w.goal().stop(); w.goal().getFlags().forEach(f -> locked.remove(f, w)); }

    public static final class WrappedGoal {
        private final int priority;
        private final Goal goal;
        private boolean running;

        WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
        public int priority() { return priority; }
        public Goal goal() { return goal; }
        boolean canBeReplacedBy(WrappedGoal other) { return goal.isInterruptable() && other.priority < priority; }
    }
}
