package pathdata

import android.graphics.Path
import android.graphics.PathMeasure
import androidx.core.graphics.PathParser

/**
 * One command of SVG path data (a letter such as 'M', 'l' or 'a' with its numbers), as the vector
 * path parser in ViewUtils reads and replays it.
 */
class PathCommand(var type: Char, val params: FloatArray) {

    /** A copy of [other], with its own copy of the numbers. */
    constructor(other: PathCommand) : this(other.type, other.params.copyOf())

    companion object {
        /**
         * Adds to [path] the elliptical arc from (x0, y0) to (x1, y1) with radii [rx], [ry], the
         * ellipse turned by [theta] degrees, taking the large or the small arc and the clockwise or
         * the counter-clockwise sweep as SVG's arc command does; the platform's path parser draws it.
         */
        @JvmStatic
        fun drawArc(path: Path, x0: Float, y0: Float, x1: Float, y1: Float, rx: Float, ry: Float, theta: Float,
                largeArc: Boolean, sweep: Boolean) {
            val arc = PathParser.createPathFromPathData(
                "M$x0,$y0 A$rx,$ry $theta ${if (largeArc) 1 else 0},${if (sweep) 1 else 0} $x1,$y1")
            val measure = PathMeasure(arc, false)
            measure.getSegment(0f, measure.length, path, false)
        }
    }
}
