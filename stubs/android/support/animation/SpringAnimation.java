// Stand-in for the support library's dynamic-animation (not served by the registry here): a spring
// animation that settles at once at its spring's final position (see DynamicAnimation).
package android.support.animation;

import android.view.View;

public final class SpringAnimation extends DynamicAnimation<SpringAnimation> {

    private SpringForce spring;

    public SpringAnimation(View view, ViewProperty property) {
        super(view, property);
    }

    public SpringAnimation setSpring(SpringForce force) {
        this.spring = force;
        return this;
    }

    @Override
    float endValue() {
        return spring == null ? 1f : spring.finalPosition;
    }
}
