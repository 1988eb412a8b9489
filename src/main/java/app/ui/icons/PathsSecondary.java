/*
 * More static helpers that append fixed runs of path commands to a Compose PathBuilder, following
 * the same three shapes as PathsPrimary. They either mutate a passed builder, close it and return
 * its node list, or create a new builder beginning with moveTo. Absolute and relative commands are
 * mixed within a helper, so each relative step is measured from the point the previous command
 * reached.
 */
package app.ui.icons;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/** More helpers that append common node sequences to a PathBuilder. */
public abstract class PathsSecondary {
    /**
     * y is absolute and the rest are offsets; from (2, 0) with y 5 and 1, 2, 3 the pen visits (2,
     * 5), (3, 5), (3, 7) and (6, 7).
     */
    public static void verticalHorizontalRelZigzag(PathBuilder pathBuilder, float y, float dx1, float dy, float dx2) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx2);
    }

    public static void lineVerticalHorizontal(PathBuilder pathBuilder, float x1, float y1, float y2, float x2) {
        pathBuilder.lineTo(x1, y1);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.horizontalLineTo(x2);
    }

    /**
     * dx2 is measured from (x, y); close then draws back to the subpath start.
     */
    public static void horizontalLineHorizontalClose(PathBuilder pathBuilder, float dx1, float x, float y, float dx2) {
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.lineTo(x, y);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.close();
    }

    /**
     * Moves without closing first, unlike closeMoveRelHv, so any previous subpath is left open.
     */
    public static void moveVerticalHorizontal(PathBuilder pathBuilder, float moveX, float moveY, float dy, float x) {
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
    }

    /**
     * Returns a new builder holding only a moveTo, a starting point for chaining the other
     * helpers.
     */
    public static PathBuilder startPath(float startX, float startY) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        return pathBuilder;
    }

    /**
     * From (1, 1) with dy 2 and dx 3 the pen passes (1, 3) and ends at (4, 3).
     */
    public static PathBuilder buildMoveVerticalHorizontal(float startX, float startY, float dy, float dx) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        return pathBuilder;
    }

    /**
     * The only builder factory in this class that closes before returning, so the first subpath is
     * already finished when the caller receives the builder.
     */
    public static PathBuilder buildMoveCloseZigzag(float startX, float startY, float dx1, float dy, float dx2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.close();
        return pathBuilder;
    }

    public static List verticalCloseNodes(PathBuilder pathBuilder, float y) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List lineRelCloseNodes(PathBuilder pathBuilder, float dx, float dy) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * The last step is absolute; from (0, 0) with 1, 2, 3 and x 0 the pen visits (0, 1), (2, 1),
     * (2, 4) and (0, 4) before closing.
     */
    public static List zigzagCloseNodes(PathBuilder pathBuilder, float dy1, float dx, float dy2, float x) {
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Same commands as PathsPrimary.lineRelVerticalClose, but nothing is returned.
     */
    public static void lineRelVerticalClose(PathBuilder pathBuilder, float dx, float dy, float y) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
    }

    public static void lineRelCloseMove(PathBuilder pathBuilder, float dx, float dy, float moveX, float moveY) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }

    public static PathBuilder buildMoveHorizontalLineRel(float startX, float startY, float dx1, float dx2, float dy) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.lineToRelative(dx2, dy);
        return pathBuilder;
    }

    /**
     * A relative smooth cubic whose first control point mirrors the previous curve's second
     * control point about the current point. (dx1, dy1) is the second control point and (dx2, dy2)
     * the end point.
     */
    public static List reflectiveCurveCloseNodes(PathBuilder pathBuilder, float dx1, float dy1, float dx2, float dy2) {
        pathBuilder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void verticalHorizontalVertical(PathBuilder pathBuilder, float y1, float dx, float y2) {
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y2);
    }

    public static void lineRelPairClose(PathBuilder pathBuilder, float dx1, float dy1, float dx2, float dy2) {
        pathBuilder.lineToRelative(dx1, dy1);
        pathBuilder.lineToRelative(dx2, dy2);
        pathBuilder.close();
    }

    /**
     * The order is vertical dy, then horizontal dx, then an absolute line to (x, y).
     */
    public static void relHorizontalLine(PathBuilder pathBuilder, float dy, float dx, float x, float y) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineTo(x, y);
    }

    /**
     * The vertical offset is drawn before the horizontal one, the reverse of
     * PathsPrimary.closeMoveRelativeHv, matching the (dy, dx) parameter order.
     */
    public static void closeMoveRelHv(PathBuilder pathBuilder, float moveX, float moveY, float dy, float dx) {
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
    }

    public static void lineCloseMove(PathBuilder pathBuilder, float x, float y, float moveX, float moveY) {
        pathBuilder.lineTo(x, y);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }

    /**
     * Same steps as horizontalLineHorizontalClose but leaves the subpath open.
     */
    public static void horizontalLineHorizontal(PathBuilder pathBuilder, float dx1, float x, float y, float dx2) {
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.lineTo(x, y);
        pathBuilder.horizontalLineToRelative(dx2);
    }

    public static void moveHorizontalVertical(PathBuilder pathBuilder, float moveX, float moveY, float x, float y) {
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
    }

    /**
     * Moving to (1, 1) with x 5 and dy 2 draws to (5, 1) and then (5, 3).
     */
    public static void closeMoveHorizontalRel(PathBuilder pathBuilder, float moveX, float moveY, float x, float dy) {
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
    }

    public static void horizontalVerticalCloseMove(PathBuilder pathBuilder, float dx, float y, float moveX, float moveY) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }

    /**
     * dy is relative to (x, y), the end of the absolute line.
     */
    public static PathBuilder buildMoveLineVertical(float startX, float startY, float x, float y, float dy) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.lineTo(x, y);
        pathBuilder.verticalLineToRelative(dy);
        return pathBuilder;
    }

    /**
     * Same commands as PathsPrimary.verticalLineRelClose, but nothing is returned.
     */
    public static void verticalLineRelCloseB(PathBuilder pathBuilder, float dy1, float dx, float dy2) {
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.lineToRelative(dx, dy2);
        pathBuilder.close();
    }

    public static void lineVerticalHorizontalRel(PathBuilder pathBuilder, float x, float y1, float y2, float dx) {
        pathBuilder.lineTo(x, y1);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.horizontalLineToRelative(dx);
    }

    /**
     * From (0, 0) with dx1 3, dx2 -1 and dy 2 the pen visits (3, 0) and (2, 2) before closing.
     */
    public static void horizontalLineRelClose(PathBuilder pathBuilder, float dx1, float dx2, float dy) {
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.lineToRelative(dx2, dy);
        pathBuilder.close();
    }

    public static void lineRelVerticalHorizontal(PathBuilder pathBuilder, float dx1, float dy, float y, float dx2) {
        pathBuilder.lineToRelative(dx1, dy);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx2);
    }

    public static void lineHorizontalVertical(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.lineTo(x1, y1);
        pathBuilder.horizontalLineTo(x2);
        pathBuilder.verticalLineTo(y2);
    }

    /**
     * Leaves the path open after four steps; from (0, 0) with x 3 and 1, 2, 4 the pen visits (3,
     * 0), (3, 1), (5, 1) and (5, 5).
     */
    public static void horizontalVerticalHorizontalVertical(PathBuilder pathBuilder, float x, float dy1, float dx, float dy2) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy2);
    }
}
