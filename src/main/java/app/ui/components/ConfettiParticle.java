package app.ui.components;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * A confetti piece with a random start, speed, size and colour; only x and y can change after
 * creation.
 */
public final class ConfettiParticle {
    public final float alpha;
    public final long color;
    public final float size;
    public final float verticalSpeed;
    public float x;
    public float y;

    public ConfettiParticle() {
        Random.Default random = Random.Default;
        // x lies in [0, 1000) and y in (-500, 0], so every particle starts at or below zero on the
        // y axis.
        this.x = random.nextFloat() * 1000.0f;
        this.y = (-random.nextFloat()) * 500.0f;
        // Speed and size both lie in [4, 12); for example, a nextFloat of 0.5 gives 8.
        this.verticalSpeed = (random.nextFloat() * 8.0f) + 4.0f;
        this.size = (random.nextFloat() * 8.0f) + 4.0f;
        // One of six fixed colours, drawn with the same random source.
        this.color = ((Color) CollectionsKt.random(CollectionsKt.listOf(new Color[]{Color.box_impl(ColorKt.Color(4294956800L)), Color.box_impl(ColorKt.Color(4294929259L)), Color.box_impl(ColorKt.Color(4283354564L)), Color.box_impl(ColorKt.Color(4282759121L)), Color.box_impl(ColorKt.Color(4294942842L)), Color.box_impl(ColorKt.Color(4288207048L))}), random)).unbox_impl();
        this.alpha = 1.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfettiParticle)) {
            return false;
        }
        ConfettiParticle confettiParticle = (ConfettiParticle) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        if (Float.compare(this.x, confettiParticle.x) != 0 || Float.compare(this.y, confettiParticle.y) != 0 || Float.compare(this.verticalSpeed, confettiParticle.verticalSpeed) != 0 || Float.compare(this.size, confettiParticle.size) != 0 || Float.compare(this.alpha, confettiParticle.alpha) != 0) {
            return false;
        }
        if (!Color.equals_impl0(this.color, confettiParticle.color)) {
            return false;
        }
        return true;
    }

    /**
     * x and y are part of the hash, so moving a particle changes its hash code; a particle held as
     * a hash key must not be moved.
     */
    @Override
    public final int hashCode() {
        int iHashCode = Float.hashCode(this.x);
        return Color.hashCode_impl(this.color) + ((Float.hashCode(this.alpha) + ((Float.hashCode(this.size) + ((Float.hashCode(this.verticalSpeed) + ((Float.hashCode(this.y) + (iHashCode * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        float x = this.x;
        float y = this.y;
        String stringImpl = Color.toString_impl(this.color);
        // The string labels verticalSpeed as vy.
        return "EpicConfettiParticle(x=" + x + ", y=" + y + ", vy=" + this.verticalSpeed + ", size=" + this.size + ", alpha=" + this.alpha + ", color="
                + stringImpl + ")";
    }
}
