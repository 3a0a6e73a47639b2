/*
 * Describes one mask: how it combines with content (the mode), its shape, its animatable opacity
 * and whether it is inverted.
 */
package unnamed;

public class MaskConfig {
  public final MaskMode maskMode;
  public final MaskShape mask;
  public final AnimatableIntegerValue opacity;
  public final boolean inverted;

  public MaskConfig(
      MaskMode maskMode,
      MaskShape mask,
      AnimatableIntegerValue opacity,
      boolean inverted) {
    this.maskMode = maskMode;
    this.mask = mask;
    this.opacity = opacity;
    this.inverted = inverted;
  }

  public enum MaskMode {
    MASK_MODE_ADD,
    MASK_MODE_SUBTRACT,
    MASK_MODE_INTERSECT,
    MASK_MODE_NONE
  }
}
