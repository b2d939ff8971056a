// Stand-in for the support library's dynamic-animation (not served by the registry here): the spring
// settings; only the final position matters to the stand-in animation.
package android.support.animation;

public final class SpringForce {
    public static final float STIFFNESS_LOW = 200f;
    public static final float DAMPING_RATIO_LOW_BOUNCY = 0.75f;

    float finalPosition;
    float dampingRatio = 0.5f;
    float stiffness = 1500f;

    public SpringForce setDampingRatio(float dampingRatio) {
        this.dampingRatio = dampingRatio;
        return this;
    }

    public SpringForce setStiffness(float stiffness) {
        this.stiffness = stiffness;
        return this;
    }

    public SpringForce setFinalPosition(float finalPosition) {
        this.finalPosition = finalPosition;
        return this;
    }
}
