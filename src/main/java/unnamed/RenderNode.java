package unnamed;

/**
 * Node of a render tree.
 */
public class RenderNode {
}
