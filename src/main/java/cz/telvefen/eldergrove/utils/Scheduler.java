package cz.telvefen.eldergrove.utils;

import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicLong;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

/**
 * Delays are measured in wall-clock milliseconds, not counted server ticks. A lagging or paused
 * server therefore still runs tasks on real time.
 */
public class Scheduler {

    // Priority queue to store tasks, ordered by execution time
    private static final PriorityQueue<ScheduledTask> TASK_QUEUE = new PriorityQueue<>();
    /**
     * IDs start at 1 and only increase, so 0 is never issued.
     */
    private static final AtomicLong TASK_ID_GENERATOR = new AtomicLong();

    /**
     * Call this only once. Each registration processes the queue again every tick.
     */
    public static void init() {
        // Register your server tick event to process the tasks
        ServerTickEvents.END_SERVER_TICK.register(server -> processTasks());
    }

    /**
     * Schedule a task to run after a certain delay (in server ticks).
     *
     * @param delayTicks The number of game ticks to wait before running the task.
     * @param task       The task (runnable) that will run after the delay.
     * @return long ID - ID of scheduled task
     */
    public static long schedule(int delayTicks, Runnable task) {
        // The queue is not synchronized, so scheduling must happen on the server thread.
        long id = TASK_ID_GENERATOR.incrementAndGet();
        TASK_QUEUE.add(new ScheduledTask(id, delayTicks, task));
        return id;
    }

    /**
     * Cancel a task.
     *
     * @param taskId ID of task
     * @return boolean - if task was canceled
     */
    public static boolean cancel(long taskId) {
        // Returns false once the task has already run, because it has been removed from the queue.
        return TASK_QUEUE.removeIf(task -> task.getId() == taskId);
    }

    /**
     * Process all scheduled tasks that should run at the current tick.
     */
    private static void processTasks() {
        // If no tasks are in the queue, return early
        if (TASK_QUEUE.isEmpty()) {
            return;
        }

        // Compared with each task's executionTime, also in milliseconds.
        long currentTimeMillis = System.currentTimeMillis(); // Get the current time in ms

        // Move through the queue while tasks are due to execute
        while (!TASK_QUEUE.isEmpty() && TASK_QUEUE.peek().getExecutionTime() <= currentTimeMillis) {
            ScheduledTask task = TASK_QUEUE.poll();  // Get the next task to execute

            if (task == null) {
                continue;
            }

            // A task that throws stops processing of the tasks after it for this tick.
            task.getTask().run();  // Execute the task's runnable
        }
    }

    /**
     * Inner class to represent a scheduled task.
     */
    public static class ScheduledTask implements Comparable<ScheduledTask> {
        private final long id;
        private final long executionTime;  // Time in milliseconds when the task should be executed
        private final Runnable task;       // The task that should run

        public ScheduledTask(long id, int delayTicks, Runnable task) {
            this.id = id;
            // Convert delayTicks to milliseconds (1 tick = 50 ms)
            this.executionTime = System.currentTimeMillis() + delayTicks * 50L;
            this.task = task;
        }

        public long getId() {
            return id;
        }

        public long getExecutionTime() {
            return executionTime;
        }

        public Runnable getTask() {
            return task;
        }

        @Override
        public int compareTo(ScheduledTask other) {
            // Tasks with equal times have no guaranteed order relative to each other.
            return Long.compare(this.executionTime, other.executionTime);
        }
    }
}
