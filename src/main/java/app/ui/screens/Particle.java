/*
 * Mutable particle whose position, velocity, radius and alpha are randomised on construction.
 * Position, velocity and alpha can be changed afterwards, but the radius is final. equals and
 * hashCode cover all six fields, so a particle's hash changes when it moves, and one stored in a
 * hash-based set cannot be found again after a change.
 */
package app.ui.screens;

import kotlin.random.Random;

public final class Particle {
    public float x;
    public float y;
    public float vx;
    public float vy;
    public final float radius;
    public float alpha;

    public Particle() {
        Random random = Random.Default;
        // nextInt's upper bound is exclusive, so x falls in 0 to 999 and y in 0 to 1799.
        float x = (float) random.nextInt(0, 1000);
        float y = (float) random.nextInt(0, 1800);
        // Velocities are whole numbers from -2 to 2, so a particle can be motionless on one or
        // both axes.
        float vx = (float) random.nextInt(-2, 3);
        float vy = (float) random.nextInt(-2, 3);
        // The radius is a whole number from 2 to 6.
        float radius = (float) random.nextInt(2, 7);
        // nextFloat returns a value in [0, 1), so alpha lies in [0.1, 0.4).
        float alpha = random.nextFloat() * 0.3f + 0.1f;
        this.x = x;
        this.y = y;
        this.vx = vx;
        this.vy = vy;
        this.radius = radius;
        this.alpha = alpha;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Particle)) return false;
        
        Particle p = (Particle) other;
        // Unlike ==, Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        if (Float.compare(this.x, p.x) != 0) return false;
        if (Float.compare(this.y, p.y) != 0) return false;
        if (Float.compare(this.vx, p.vx) != 0) return false;
        if (Float.compare(this.vy, p.vy) != 0) return false;
        if (Float.compare(this.radius, p.radius) != 0) return false;
        if (Float.compare(this.alpha, p.alpha) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from x's hash times 31. The middle fields are folded in by hashFloat, and alpha's
        // hash is added last with no further multiplication.
        int result = Float.hashCode(this.x) * 31;
        result = androidx.compose.animation.OutlinedHelpers.hashFloat(this.y, result, 31);
        result = androidx.compose.animation.OutlinedHelpers.hashFloat(this.vx, result, 31);
        result = androidx.compose.animation.OutlinedHelpers.hashFloat(this.vy, result, 31);
        result = androidx.compose.animation.OutlinedHelpers.hashFloat(this.radius, result, 31);
        return Float.hashCode(this.alpha) + result;
    }

    @Override
    public String toString() {
        float x = this.x;
        float y = this.y;
        float vx = this.vx;
        float vy = this.vy;
        float radius = this.radius;
        float alpha = this.alpha;
        StringBuilder sb = new StringBuilder("Particle(x=");
        sb.append(x);
        sb.append(", y=");
        sb.append(y);
        sb.append(", vx=");
        sb.append(vx);
        sb.append(", vy=");
        sb.append(vy);
        sb.append(", radius=");
        sb.append(radius);
        sb.append(", alpha=");
        sb.append(alpha);
        sb.append(")");
        return sb.toString();
    }
}
