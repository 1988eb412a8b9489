/*
 * Holds the position, velocity, radius, opacity and color of one floating dot, all drawn from
 * Random.Default at construction. Equality, hashing and the text form each cover all seven fields.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import app.ui.components.JavaCompose;

public final class OrdersFloatingElement {
    public float alpha;
    public final long color;
    public final float radius;
    public float velocityX;
    public float velocityY;
    /**
     * nextInt excludes its upper bound, so x is a whole number from 0 to 1199 and y one from 0 to
     * 1999, stored as floats. These fields are not final, so they can change after construction.
     */
    public float posX = Random.Default.nextInt(0, 1200);
    public float posY = Random.Default.nextInt(0, 2000);

    public OrdersFloatingElement() {
        // Each velocity component maps nextFloat's [0, 1) onto [-1, 1); a draw of 0.25 gives 0.25
        // * 2 - 1 = -0.5.
        float randomVx = (Random.Default.nextFloat() * 2.0f) - 1.0f;
        this.velocityX = randomVx;
        float randomVy = (Random.Default.nextFloat() * 2.0f) - 1.0f;
        this.velocityY = randomVy;
        // A whole value from 2 to 7, since 8 is excluded.
        this.radius = Random.Default.nextInt(2, 8);
        // Opacity lies in [0.1, 0.4); a draw of 0.5 gives 0.5 * 0.3 + 0.1 = 0.25.
        this.alpha = (Random.Default.nextFloat() * 0.3f) + 0.1f;
        // One of the five listed colors, each with equal chance. The boxed Long is unboxed on
        // assignment.
        this.color = (Long) CollectionsKt.random(CollectionsKt.listOf((Object[]) new Long[]{ColorKt.Color(4288371126L), ColorKt.Color(4281637083L), ColorKt.Color(4293295650L), ColorKt.Color(4293348412L), ColorKt.Color(4281257073L)}), Random.Default);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrdersFloatingElement)) {
            return false;
        }
        OrdersFloatingElement other = (OrdersFloatingElement) obj;
        // Float.compare is used instead of ==, so NaN matches NaN and 0.0f differs from -0.0f.
        return Float.compare(this.posX, other.posX) == 0 && Float.compare(this.posY, other.posY) == 0 && Float.compare(this.velocityX, other.velocityX) == 0 && Float.compare(this.velocityY, other.velocityY) == 0 && Float.compare(this.radius, other.radius) == 0 && Float.compare(this.alpha, other.alpha) == 0 && this.color == other.color;
    }

    public final int hashCode() {
        // Folds posX, posY, velocityX, velocityY, radius, alpha and color with a multiplier of 31,
        // the same fields equals checks. Position, velocity and alpha are mutable, so the hash
        // changes when they do.
        int partialHash = (Float.hashCode(this.velocityY) + (Float.hashCode(this.velocityX) + (Float.hashCode(this.posY) + Float.hashCode(this.posX) * 31) * 31) * 31) * 31;
        return Long.hashCode(this.color) + (Float.hashCode(this.alpha) + (Float.hashCode(this.radius) + partialHash) * 31) * 31;
    }

    public final String toString() {
        float x = this.posX;
        float y = this.posY;
        float vx = this.velocityX;
        float vy = this.velocityY;
        float radius = this.radius;
        float alpha = this.alpha;
        // Color is formatted by JavaCompose.colorToString instead of being printed as a raw long.
        String colorString = JavaCompose.colorToString(this.color);
        StringBuilder sb = new StringBuilder("OrdersFloatingElement(x=");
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
        sb.append(", color=");
        sb.append(colorString);
        sb.append(")");
        return sb.toString();
    }
}
