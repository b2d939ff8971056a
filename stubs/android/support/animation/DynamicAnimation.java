// Stand-in for the support library's dynamic-animation (com.android.support:support-dynamic-animation,
// not served by the registry here): only what this app calls. An animation jumps straight to its end
// value when started and then tells its end listeners (not cancelled), so chained animations still run.
package android.support.animation;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class DynamicAnimation<T extends DynamicAnimation<T>> {

    /** A view property the animation drives. */
    public abstract static class ViewProperty {
        abstract void set(View view, float value);
    }

    public static final ViewProperty SCALE_X = new ViewProperty() {
        @Override
        void set(View view, float value) {
            view.setScaleX(value);
        }
    };

    public static final ViewProperty SCALE_Y = new ViewProperty() {
        @Override
        void set(View view, float value) {
            view.setScaleY(value);
        }
    };

    public interface OnAnimationEndListener {
        void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity);
    }

    final View view;
    final ViewProperty property;
    private final List<OnAnimationEndListener> endListeners = new ArrayList<>();

    DynamicAnimation(View view, ViewProperty property) {
        this.view = view;
        this.property = property;
    }

    @SuppressWarnings("unchecked")
    public T setStartValue(float startValue) {
        property.set(view, startValue);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addEndListener(OnAnimationEndListener listener) {
        endListeners.add(listener);
        return (T) this;
    }

    abstract float endValue();

    public void start() {
        float end = endValue();
        property.set(view, end);
        for (OnAnimationEndListener listener : new ArrayList<>(endListeners)) {
            listener.onAnimationEnd(this, false, end, 0f);
        }
    }
}
