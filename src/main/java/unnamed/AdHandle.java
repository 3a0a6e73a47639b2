package unnamed;

/**
 * The pop ad page's handle of its content; MotionGeneralAdImpl implements it.
 */
public interface AdHandle {
}
