/* Stand-in for the game's class_1335 (move control): the speed and target the navigation is moving at. */
package net.minecraft;

public class class_1335 {
    private boolean moving;
    private double speed;

    /**
     * The target is dropped; the game's move control keeps it.
     */
    public void method_6239(double x, double y, double z, double speed) {
        this.moving = true;
        this.speed = speed;
    }
    public boolean method_6241() { return moving; }
    public double method_6242() { return speed; }
    void stop() { moving = false; }
}
