/*
 * Mutable record for a node in a render tree: visibility, one color or a color array, size,
 * position, offset, a count, a parent and child nodes. The constructor leaves colors null, offset
 * and count at zero, and creates an empty child list.
 */
package unnamed;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

public class RenderState {
        public boolean visible;
        @ColorInt public int color;
        @ColorInt public int[] colors;
        public int width;
        public int height;
        public int x;
        public int y;
        public int offset;
        /**
         * Final only fixes the list object; children are still added and removed through it.
         */
        public final List<RenderNode> children;
        public RenderNode parent;
        public int count;

        public RenderState() {
            this.colors = null;
            this.offset = 0;
            this.count = 0;
            this.children = new ArrayList<>();
        }
    }
