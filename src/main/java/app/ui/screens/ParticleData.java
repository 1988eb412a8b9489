package app.ui.screens;

import androidx.compose.ui.graphics.Color;

public final class ParticleData {
    public final float angle;
    public final float speed;
    public final float size;
    public final long color;

    /**
     * The constructor takes color first, unlike the field order used by equals and toString.
     */
    public ParticleData(long color, float angle, float speed, float size) {
        this.angle = angle;
        this.speed = speed;
        this.size = size;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParticleData)) return false;

        ParticleData p = (ParticleData) other;
        // Float.compare makes NaN equal to itself and separates 0.0 from -0.0, in step with
        // Float.hashCode.
        if (Float.compare(this.angle, p.angle) != 0) return false;
        if (Float.compare(this.speed, p.speed) != 0) return false;
        if (Float.compare(this.size, p.size) != 0) return false;
        // Colors are compared with Color's value-class equality on the packed long.
        if (!Color.equals_impl0(this.color, p.color)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.angle) * 31;
        result = androidx.compose.animation.a_2.b(this.speed, result, 31);
        result = androidx.compose.animation.a_2.b(this.size, result, 31);
        return Color.hashCode_impl(this.color) + result;
    }

    @Override
    public String toString() {
        String color = Color.toString_impl(this.color);
        float angle = this.angle;
        float speed = this.speed;
        float size = this.size;
        StringBuilder sb = new StringBuilder("ParticleData(angle=");
        sb.append(angle);
        sb.append(", speed=");
        sb.append(speed);
        sb.append(", size=");
        sb.append(size);
        sb.append(", color=");
        sb.append(color);
        sb.append(")");
        return sb.toString();
    }
}
