/*
 * A mutable particle whose position, velocity, size, opacity and color are drawn at random in the
 * constructor from Kotlin's default Random. Position, velocity and alpha are mutable so callers
 * can move and fade it; radius and color stay fixed. equals and hashCode cover all seven fields,
 * so the hash changes whenever the particle moves.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

import app.ui.components.JavaCompose;

public final class FloatingElement {
	public float x;
	public float y;
	public float vx;
	public float vy;
	public final float radius;
	public float alpha;
	public final long color;

	public FloatingElement() {
		List<Long> listOf = CollectionsKt.listOf(new Long[]{ColorKt.Color(4288371126L), ColorKt.Color(4281637083L), ColorKt.Color(4293295650L), ColorKt.Color(4293348412L), ColorKt.Color(4281257073L)});
		Random.Default random = Random.Default;
		// nextInt excludes its upper bound, so x is a whole number in [0, 1200) and y in [0,
		// 2000), stored as float.
		this.x = (float)random.nextInt(0, 1200);
		this.y = (float)random.nextInt(0, 2000);
		// nextFloat returns [0, 1), so each velocity component falls in [-1, 1); for example, a
		// draw of 0.75 becomes 0.5.
		this.vx = random.nextFloat() * 2.0F - 1.0F;
		this.vy = random.nextFloat() * 2.0F - 1.0F;
		// Radius is a whole number from 2 to 7.
		this.radius = (float)random.nextInt(2, 8);
		// Alpha falls in [0.1, 0.4); a draw of 0.5 gives 0.25.
		this.alpha = 0.1F + random.nextFloat() * 0.3F;
		// Picks one of the five colors uniformly, using the same Random instance.
		this.color = CollectionsKt.random(listOf, random);
	}

	@Override
	public final boolean equals(
		final Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof FloatingElement)) {
			return false;
		} else {
			FloatingElement other = (FloatingElement)o;
			// Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike
			// ==, which keeps equals consistent with Float.hashCode.
			if (Float.compare(this.x, other.x) != 0) {
				return false;
			} else if (Float.compare(this.y, other.y) != 0) {
				return false;
			} else if (Float.compare(this.vx, other.vx) != 0) {
				return false;
			} else if (Float.compare(this.vy, other.vy) != 0) {
				return false;
			} else if (Float.compare(this.radius, other.radius) != 0) {
				return false;
			} else if (Float.compare(this.alpha, other.alpha) != 0) {
				return false;
			} else {
				return this.color == other.color;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Chains the fields in the same order as equals with a multiplier of 31, so equal elements
		// hash equally. Mutating x, y, vx, vy or alpha changes the hash, which matters if an
		// element is held in a hash-based set or map.
		int result = Float.hashCode(this.x) * 31;
		result = (Float.hashCode(this.y) + result) * 31;
		result = (Float.hashCode(this.vx) + result) * 31;
		result = (Float.hashCode(this.vy) + result) * 31;
		result = (Float.hashCode(this.radius) + result) * 31;
		result = (Float.hashCode(this.alpha) + result) * 31;
		return Long.hashCode(this.color) + result;
	}

	@Override
	public final String toString() {
		final float x = this.x;
		final float y = this.y;
		final float vx = this.vx;
		final float vy = this.vy;
		final float radius = this.radius;
		final float alpha = this.alpha;
		// The color is formatted through JavaCompose.colorToString rather than printed as a raw
		// long.
		final String color = JavaCompose.colorToString(this.color);
		return new StringBuilder().append("FloatingElement(x=").append(x).append(", y=").append(y).append(", vx=").append(vx).append(", vy=").append(vy).append(", radius=").append(radius).append(", alpha=").append(alpha).append(", color=").append(color).append(")").toString();
	}
}
