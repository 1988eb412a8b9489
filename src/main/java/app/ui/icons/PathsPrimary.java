/*
 * Static helpers that each append a fixed run of vector path commands to a Compose PathBuilder, so
 * icon paths can be written with fewer calls. Some mutate a builder passed in and return nothing.
 * Others close the subpath and return the builder's whole node list, and a few create a new
 * builder that starts with moveTo and return it for further chaining. Relative steps are offsets
 * from wherever the previous command ended, so each helper's result depends on the builder's
 * current point when it is called.
 */
package app.ui.icons;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/** Helpers that append common node sequences to a PathBuilder. */
public abstract class PathsPrimary {
    /**
     * Closing before the move finishes the previous subpath, so the horizontal and vertical steps
     * start a new one at (moveX, moveY); moving to (2, 3) with dx 4 and dy 5 ends at (6, 8).
     */
    public static void closeMoveRelativeHv(PathBuilder pathBuilder, float moveX, float moveY, float dx, float dy) {
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
    }

    /**
     * The closing segment runs from (x2, y2) back to the start of the current subpath, not to the
     * point where this call began.
     */
    public static void lineToAndClose(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.lineTo(x1, y1);
        pathBuilder.lineTo(x2, y2);
        pathBuilder.close();
    }

    /**
     * A staircase of four relative steps; from (0, 0) with 1, 2, 3, 4 the pen visits (0, 1), (2,
     * 1), (2, 4) and (6, 4).
     */
    public static void zigzagRelative(PathBuilder pathBuilder, float dy1, float dx1, float dy2, float dx2) {
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.horizontalLineToRelative(dx2);
    }

    public static void lineThenRelativeHv(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.lineTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
    }

    /**
     * Returns a fresh, still open builder so the caller keeps appending; from (1, 1) with dx 2 and
     * dy -1 the pen ends at (3, 0).
     */
    public static PathBuilder buildMoveLineRelative(float startX, float startY, float dx, float dy) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.lineToRelative(dx, dy);
        return pathBuilder;
    }

    /**
     * horizontalLineTo keeps y at startY, so from (0, 5) with x 4, dx 1 and dy 2 the path reaches
     * (4, 5) and then (5, 7).
     */
    public static PathBuilder buildMoveHorizontalLine(float startX, float startY, float x, float dx, float dy) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.lineToRelative(dx, dy);
        return pathBuilder;
    }

    /**
     * List-returning helpers hand back getNodes of the same builder after closing, which includes
     * every node appended before this call as well.
     */
    public static List horizontalCloseNodes(PathBuilder pathBuilder, float x) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List horizontalVerticalClose(PathBuilder pathBuilder, float x, float y) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * PathsSecondary.lineRelVerticalClose appends the same commands but returns nothing.
     */
    public static List lineRelVerticalClose(PathBuilder pathBuilder, float dx, float dy, float y) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List lineRelLineClose(PathBuilder pathBuilder, float dx, float dy, float x, float y) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.lineTo(x, y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void verticalHorizontalVerticalClose(PathBuilder pathBuilder, float y1, float x, float y2) {
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
    }

    public static void moveRelativeHv(PathBuilder pathBuilder, float moveX, float moveY, float dx, float dy) {
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
    }

    public static PathBuilder buildMoveHvRelative(float startX, float startY, float x, float dy, float dx) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        return pathBuilder;
    }

    public static List verticalRelativeClose(PathBuilder pathBuilder, float dy) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List relativeHvClose(PathBuilder pathBuilder, float dx, float dy) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List lineRelVerticalRelClose(PathBuilder pathBuilder, float dx, float dy1, float dy2) {
        pathBuilder.lineToRelative(dx, dy1);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * After the absolute line and horizontal line, a relative vertical step of dy is drawn before
     * closing.
     */
    public static List lineHorizontalClose(PathBuilder pathBuilder, float x1, float y, float x2, float dy) {
        pathBuilder.lineTo(x1, y);
        pathBuilder.horizontalLineTo(x2);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Ends with a move, leaving the builder at (moveX, moveY) with an empty subpath for the
     * caller's next commands.
     */
    public static void horizontalCloseMove(PathBuilder pathBuilder, float x, float moveX, float moveY) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }

    /**
     * The final dx is relative to the new start, so moving to (1, 1) with dx 3 reaches (4, 1).
     */
    public static void verticalCloseMoveRel(PathBuilder pathBuilder, float y, float moveX, float moveY, float dx) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.horizontalLineToRelative(dx);
    }

    public static void relHvCloseMove(PathBuilder pathBuilder, float dx, float dy, float moveX, float moveY) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }

    public static List verticalLineRelClose(PathBuilder pathBuilder, float dy1, float dx, float dy2) {
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.lineToRelative(dx, dy2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * If the current point is the subpath start (0, 0), offsets (4, 0) then (-2, 3) give corners
     * (0, 0), (4, 0) and (2, 3), and close draws the third side.
     */
    public static List doubleLineRelClose(PathBuilder pathBuilder, float dx1, float dy1, float dx2, float dy2) {
        pathBuilder.lineToRelative(dx1, dy1);
        pathBuilder.lineToRelative(dx2, dy2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void verticalCloseMove(PathBuilder pathBuilder, float dy, float moveX, float moveY) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
    }

    public static void closeMoveLine(PathBuilder pathBuilder, float moveX, float moveY, float x, float y) {
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.lineTo(x, y);
    }

    /**
     * The relative offset is measured from (x, y), the end of the absolute line just drawn.
     */
    public static List lineToRelClose(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.lineTo(x, y);
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void relZigzagClose(PathBuilder pathBuilder, float dy1, float dx, float dy2) {
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.close();
    }

    /**
     * Appends the same sequence as lineHvRelCloseNodes but returns nothing; callers that need the
     * nodes read getNodes themselves.
     */
    public static void lineHvRelClose(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.lineTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
    }

    public static List lineHvRelCloseNodes(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.lineTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Leaves the subpath open after the relative vertical step.
     */
    public static void lineHorizontalVerticalRel(PathBuilder pathBuilder, float x1, float y, float x2, float dy) {
        pathBuilder.lineTo(x1, y);
        pathBuilder.horizontalLineTo(x2);
        pathBuilder.verticalLineToRelative(dy);
    }

    public static void lineRelVerticalHorizontalRel(PathBuilder pathBuilder, float dx1, float dy1, float dy2, float dx2) {
        pathBuilder.lineToRelative(dx1, dy1);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.horizontalLineToRelative(dx2);
    }
}
