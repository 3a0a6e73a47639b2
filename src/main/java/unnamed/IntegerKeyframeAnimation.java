/*
 * Animatable integer value whose keyframes are wrapped in a new IntegerValueAnimation on each
 * createKeyframes call.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends AnimatableValueBase<Integer, Integer> {
    public IntegerKeyframeAnimation(List<AnimationKeyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimationBase<Integer, Integer> createKeyframes() {
        return new IntegerValueAnimation(keyframes);
    }
}
